/*
 * A single callback, click(), used to pass a signal between nested dialogs.
 */
package com.pribero.playlive.ui.play.game_activity.help;

/**
 * dialog的嵌套通讯
 */
public interface DialogChangeListener {
    void click();
}
