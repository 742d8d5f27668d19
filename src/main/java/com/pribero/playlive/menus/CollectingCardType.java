/*
 * Maps card-collecting sources (coin-machine jackpots, doll catches, charges, task boxes and
 * contest placings) to int indexes and display texts. get resolves an enum, an Integer or a String
 * to a constant, and fromCoin converts a GameCoinWinningType result into its card source.
 */
package com.pribero.playlive.menus;

import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;

public enum CollectingCardType {

    COIN_JP1(1, "JP1"),
    COIN_JP2(2, "JP2"),
    COIN_JP3(3, "JP3"),
    COIN_ALL(4, "全盘奖"),
    DOLL(5, "夹中娃娃"),//抓娃娃
    BIGBANG(6, "爆机奖"),//爆机奖
    CHARGE(7, "充值"),
    DAY_TASK_BOX1(11, "任务宝箱1"),
    DAY_TASK_BOX2(12, "任务宝箱2"),
    DAY_TASK_BOX3(13, "任务宝箱3"),
    CONTEST_NO1(21, "巅峰赛第一名"),
    CONTEST_NO2(22, "巅峰赛第二名"),
    CONTEST_NO3(23, "巅峰赛第三名");

    private int index;
    private String txt;

    CollectingCardType(int index, String txt) {
        this.index = index;
        this.txt = txt;
    }

    /**
     * Returns null for null input and for any type other than Integer or String, so a Long 5 finds
     * nothing. Constants are tried in declaration order, and the first match wins.
     */
    public static CollectingCardType get(Object k) {
        if (k == null) return null;
        if (k instanceof CollectingCardType) return (CollectingCardType) k;
        for (CollectingCardType media : CollectingCardType.values()) {
            if (k instanceof Integer && NumUtil.eq(media.index, k)) {
                return media;
            } else if (k instanceof String && ObjUtil.eqHas(k, media.name(), media.txt)) {
                return media;
            }
        }
        return null;
    }

    /**
     * Only jp1, jp2, jp3 and all have a card type, so line, littleMary and dieDieLe return null. A
     * null type throws NullPointerException from the switch.
     */
    public static CollectingCardType fromCoin(GameCoinWinningType type) {
        switch (type) {
            case jp1:
                return COIN_JP1;
            case jp2:
                return COIN_JP2;
            case jp3:
                return COIN_JP3;
            case all:
                return COIN_ALL;
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getTxt() {
        return txt;
    }
}
