/*
 * Describes the double challenge state as a description plus an optional challenge record, and the
 * presence of that record alone marks the challenge as in effect. The nested record holds one
 * player's current segment game, inserted coins, score and remaining time. It links to the
 * challenge definition, which has its price, duration, target and two award amounts. Its status
 * drives both the display text and the opened and canReceive checks, with -1 for failure, 0 to 2
 * for the active states, and null or unknown codes shown as not started.
 */
package com.pribero.playlive.bean;

/**
 * <p>万圣节双重挑战实体</p>
 */
public class HalloweenDoubleChallengeEntity {
    /**
     * enable() reports true exactly when this is non-null.
     */
    private ChallengeDTO challengeDetail;
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ChallengeDTO getChallengeDetail() {
        return challengeDetail;
    }

    /**
     * 双重挑战活动生效中
     *
     * @return 双重挑战活动生效中
     */
    public boolean enable() {
        // Only the presence of the record is tested and its status is not read, so a record with
        // status -1 still makes this true.
        return this.getChallengeDetail() != null;
    }

    public void setChallengeDetail(ChallengeDTO challengeDetail) {
        this.challengeDetail = challengeDetail;
    }

    /**
     * One player's entry in a challenge; the challenge field points to the definition while the
     * other fields hold this player's own progress.
     */
    public static class ChallengeDTO {
        /**
         * 参与挑战者投币额
         */
        private Long insertedCoin;
        /**
         * 该挑战的创建时间
         */
        private String createTime;
        /**
         * ID
         */
        private Long id;
        /**
         * 挑战ID
         */
        private Long challengeId;
        /**
         * 参与挑战者
         */
        private Long playerId;
        /**
         * 挑战是分段的，此id唯一确定了当前的分段游戏记录
         */
        private Long gameRecordId;
        /**
         * 当前游戏的座位ID
         */
        private Long seatId;
        /**
         * 这是分段挑战中的分段游戏积分
         */
        private Long score;
        /**
         * 挑战活动剩余时间
         * 秒
         */
        private Long remainingTime;

        /**
         * 挑战信息
         */
        private ChallengeChallengeDetailDTO challenge;
        /**
         * 挑战状态
         * 0-挑战中
         * 1-可领赏
         * 2-已领赏
         * -1-挑战失败
         */
        private Integer status;

        public Long getInsertedCoin() {
            return insertedCoin;
        }

        public void setInsertedCoin(Long insertedCoin) {
            this.insertedCoin = insertedCoin;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getChallengeId() {
            return challengeId;
        }

        public void setChallengeId(Long challengeId) {
            this.challengeId = challengeId;
        }

        public Long getPlayerId() {
            return playerId;
        }

        public void setPlayerId(Long playerId) {
            this.playerId = playerId;
        }

        public Long getGameRecordId() {
            return gameRecordId;
        }

        public void setGameRecordId(Long gameRecordId) {
            this.gameRecordId = gameRecordId;
        }

        public Long getSeatId() {
            return seatId;
        }

        public void setSeatId(Long seatId) {
            this.seatId = seatId;
        }

        public Long getScore() {
            return score;
        }

        public void setScore(Long score) {
            this.score = score;
        }

        public String getStatusText() {
            // A missing status shows the same not-started text as any code outside -1 to 2.
            if (status == null) return "未开始";
            switch (status) {
                case -1:
                    return "挑战失败";
                case 0:
                    return "挑战中";
                case 1:
                    // Status 1 shows the claim label, the same state canReceive accepts.
                    return "领奖";
                case 2:
                    return "已领奖";
                default:
                    return "未开始";
            }
        }

        /**
         * 活动生效中
         */
        public boolean opened() {
            // Covers 0, 1 and 2, so an ongoing, claimable or already claimed challenge counts as
            // open, while -1 or null does not.
            return status != null && status >= 0 && status <= 2;
        }

        public boolean canReceive() {
            // Null is checked first because status == 1 unboxes the Integer; only the claimable
            // state 1 gives true.
            return status != null && status == 1;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public ChallengeChallengeDetailDTO getChallenge() {
            return challenge;
        }

        public void setChallenge(ChallengeChallengeDetailDTO challenge) {
            this.challenge = challenge;
        }

        /**
         * Remaining time in seconds, returned as stored; nothing here counts it down.
         */
        public Long getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(Long remainingTime) {
            this.remainingTime = remainingTime;
        }

        /**
         * The challenge definition referenced by each entry, holding its game type, price,
         * duration, target and two award amounts as plain values with no derived logic.
         */
        public static class ChallengeChallengeDetailDTO {

            private Long id;
            private String gameType;
            private Long gamePrice;
            private Long duration;
            private Long target;
            private Long award;
            private Long award2;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getGameType() {
                return gameType;
            }

            public void setGameType(String gameType) {
                this.gameType = gameType;
            }

            public Long getGamePrice() {
                return gamePrice;
            }

            public void setGamePrice(Long gamePrice) {
                this.gamePrice = gamePrice;
            }

            public Long getDuration() {
                return duration;
            }

            public void setDuration(Long duration) {
                this.duration = duration;
            }

            public Long getTarget() {
                return target;
            }

            public void setTarget(Long target) {
                this.target = target;
            }

            public Long getAward() {
                return award;
            }

            public void setAward(Long award) {
                this.award = award;
            }

            public Long getAward2() {
                return award2;
            }

            public void setAward2(Long award2) {
                this.award2 = award2;
            }
        }
    }
}
