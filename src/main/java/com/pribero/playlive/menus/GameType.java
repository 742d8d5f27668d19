package com.pribero.playlive.menus;

import java.util.Objects;

/**
 * 游戏类型，value 即房间的 gameType
 */
public enum GameType {

    DOLL("1", "娃娃机"),

    COIN("2", "魔幻师"),

    FISH("3", "万圣夜"),

    CHEER("4", "游乐机"),

    /**
     * The older name of the "3" rooms, still used by the old room pager. It shares its value with
     * FISH and is declared after it, so parse("3") gives FISH.
     */
    HALLOWEEN("3", "万圣夜"),

    ;

    private final String value;
    private final String name;

    GameType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Looks the type up by value, for example "2" gives COIN. Null or an unknown value returns
     * null, which GameFactory takes as a game this version does not support.
     */
    public static GameType parse(String value) {
        for (GameType type : values()) {
            if (Objects.equals(value, type.getValue())) {
                return type;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
