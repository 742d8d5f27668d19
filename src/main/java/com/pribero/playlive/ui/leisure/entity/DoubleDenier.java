/*
 * Plain mutable holder for one reward entry: identity (id, subject, name), a condition, award
 * amounts (coin, card, medal, remark), a limit (type, count, remark) and a linked charge plan.
 * Every field has a getter and a setter with no validation, so values come back exactly as set.
 * Int fields default to 0 and object fields to null until set.
 */
package com.pribero.playlive.ui.leisure.entity;

import com.pribero.playlive.bean.ChargePlan;

public class DoubleDenier {

    private int id;
    private int subject;
    private String name;
    private String condition;
    /**
     * Typed as Object, so callers must check the runtime type before using it; the same holds for
     * awardMedal.
     */
    private Object conditionRemark;
    private int awardCoin;
    private int awardCard;
    private Object awardMedal;
    private String awardRemark;
    /**
     * Stored separately from chargePlan below; nothing here keeps this id consistent with that
     * object's contents.
     */
    private int chargePlainId;
    /**
     * limitType, limitCount and limitRemark are stored independently; no check ties the count to
     * the type or keeps it non-negative.
     */
    private int limitType;
    private int limitCount;
    private String limitRemark;
    /**
     * Stays null until set, even when chargePlainId holds a value.
     */
    private ChargePlan chargePlan;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Object getConditionRemark() {
        return conditionRemark;
    }

    public void setConditionRemark(Object conditionRemark) {
        this.conditionRemark = conditionRemark;
    }

    public int getChargePlainId() {
        return chargePlainId;
    }

    public void setChargePlainId(int chargePlainId) {
        this.chargePlainId = chargePlainId;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public int getAwardCard() {
        return awardCard;
    }

    public void setAwardCard(int awardCard) {
        this.awardCard = awardCard;
    }

    public Object getAwardMedal() {
        return awardMedal;
    }

    public void setAwardMedal(Object awardMedal) {
        this.awardMedal = awardMedal;
    }

    public String getAwardRemark() {
        return awardRemark;
    }

    public void setAwardRemark(String awardRemark) {
        this.awardRemark = awardRemark;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public String getLimitRemark() {
        return limitRemark;
    }

    public void setLimitRemark(String limitRemark) {
        this.limitRemark = limitRemark;
    }

    public ChargePlan getChargePlan() {
        return chargePlan;
    }

    public void setChargePlan(ChargePlan chargePlan) {
        this.chargePlan = chargePlan;
    }


}
