package com.pribero.playlive.ui.play;

/**
 * 比赛错误码
 */
public interface PlayConst {
    /**
     * 硬件错误
     */
    int ERR_HARDWARE = 7;
    /**
     * 网络错误
     */
    int ERR_NO_NETWORK = 8;
    /**
     * 没有房间
     */
    int ERR_NO_ROOM = 9;
}
