/*
 * Holds one competition record as parsed from JSON and answers questions about it: which fighter
 * belongs to a given player id, which fighter is the inviter or has status -1, whether a player
 * won, and which status phase the record is in. The fighter lookups scan the fighters list in
 * order, return the first match and return null when no list was set. fightersWithoutInviter
 * instead builds a new list. The status, text and count helpers unbox their Integer fields
 * directly, so those fields must be filled before they are called.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.AppContext;
import com.pribero.playlive.util.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>火热一夏</p>
 */
public class FeverishCompetitionListItemEntity {

    /**
     * id, invitePlayerId and winPlayerId are package-private, unlike the private fields below, so
     * other classes in this package can read them without getters.
     */
    Long id; // 比赛id
    /**
     * 比赛发起者id
     */
    Long invitePlayerId;
    /**
     * 比赛胜者id
     */
    Long winPlayerId;
    /**
     * 进入赛场者（含发起者）每日还可获得奖励的获胜次数
     * 小于0表示不限制
     */
    private Integer awardNeedWinCount;

    /**
     * 单次获胜将得到的分数奖励
     * <p>
     * 数据在前awardNeedWinCount场比赛中才会颁发分数奖励，超过限制次数则不再颁发分数奖励，
     */
    private Integer award;

    /**
     * 当前胜者的单次获胜奖励
     * 其中awardNeedWinCount = -1 表示不限制
     */
    private GameCoinBattleListItemAwardDTO winAward;

    /**
     * 当前胜者下一次获胜奖励
     */
    private GameCoinBattleListItemAwardDTO nextAward;

    /**
     * 加入后进入赛场的时间粗略值
     * s
     */
    private Integer timer;

    /**
     * 可进入赛场的最多人数
     */
    private Integer inviteCount;

    /**
     * 比赛模式 1:自由模式 2:累计金币模式
     */
    private Integer mode;

    /**
     * 门票费用
     */
    private Integer price;

    /**
     * 已进入赛场的参赛人数
     */
    private Integer enrolledCount;

    /**
     * 已完成比赛人数
     */
    private Integer finishersCount;

    /**
     * 比赛总分
     */
    private Integer totalScore;

    /**
     * 比赛持续时长
     */
    private Integer duration;

    /**
     * 比赛开始时间
     */
    private String startTime;

    /**
     * 比赛结束时间
     */
    private String finishTime;

    /**
     * 赛事创建时间
     */
    private String createTime;

    /**
     * - -1：无参赛者拒绝
     * 0：无人参赛，待参赛者充值门票费用后加入
     * 1：存在参赛者比赛，比赛未结束
     * 2：比赛已结束
     */
    private Integer status;

    /**
     * 参赛者列表
     */
    private List<GameCoinBattleListItemFighterDTO> fighters;

    /**
     * 滚动消息文本
     */
    public String awardNeedWinCountText() {
        // A negative count means no limit, so -1 yields 今日还可获得奖励：不限制 while 3 yields 今日还可获得奖励：3次;
        // the field is unboxed for the comparison, so it must be set before this is called.
        return "今日还可获得奖励：" + (awardNeedWinCount < 0 ? "不限制" : awardNeedWinCount + "次");
    }

    /**
     * 指定用户id是否获胜者
     *
     * @param playerId 用户id
     * @return 是获胜者
     */
    public boolean winByPlayerId(Long playerId) {
        // Objects.equals compares the boxed ids by value and tolerates null, so a null playerId
        // matches only when winPlayerId is also null.
        return Objects.equals(playerId, winPlayerId);
    }

    /**
     * 获取比赛中指定用户本人
     *
     * @param playerId 用户id
     * @return 指定用户id参赛者
     */
    public GameCoinBattleListItemFighterDTO selfFighter(Long playerId) {
        // With no fighters list there is nothing to match, so null is returned, the same result as
        // a list that holds no fighter with this id.
        if (fighters == null) return null;
        for (int i = 0; i < fighters.size(); i++) {
            GameCoinBattleListItemFighterDTO dto = fighters.get(i);
            // The first fighter whose player id equals the argument is returned; a later entry
            // with the same id is never reached.
            if (Objects.equals(dto.getPlayerId(), playerId)) return dto;
        }
        return null;
    }

    /**
     * 是否存在特定的参赛者
     *
     * @param playerId 用户id
     * @return 特定参赛者
     */
    public boolean isSelfFighter(Long playerId) {
        // Uses the same id match as selfFighter, delegated to ListUtil; it tells only whether a
        // match exists, not which fighter it is.
        return new ListUtil<GameCoinBattleListItemFighterDTO>().anyElementMatches(this.fighters, dto -> Objects.equals(dto.getPlayerId(), playerId));
    }

    /**
     * 排除邀请者，参赛者列表
     *
     * @return 排除邀请者，参赛者列表
     */
    public List<GameCoinBattleListItemFighterDTO> fightersWithoutInviter() {
        // Unlike the lookups, which return null, a missing list yields a new empty list, so
        // callers can iterate the result without a null check.
        if (fighters == null) return new ArrayList<>();
        List<GameCoinBattleListItemFighterDTO> list = new ArrayList<>();
        for (int i = 0; i < fighters.size(); i++) {
            GameCoinBattleListItemFighterDTO dto = fighters.get(i);
            // Every fighter whose id differs from invitePlayerId is kept in its original order; if
            // the inviter's id appears twice, both entries are dropped.
            if (!Objects.equals(dto.getPlayerId(), invitePlayerId))
                list.add(dto);
        }
        return list;
    }

    /**
     * 排除邀请者后，其余的参赛者的可能的最大数量
     *
     * @return 排除邀请者后，其余的参赛者的可能的最大数量
     */
    public Integer fightersWithoutInviterCount() {
        // One slot of inviteCount belongs to the inviter, so 4 gives 3; the floor of 1 makes an
        // inviteCount of 1 or 0 still report 1 rather than 0 or -1.
        return Math.max(1, inviteCount - 1);
    }

    /**
     * Compares the id of the player user held by AppContext with invitePlayerId, telling whether
     * that user is the one who started this competition.
     */
    public boolean isSelf() {
        return Objects.equals(AppContext.getInstance().getPlayerUser().getId(), invitePlayerId);
    }

    /**
     * Returns the first fighter whose player id equals invitePlayerId, or null when the list is
     * absent or the inviter is not in it.
     */
    public GameCoinBattleListItemFighterDTO user() {
        if (fighters == null) return null;
        for (int i = 0; i < fighters.size(); i++) {
            GameCoinBattleListItemFighterDTO dto = fighters.get(i);
            if (Objects.equals(dto.getPlayerId(), invitePlayerId)) return dto;
        }
        return null;
    }

    /**
     * Performs the same lookup as user() under a second name.
     */
    public GameCoinBattleListItemFighterDTO inviter() {
        return user();
    }

    /**
     * Returns the first fighter whose own status is -1, or null when the list is absent or no
     * fighter has that status.
     */
    public GameCoinBattleListItemFighterDTO rejecter() {
        if (fighters == null) return null;
        for (int i = 0; i < fighters.size(); i++) {
            GameCoinBattleListItemFighterDTO dto = fighters.get(i);
            if (dto.getStatus() == -1) return dto;
        }
        return null;
    }

    /**
     * Status 0 is the waiting state in which a fighter can still pay the ticket and join; status
     * is unboxed here, so it must be set.
     */
    public boolean canFight() {
        return status == 0;
    }

    /**
     * Status 1 means at least one fighter is in and the match has not ended.
     */
    public boolean fighting() {
        return status == 1;
    }

    /**
     * Status 2 marks a finished match; a status of -1 makes canFight, fighting and end all false.
     */
    public boolean end() {
        return status == 2;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInvitePlayerId() {
        return invitePlayerId;
    }

    public void setInvitePlayerId(Long invitePlayerId) {
        this.invitePlayerId = invitePlayerId;
    }

    public Long getWinPlayerId() {
        return winPlayerId;
    }

    public void setWinPlayerId(Long winPlayerId) {
        this.winPlayerId = winPlayerId;
    }

    public Integer getAwardNeedWinCount() {
        return awardNeedWinCount;
    }

    public void setAwardNeedWinCount(Integer awardNeedWinCount) {
        this.awardNeedWinCount = awardNeedWinCount;
    }

    public Integer getAward() {
        return award;
    }

    public void setAward(Integer award) {
        this.award = award;
    }

    public GameCoinBattleListItemAwardDTO getWinAward() {
        return winAward;
    }

    public void setWinAward(GameCoinBattleListItemAwardDTO winAward) {
        this.winAward = winAward;
    }

    public GameCoinBattleListItemAwardDTO getNextAward() {
        return nextAward;
    }

    public void setNextAward(GameCoinBattleListItemAwardDTO nextAward) {
        this.nextAward = nextAward;
    }

    public Integer getTimer() {
        return timer;
    }

    public void setTimer(Integer timer) {
        this.timer = timer;
    }

    public Integer getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(Integer inviteCount) {
        this.inviteCount = inviteCount;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getEnrolledCount() {
        return enrolledCount;
    }

    public void setEnrolledCount(Integer enrolledCount) {
        this.enrolledCount = enrolledCount;
    }

    public Integer getFinishersCount() {
        return finishersCount;
    }

    public void setFinishersCount(Integer finishersCount) {
        this.finishersCount = finishersCount;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<GameCoinBattleListItemFighterDTO> getFighters() {
        return fighters;
    }

    /**
     * The list is stored as given, so the lookups above see any later changes the caller makes to
     * it.
     */
    public void setFighters(List<GameCoinBattleListItemFighterDTO> fighters) {
        this.fighters = fighters;
    }
}
