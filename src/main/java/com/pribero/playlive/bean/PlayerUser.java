/*
 * Carries the logged-in player's profile, balances and session token, and supplies defaults when
 * values are missing. The balance and rate getters return zero for null without touching their
 * fields. getLevel writes 1 back into the field the first time it finds null, so later reads and
 * toString see 1 only after that call. isBeginner compares the current local time with
 * freshActivityTime as text, and levelResId looks up a resource id for the level through Config.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.common.Config;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PlayerUser implements Serializable {

    /**
     * Kept fixed so that Java serialization does not derive a new id when the class changes;
     * changing it makes previously serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String token;
    private String isBindwx;//是否已绑定微信
    private String isBindIdCard;//是否已绑定身份证


    private Long id;
    private String nickname;
    private String sex;
    private String signature;
    private Long experience;
    private Integer level;//用户等级
    /**
     * Null means unset; getExtraRate reports it as zero.
     */
    private BigDecimal extraRate;//赠送比例
    private BigDecimal convertRate;//兑换积分比例
    private String phone;
    /**
     * Null for all three balances reads as 0 through their getters, while the fields themselves
     * stay null.
     */
    private Long currencyBalance;
    private Long coinBalance;
    private Long scoreBalance;//积分余额
    private String avatar;
    private String youngPwd;
    private String status;
    private String hasGift;//是否有未处理豪华礼包
    /**
     * A Level object kept separately from the numeric level field; the two are set independently.
     */
    private Level levelInfo;
    //账号创建时间
    private String createTime;
    //最近一次登录时间
    private String loginTime;
    //勋章
    private MedalEntity medalEntity;
    //是否充过值
    private Boolean hasCharge;
    //新手活动时间
    private String freshActivityTime;

    public String getIsBindIdCard() {
        return isBindIdCard;
    }

    public void setIsBindIdCard(String isBindIdCard) {
        this.isBindIdCard = isBindIdCard;
    }

    public String getIsBindwx() {
        return isBindwx;
    }

    public void setIsBindwx(String isBindwx) {
        this.isBindwx = isBindwx;
    }

    public MedalEntity getMedalEntity() {
        return medalEntity;
    }

    public void setMedalEntity(MedalEntity medalEntity) {
        this.medalEntity = medalEntity;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setExperience(Long experience) {
        this.experience = experience;
    }

    public Long getExperience() {
        return experience;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getLevel() {
        // Lazy default with a side effect: a player whose level was never set is stored as level 1
        // from this point on.
        if (this.level == null) {
            this.level = 1;
        }
        return this.level;
    }

    public BigDecimal getExtraRate() {
        if (this.extraRate == null)
            return BigDecimal.ZERO;
        return extraRate;
    }

    public void setExtraRate(BigDecimal extraRate) {
        this.extraRate = extraRate;
    }

    public BigDecimal getConvertRate() {
        if (this.convertRate == null)
            return BigDecimal.ZERO;
        return convertRate;
    }

    public void setConvertRate(BigDecimal convertRate) {
        this.convertRate = convertRate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setCurrencyBalance(Long currencyBalance) {
        this.currencyBalance = currencyBalance;
    }

    public Long getCurrencyBalance() {
        // A null balance reads as 0, so callers can do arithmetic on the result without null
        // checks.
        if (currencyBalance == null)
            return 0L;
        return currencyBalance;
    }

    public void setCoinBalance(Long coinBalance) {
        this.coinBalance = coinBalance;
    }

    public Long getCoinBalance() {
        if (coinBalance == null)
            return 0L;
        return coinBalance;
    }

    public Long getScoreBalance() {
        if (scoreBalance == null)
            return 0L;
        return scoreBalance;
    }

    public void setScoreBalance(Long scoreBalance) {
        this.scoreBalance = scoreBalance;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getYoungPwd() {
        return youngPwd;
    }

    public void setYoungPwd(String youngPwd) {
        this.youngPwd = youngPwd;
    }

    public String getHasGift() {
        return hasGift;
    }

    public void setHasGift(String hasGift) {
        this.hasGift = hasGift;
    }

    public Level getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(Level levelInfo) {
        this.levelInfo = levelInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    @Override
    public String toString() {
        // Reads fields directly, so the defaulting getters have no effect on what is printed,
        // except for level once getLevel has run.
        return "PlayerUser{" +
                "token='" + token + '\'' +
                ", isBindwx='" + isBindwx + '\'' +
                ", isBindIdCard='" + isBindIdCard + '\'' +
                ", id=" + id +
                ", nickname='" + nickname + '\'' +
                ", sex='" + sex + '\'' +
                ", signature='" + signature + '\'' +
                ", experience=" + experience +
                ", level=" + level +
                ", extraRate=" + extraRate +
                ", convertRate=" + convertRate +
                ", phone='" + phone + '\'' +
                ", currencyBalance=" + currencyBalance +
                ", coinBalance=" + coinBalance +
                ", scoreBalance=" + scoreBalance +
                ", avatar='" + avatar + '\'' +
                ", youngPwd='" + youngPwd + '\'' +
                ", status='" + status + '\'' +
                ", hasGift='" + hasGift + '\'' +
                ", levelInfo=" + levelInfo +
                ", createTime='" + createTime + '\'' +
                ", loginTime='" + loginTime + '\'' +
                ", medalEntity=" + medalEntity +
                ", hasCharge=" + hasCharge +
                ", freshActivityTime='" + freshActivityTime + '\'' +
                '}';
    }

    public Boolean getHasCharge() {
        return hasCharge;
    }

    public void setHasCharge(Boolean hasCharge) {
        this.hasCharge = hasCharge;
    }

    public String getFreshActivityTime() {
        return freshActivityTime;
    }

    public void setFreshActivityTime(String freshActivityTime) {
        this.freshActivityTime = freshActivityTime;
    }

    /*未设置新手活动时间，或当前时间未超过该时间，就是新手*/
    public boolean isBeginner() {
        // A player with no recorded time counts as a beginner.
        if (freshActivityTime == null || freshActivityTime.isEmpty())
            return true;
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state
        // between uses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        // Comparing as text matches time order only when freshActivityTime uses the same
        // zero-padded "yyyy-MM-dd HH:mm:ss" layout. Equal strings still count as beginner because
        // of <=. The current time is formatted in the device's default time zone.
        return sdf.format(new Date()).compareTo(freshActivityTime) <= 0;
    }

    public int levelResId() {
        // Passes the raw field, so a level that was never set reaches Config.levelResId as null
        // unless getLevel ran first.
        return Config.levelResId(level);
    }
}
