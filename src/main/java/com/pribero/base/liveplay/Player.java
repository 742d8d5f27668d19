/*
 * Declares a stream player's contract: configure the URL, volume switch, display mode, rotation
 * and a listener. It starts and stops with int results and can be queried for its state.
 */
package com.pribero.base.liveplay;

import com.pribero.base.enums.RotationAngle;
import com.pribero.base.enums.VideoShowMode;

public interface Player {

    void setStreamUrl(String streamUrl);

    void setVolumeSwitch(boolean enable);

    void setVideoShowMode(VideoShowMode showMode);

    void setPlayerListener(PlayerListener playerListener);

    int startPlay();

    int stopPlay();

    void onDestroy();

    boolean playing();

    boolean isVolumeSwitch();

    RotationAngle getRotationAngle();

    void setRotationAngle(RotationAngle rotateDegrees);

    VideoShowMode getVideoShowMode();

}
