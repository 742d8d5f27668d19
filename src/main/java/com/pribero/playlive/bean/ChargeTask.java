/*
 * Daily charge task for one player, comparing the amount charged so far against a target and
 * holding the coin award and status; toString lists every field.
 */
package com.pribero.playlive.bean;

public class ChargeTask {
    public Long id;

    public Long playerId;

    public String taskDate;

    //    单位：分
    public Long chargeTotal;
    //单位：分
    public Long target;
    //单位：金币
    public Long award;

    /**
     * 0 进行中
     * 1 完成
     * 2 已领取
     */
    public Integer status;


    @Override
    public String toString() {
        return "ChargeTask{" +
                "id=" + id +
                ", playerId=" + playerId +
                ", taskDate='" + taskDate + '\'' +
                ", chargeTotal=" + chargeTotal +
                ", target=" + target +
                ", award=" + award +
                ", status=" + status +
                '}';
    }
}
