/*
 * Maps the codes "1" to "4" to task-center categories with display text. getByVal looks a category
 * up by its code, and toString returns the constant name rather than the code.
 */
package com.pribero.playlive.menus;

import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.StrUtil;

/**
 * 任务中心
 */
public enum TaskCenterType {
    // 每日任务
    daily("1", "每日任务"),
    // 新手任务
    newbie("2", "新手任务"),
    // 长期任务
    enduring("3", "长期任务"),
    // 成就任务
    achievement("4", "成就任务");

    private String val;
    private String txt;

    TaskCenterType(String val, String txt) {
        this.val = val;
        this.txt = txt;
    }

    public static TaskCenterType getByVal(String val) {
        // Blank input and unmatched codes both yield null, so callers must null-check.
        if(StrUtil.isBlank(val)) return null;
        for(TaskCenterType val_ : values()) {
            if(ObjUtil.eq(val_.getVal(), val)) {
                return val_;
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

    @Override
    public String toString() {
        return this.name();
    }
}
