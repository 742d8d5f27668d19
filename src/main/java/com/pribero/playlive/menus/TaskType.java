/*
 * Defines the same four task categories as codes "1" to "4" with display text, as a Serializable
 * enum. getInstance turns an existing TaskType, a code string or a constant name into a constant.
 */
package com.pribero.playlive.menus;

import java.io.Serializable;

/**
 * 任务中心
 */
public enum TaskType implements Serializable {
    // 每日任务
    DAILY("1","每日任务"),
    // 新手任务
    NEWBIE("2","新手任务"),
    // 长期任务
    ENDURING("3","长期任务"),
    // 成就任务
    ACHIEVEMENT("4","成就任务");

    private String val;
    private String txt;

    TaskType(String val, String txt) {
        this.val = val;
        this.txt = txt;
    }

    public static TaskType getInstance(Object o) {
        if(o==null) {
            return null;
        } else if(o instanceof TaskType)
        {
            return (TaskType)o;
        }
        for (TaskType val : values()) {
            // Strings match on either the code or the constant name, ignoring case, so "1",
            // "daily" and "DAILY" all give DAILY. Non-String objects fall through to null.
            if ((o instanceof String && val.getVal().equalsIgnoreCase(String.valueOf(o)))
            || (o instanceof String && val.name().equalsIgnoreCase(String.valueOf(o)))) {
                return val;
            }
        }
        return null;
    }

    public String getVal() {
        return val;
    }

    public String getTxt() {
        return txt;
    }
}
