/*
 * Callback receiving a player's new video width and height.
 */
package com.pribero.base.liveplay;

public interface PlayerListener {

    void videoResolutionChange(Player player, int width, int height);

}
