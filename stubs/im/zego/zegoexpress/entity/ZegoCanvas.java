// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry here serves: written
// from the project's callers only (io/free/zegoplayer/ZegoLiveView). It takes the calls and renders
// nothing; a canvas names the view a stream would be drawn into. Nothing is drawn.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;

    private final Object view;

    public ZegoCanvas(Object view) {
        this.view = view;
    }
}
