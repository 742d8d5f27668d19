/*
 * Game show categories keyed by a string code with a display name. parse looks a code up, and
 * isType compares a code against this constant.
 */
package com.pribero.playlive.menus;

import java.util.Objects;

public enum ShowType {

    DOLL("1", "娃娃机"),

    COIN("2", "魔幻师"),

    FISH("3", "万圣夜"),

    CHEER("4", "游乐机"),

    ;

    private String value;
    private String name;

    ShowType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Uses Objects.equals, so null or an unknown code such as "5" returns null; parse("3") gives
     * FISH.
     */
    public static ShowType parse(String value) {
        for (com.pribero.playlive.menus.ShowType type : com.pribero.playlive.menus.ShowType.values()) {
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

    /**
     * Every constant has a non-null value, so a null argument returns false instead of throwing.
     */
    public boolean isType(String type) {
        return this.value.equals(type);
    }

    public boolean isNotType(String type) {
        return !isType(type);
    }

    @Override
    public String toString() {
        return "GameType{" +
                "value='" + value + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
