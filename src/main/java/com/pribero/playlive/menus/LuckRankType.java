/*
 * Luck-ranking tabs, each with a lookup key, a display text and a drawable resource id. getByTxt
 * matches on the display text and getInstance on the key or the constant name; both return null
 * when nothing matches.
 */
package com.pribero.playlive.menus;

import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.R;

import java.io.Serializable;

public enum LuckRankType implements Serializable {

    allAward("ALL", "全盘奖", R.drawable.icon_ranking_tab_luck_all_award),
    jp3("JP3", "JP3", R.drawable.icon_ranking_tab_luck_jp3),
    jp2("JP2", "JP2", R.drawable.icon_ranking_tab_luck_jp2),
    jp1("JP1", "JP1", R.drawable.icon_ranking_tab_luck_jp1);
    private String val;
    private String txt;
    private int resId;

    LuckRankType(String v, String t, int resId) {
        val = v;
        txt = t;
        this.resId = resId;
    }

    /**
     * Blank input, as judged by StrUtil.isBlank, returns null before any scan. Otherwise the text
     * must match through ObjUtil.eq, so "全盘奖" gives allAward.
     */
    public static LuckRankType getByTxt(String t) {
        if (StrUtil.isBlank(t)) return null;
        for (LuckRankType e : LuckRankType.values()) {
            if (ObjUtil.eq(e.txt, t)) return e;
        }
        return null;
    }

    /**
     * Only a String is matched, case-insensitively, against val or name(). "all" finds allAward by
     * val and "ALLAWARD" finds it by name; other object types give null.
     */
    public static LuckRankType getInstance(Object x) {
        if (x == null) return null;
        if (x instanceof LuckRankType) return (LuckRankType) x;
        for (LuckRankType e : LuckRankType.values()) {
            if (x instanceof String && (e.getVal().equalsIgnoreCase(String.valueOf(x)) || e.name().equalsIgnoreCase(String.valueOf(x))))
                return e;
        }
        return null;
    }

    public String getVal() {
        return val;
    }

    public String getTxt() {
        return txt;
    }

    public int getResId() {
        return resId;
    }


}
