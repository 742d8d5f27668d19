/*
 * Summarizes a player's invitations: counts of first- and second-level invitees, paid and unpaid
 * reward totals, a level limit and the list of individual reward records. The list getter never
 * returns null, creating and keeping an empty list on first access when none was set.
 */
package com.pribero.playlive.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>邀请汇总数据</p>
 */
public class InviteSummary {
    /**
     * 已发放邀请奖励
     */
    private int receivedAward;
    /**
     * 未发放邀请奖励
     */
    private int pendingAward;
    /**
     * 二级邀请玩家数量
     */
    private int vip2;
    /**
     * 一级邀请玩家数量
     */
    private int vip1;

    private int limitLevel;

    /**
     * May hold null until getInvitelList first runs, or after setInvitelList(null).
     */
    private List<Detail> invitelList;

    public int getVip1() {
        return vip1;
    }

    public void setVip1(int vip1) {
        this.vip1 = vip1;
    }

    public int getVip2() {
        return vip2;
    }

    public void setVip2(int vip2) {
        this.vip2 = vip2;
    }

    public int getPendingAward() {
        return pendingAward;
    }

    public void setPendingAward(int pendingAward) {
        this.pendingAward = pendingAward;
    }

    public int getReceivedAward() {
        return receivedAward;
    }

    public void setReceivedAward(int receivedAward) {
        this.receivedAward = receivedAward;
    }

    public int getLimitLevel() {
        return limitLevel;
    }

    public void setLimitLevel(int limitLevel) {
        this.limitLevel = limitLevel;
    }

    public List<Detail> getInvitelList() {
        // The new empty list is stored back, so items a caller adds to it stay in this summary.
        if(invitelList == null)
            invitelList = new ArrayList<>();
        return invitelList;
    }

    public void setInvitelList(List<Detail> invitelList) {
        this.invitelList = invitelList;
    }

    /**
     * One reward record linking the inviter who earns the amount to the player whose purchase
     * produced it, with public fields read directly.
     */
    public static class Detail {
        /**
         * 邀请时间
         */
        public String createTime;
        /**
         * 邀请备注
         */
        public String remark;
        /**
         * 商品名
         */
        public String goodsName;
        /**
         * 产生奖励金币数
         */
        public int amount;
        /**
         * 奖励的邀请玩家
         */
        public long invitePlayerId;
        /**
         * 奖励的邀请玩家昵称
         */
        public String nickname;
        /**
         * 充值用户
         */
        public long playerId;
        /**
         * 充值用户昵称
         */
        public String playerNickname;
        /**
         * 奖励更新时间
         */
        public String updateTime;


    }
}
