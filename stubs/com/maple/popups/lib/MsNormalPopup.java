// Stand-in for the MsPopups library (com.maple.popups.lib), which no registry here serves: holds the
// direction and animation choices that MsPopup takes.
package com.maple.popups.lib;

public final class MsNormalPopup {

    private MsNormalPopup() {
    }

    /** The side of the anchor the popup appears on. */
    public enum Direction {
        TOP,
        RIGHT
    }

    /** Built-in show animations. */
    public enum AnimStyle {
        ANIM_GROW_FROM_CENTER
    }
}
