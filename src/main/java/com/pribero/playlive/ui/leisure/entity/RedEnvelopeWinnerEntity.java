/*
 * Holds one winner entry: the nested UserDTO with id, avatar and nickname, the time as text and
 * the award amount.
 */
package com.pribero.playlive.ui.leisure.entity;

/**
 * One winner of a tower red envelope (tower/record).
 */
public class RedEnvelopeWinnerEntity {
    /**
     * Null when never set, so callers check it before reading the winner.
     */
    private UserDTO user;
    private String createTime;
    /**
     * Held as a long, so an amount too large for an int still fits.
     */
    private long award;

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getAward() {
        return award;
    }

    public void setAward(long award) {
        this.award = award;
    }

    /**
     * The winner.
     */
    public static class UserDTO {
        /**
         * A boxed Long, so it can be null; unboxing a null into a long throws
         * NullPointerException.
         */
        private Long id;
        private String avatar;
        private String nickname;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
