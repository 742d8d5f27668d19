/*
 * Lists coin-machine winning kinds. Each pairs an action string, the TaskCenterSubType of matching
 * name, a numeric code from 1 to 7 and a display text. get and getByVal look a code up by linear
 * search, and CollectingCardType.fromCoin maps the first four constants to card sources.
 */
package com.pribero.playlive.menus;

public enum GameCoinWinningType {
    jp1("achievement_jp1", TaskCenterSubType.achievement_jp1, 1, "JP1"),
    jp2("achievement_jp2", TaskCenterSubType.achievement_jp2, 2, "JP2"),
    jp3("achievement_jp3", TaskCenterSubType.achievement_jp3, 3, "JP3"),
    all("achievement_all_award", TaskCenterSubType.achievement_all_award, 4, "全盘奖"),
    line("achievement_wired_award", TaskCenterSubType.achievement_wired_award, 5, "连线奖"),
    littleMary("achievement_little_mary", TaskCenterSubType.achievement_little_mary, 6, "小玛丽"),
    dieDieLe("achievement_die_die_le", TaskCenterSubType.achievement_die_die_le, 7, "叠叠乐");

    private int val;
    private TaskCenterSubType subType;
    private String txt;
    private String action;

    GameCoinWinningType(String action, TaskCenterSubType subType, int val, String txt) {
        this.val = val;
        this.subType = subType;
        this.txt = txt;
        this.action = action;
    }

    /**
     * Scans values() for an equal val, so 5 gives line and 8 gives null. getByVal below performs
     * the same search and returns the same result.
     */
    public static GameCoinWinningType get(int val) {
        for (GameCoinWinningType t : values()) {
            if (t.val == val) return t;
        }
        return null;
    }


    public static GameCoinWinningType getByVal(int val) {
        for (GameCoinWinningType t : values()) {
            if (t.val == val) return t;
        }
        return null;
    }

    public int getVal() {
        return val;
    }

    public String getTxt() {
        return txt;
    }

    public String getAction() {
        return action;
    }

    public TaskCenterSubType getSubType() {
        return subType;
    }
}
