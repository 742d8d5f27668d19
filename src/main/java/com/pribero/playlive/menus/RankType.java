/*
 * Ranking boards, each with a string key, a display text and, for all but ACTIVE, a title drawable
 * id. The lookups work like LuckRankType's: getByTxt matches the exact text, getInstance matches
 * the key or the constant name, and both return null when nothing matches.
 */
package com.pribero.playlive.menus;

import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.R;

import java.io.Serializable;

public enum RankType implements Serializable {
    DEF("1", "总榜", R.drawable.icon_rank_title_def),
    /**
     * Declaration order puts HALLOWEEN ("3") before MAGICIAN ("2"), so values() order differs from
     * key order.
     */
    HALLOWEEN("3", "南瓜榜", R.drawable.icon_rank_title_halloween),
    MAGICIAN("2", "魔幻师", R.drawable.icon_rank_title_magician),
    LUCKY("4", "运气榜", R.drawable.icon_rank_title_luck),
    ACTIVE("6", "活跃榜");

    private String val;
    private String txt;
    private int rankImg;

    /**
     * Only ACTIVE uses this constructor, so its rankImg stays at the int default 0 and
     * getRankImg() returns 0 for it.
     */
    RankType(String v, String t) {
        val = v;
        txt = t;
    }

    RankType(String v, String t, int resId) {
        val = v;
        txt = t;
        this.rankImg = resId;
    }

    public static RankType getByTxt(String t) {
        if (StrUtil.isBlank(t)) return null;
        for (RankType e : RankType.values()) {
            if (ObjUtil.eq(e.txt, t)) return e;
        }
        return null;
    }

    /**
     * Both getInstance("4") and getInstance("lucky") give LUCKY, because the key and name() are
     * compared ignoring case. Non-String values give null.
     */
    public static RankType getInstance(Object x) {
        if (x == null) return null;
        if (x instanceof RankType) return (RankType) x;
        for (RankType e : RankType.values()) {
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

    public int getRankImg() {
        return rankImg;
    }


}
