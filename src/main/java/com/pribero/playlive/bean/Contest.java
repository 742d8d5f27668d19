/*
 * Holds one contest entry: the game record, player identity, scores, ranking, award and finish
 * details. Most accessors pass fields through unchanged. getPlayerNickname substitutes an empty
 * string for null, and hasAward combines award and status into a single flag. ContestRankingData
 * carries a list of these entries.
 */
package com.pribero.playlive.bean;

import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;

import java.io.Serializable;
import java.util.Date;

public class Contest implements Serializable {

    private Long gameRecordId;
    private Long playerId;
    private String playerNickname;
    private String playerAvatar;
    private Long winScore;
    private String matchDate;
    private Long ranking;
    private Long award;
    private Date finishTime;
    private Long maxWinScore;
    private String status;

    /**
     * True only when award is greater than zero and status equals the string "1". For example,
     * award 50 with status "1" gives true, while award 50 with status "0", or award 0, gives
     * false. How a null award or status is treated depends on NumUtil.gt and ObjUtil.eq.
     */
    public boolean hasAward(){
        return NumUtil.gt(award,0) && ObjUtil.eq(status,"1");
    }

    public Long getGameRecordId() {
        return gameRecordId;
    }

    public void setGameRecordId(Long gameRecordId) {
        this.gameRecordId = gameRecordId;
    }

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public String getPlayerNickname() {
        // Null becomes "" so callers can display or concatenate the nickname without a null check,
        // while the stored field itself stays null.
        return playerNickname==null?"":playerNickname;
    }

    public void setPlayerNickname(String playerNickname) {
        this.playerNickname = playerNickname;
    }

    public String getPlayerAvatar() {
        return playerAvatar;
    }

    public void setPlayerAvatar(String playerAvatar) {
        this.playerAvatar = playerAvatar;
    }

    public Long getWinScore() {
        return winScore;
    }

    public void setWinScore(Long winScore) {
        this.winScore = winScore;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public Long getRanking() {
        return ranking;
    }

    public void setRanking(Long ranking) {
        this.ranking = ranking;
    }

    public Long getAward() {
        return award;
    }

    public void setAward(Long award) {
        this.award = award;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public Long getMaxWinScore() {
        return maxWinScore;
    }

    public void setMaxWinScore(Long maxWinScore) {
        this.maxWinScore = maxWinScore;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
