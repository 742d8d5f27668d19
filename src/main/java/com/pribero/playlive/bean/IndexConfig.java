package com.pribero.playlive.bean;

/**
 * Holds start-up configuration: two WeChat app ids, the coin amount given to newly registered
 * players and an activity settings object. The first three fields are public as well as exposed
 * through getters, while activeConfig is reachable only through its accessors.
 */
public class IndexConfig {
    /**
     * 微信公众号ID
     */
    public String wxAppid;
    /**
     * 微信小程序appid
     */
    public String wxMinAppid;
    /**
     * 玩家注册赠送金币数量
     */
    public Long newUserAward;
    /**
     * 活动信息
     */
    private ActiveConfig activeConfig;

    public String getWxAppid() {
        return wxAppid;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }

    public String getWxMinAppid() {
        return wxMinAppid;
    }

    public void setWxMinAppid(String wxMinAppid) {
        this.wxMinAppid = wxMinAppid;
    }

    public Long getNewUserAward() {
        return newUserAward;
    }

    public void setNewUserAward(Long newUserAward) {
        this.newUserAward = newUserAward;
    }

    public ActiveConfig getActiveConfig() {
        return activeConfig;
    }

    public void setActiveConfig(ActiveConfig activeConfig) {
        this.activeConfig = activeConfig;
    }
}
