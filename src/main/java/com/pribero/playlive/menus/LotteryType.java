/*
 * Win kinds whose records can be viewed, each with a numeric code, a display text and a record
 * action key. Codes 1 to 7 reuse GameCoinWinningType's codes and action strings, while 21 and 31
 * add the big-bang and charge kinds.
 */
package com.pribero.playlive.menus;

/**
 * 中奖类型
 * 需要查看的中奖记录集合
 */
public enum LotteryType {
    JP1(1, "JP1", "achievement_jp1"),
    JP2(2, "JP2", "achievement_jp2"),
    JP3(3, "JP3", "achievement_jp3"),
    ALL(4, "全盘奖", "achievement_all_award"),
    LINE(5, "连线奖", "achievement_wired_award"),
    MARY(6, "小玛丽", "achievement_little_mary"),
    PILE(7, "叠叠乐", "achievement_die_die_le"),
    BIGBANG(21, "爆机奖", "achievement_big_bang"),
    INTIMACY(31, "充值奖", "player_intimacy_log"),
    ;

    private int value;
    /**
     * Holds the display text and is separate from the enum's own name(). getName() on ALL returns
     * 全盘奖, while name() returns ALL.
     */
    private String name;
    private String action;

    LotteryType(int value, String name, String action) {
        this.value = value;
        this.name = name;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public String getAction() {
        return action;
    }

    /**
     * parse(21) gives BIGBANG, and any code not listed, such as 8, gives null.
     */
    public static LotteryType parse(int value) {
        for (LotteryType type : LotteryType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return null;
    }
}
