package io.free.livecore;

/**
 * How a live picture is fitted into its view.
 */
public enum DisplayMode {
    /** Stretch to fill the view; the aspect ratio is not kept. */
    ScaleFill,
    /** Keep the aspect ratio and show the whole picture (bars may remain). */
    AspectFit,
    /** Keep the aspect ratio and fill the view (edges may be cut off). */
    AspectFill
}
