/*
 * Ranking response: the caller's own entry, an award list and the board entries.
 */
package com.pribero.playlive.bean;

import java.util.List;

public class RankList {

    public Ranking ranking;     //我的排名
    public List<Integer> awards;
    public List<Ranking> datas; //排行榜数据
}
