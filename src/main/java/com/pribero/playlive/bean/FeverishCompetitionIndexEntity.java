/*
 * Activity summary with a description and award counts, turning the counts into the
 * remaining-award text.
 */
package com.pribero.playlive.bean;

public class FeverishCompetitionIndexEntity {
    private String description;//	String	活动描述
    private Integer maxAwardCount;//	Integer	可领取总数
    private Integer claimedAwardCount;// Integer	已领取数量

    //剩余领取数量
    public String awardText() {
        // A negative maximum means no limit; otherwise the remaining count is clamped at 0, so a
        // maximum of 5 with 2 claimed gives 3, and with 7 claimed gives 0.
        if (maxAwardCount < 0) {
            return "不限制";
        } else {
            return String.valueOf(Math.max((maxAwardCount - claimedAwardCount), 0));
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getMaxAwardCount() {
        return maxAwardCount;
    }

    public void setMaxAwardCount(Integer maxAwardCount) {
        this.maxAwardCount = maxAwardCount;
    }

    public Integer getClaimedAwardCount() {
        return claimedAwardCount;
    }

    public void setClaimedAwardCount(Integer claimedAwardCount) {
        this.claimedAwardCount = claimedAwardCount;
    }
}
