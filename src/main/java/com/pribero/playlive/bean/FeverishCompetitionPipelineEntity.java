/*
 * Wraps one message from the competition channel: code names the event and data carries the
 * competition record as a JSON string that is parsed on demand. The is* methods test code against
 * fixed event names. The self* methods and isSelfFighter combine such a test with whether a player
 * id is among the parsed record's fighters. Each of those calls parses data again through
 * parsedData, and each returns false when data is blank or cannot be parsed.
 */
package com.pribero.playlive.bean;

import com.alibaba.fastjson2.JSON;

/**
 * <p>火热一夏频道数据实体</p>
 */
public class FeverishCompetitionPipelineEntity {
    private String code;
    private String data; // 实际赛事数据，需要二次解析
    private String time; // 最新更新赛事实际时间

    /**
     * 比赛开始
     */
    public boolean isStart() {
        // code is dereferenced directly, so every is* check needs code to be set.
        return code.equals("start");
    }

    /**
     * 参赛者加入
     */
    public boolean isJoin() {
        return code.equals("join");
    }

    /**
     * 邀请
     */
    public boolean isInvite() {
        return code.equals("invite");
    }

    /**
     * 拒绝
     */
    public boolean isReject() {
        return code.equals("reject");
    }

    /**
     * 新积分
     */
    public boolean isScore() {
        return code.equals("score");
    }

    /**
     * 非参赛者退出赛事
     */
    public boolean isExit() {
        return code.equals("exit");
    }

    /**
     * True for an exit event when the player is not among the fighters; selfExitOther covers the
     * case where the player is one of them, and selfEnd and selfEndOther split the end event the
     * same way.
     */
    public boolean selfExit(Long playerId) {
        FeverishCompetitionListItemEntity data = parsedData();
        if (data == null) return false;
        return this.isExit() && !data.isSelfFighter(playerId);
    }

    public boolean selfEnd(Long playerId) {
        FeverishCompetitionListItemEntity data = parsedData();
        if (data == null) return false;
        return this.isEnd() && !data.isSelfFighter(playerId);
    }

    public boolean selfExitOther(Long playerId) {
        FeverishCompetitionListItemEntity data = parsedData();
        if (data == null) return false;
        return this.isExit() && data.isSelfFighter(playerId);
    }

    public boolean selfEndOther(Long playerId) {
        FeverishCompetitionListItemEntity data = parsedData();
        if (data == null) return false;
        return this.isEnd() && data.isSelfFighter(playerId);
    }

    public boolean isSelfFighter(Long playerId) {
        FeverishCompetitionListItemEntity data = parsedData();
        if (data == null) return false;
        // For any event other than end or exit, such as score or join, this reports whether the
        // player is one of the fighters.
        return !(this.isEnd() || this.isExit()) && data.isSelfFighter(playerId);
    }

    /**
     * 比赛结束
     */
    public boolean isEnd() {
        return code.equals("end");
    }

    /**
     * 主动获取的单个数据
     */
    public boolean isEmpty() {
        return code.equals("empty");
    }

    boolean valid() {
        // Null, empty or whitespace-only data counts as absent, so parsedData returns null without
        // trying to parse.
        if (this.data == null || this.data.trim().isEmpty()) return false;
        return true;
    }

    public FeverishCompetitionListItemEntity parsedData() {
        if (!this.valid()) return null;
        try {
            // A fresh entity is built on each call; parse errors are printed and turned into null
            // rather than thrown.
            return JSON.parseObject(data, FeverishCompetitionListItemEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
