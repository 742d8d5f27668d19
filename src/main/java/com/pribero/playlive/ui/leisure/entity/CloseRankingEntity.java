/*
 * Holds the race's tier list: the user's own tier in playerRank and the listed players in
 * playerRankList, each a nested class with plain getters and setters. Fields never set read 0 or
 * null, and nothing here enforces any order in the list.
 */
package com.pribero.playlive.ui.leisure.entity;

import java.util.List;

/**
 * Arcade race top-tier list (race/list).
 */
public class CloseRankingEntity {
    private PlayerRankDTO playerRank;
    /**
     * Stored as given, not copied, and null when never set.
     */
    private List<PlayerRankListDTO> playerRankList;

    /**
     * Null when never set, so callers check it before reading the user's tier.
     */
    public PlayerRankDTO getPlayerRank() {
        return playerRank;
    }

    public void setPlayerRank(PlayerRankDTO playerRank) {
        this.playerRank = playerRank;
    }

    public List<PlayerRankListDTO> getPlayerRankList() {
        return playerRankList;
    }

    public void setPlayerRankList(List<PlayerRankListDTO> playerRankList) {
        this.playerRankList = playerRankList;
    }

    /**
     * The user's own tier.
     */
    public static class PlayerRankDTO {
        /**
         * Not the same class as TournamentHomePageEntity.PlayerRankDTO, which has coin, score and
         * rate instead of id and title, so the two are not interchangeable.
         */
        private int id;
        private String image;
        private int rank;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One listed player.
     */
    public static class PlayerRankListDTO {
        private int id;
        private String image;
        private int rank;
        private String nickname;
        /**
         * Held as a double and not rounded here; formatting it for display is left to the caller.
         */
        private double rate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }
}
