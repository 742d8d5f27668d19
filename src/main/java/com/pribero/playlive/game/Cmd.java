/*
 * Command names sent as the cmd field of session messages. PlaySession uses CONNECT, START_PLAY,
 * COIN_CHANGE, CHANGE_WIPER, SETTLE, SHOOTING, UPGRADE and DIRECTION in outgoing messages. Several
 * wire strings differ from the constant names: CMD_PLAY is sent as START_PLAY and CMD_WIPER as
 * CHANGE_WIPER.
 */
package com.pribero.playlive.game;

public interface Cmd {
    /**
     * 余额变化
     */
    String BALANCE = "BALANCE";
    /**
     * 入币
     */
    String COIN_CHANGE = "COIN_CHANGE";
    /**
     * 出弹
     */
    String CMD_SHOOTING = "SHOOTING";
    /**
     * 清屏
     */
    String CMD_WIPER = "CHANGE_WIPER";
    /**
     * 升级
     */
    String CMD_UPGRADE = "UPGRADE";
    /**
     * 结算
     */
    String CMD_SETTLE = "SETTLE";
    /**
     * 摇杆方向
     */
    String CMD_DIRECTION = "DIRECTION";
    /**
     * 游戏开始
     */
    String CMD_PLAY = "START_PLAY";
    /**
     * 连接成功
     */
    String CONNECT = "CONNECT";
    /**
     * 上庄
     */
    String SEAT = "SEAT";
    /**
     * 旁观
     */
    String SPECTATOR = "SPECTATOR";
    /**
     * 中奖了、消息提示
     */
    String CMD_WIN_LOTTERY = "WIN_LOTTERY";
    /**
     * 机台错误
     */
    String CMD_MACHINE_ERROR = "ERROR";
    String CMD_TOAST = "TOAST";
    String CMD_SHOW = "SHOW";
}
