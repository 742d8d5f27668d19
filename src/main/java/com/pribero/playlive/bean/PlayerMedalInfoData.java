/*
 * Aggregates one player's medal page: the player's public profile, two rank tiers and the list of
 * owned medals. Both nested tier types pair an image with an int rank, and only the weekly tier
 * adds a double rate. Every field is set and read through plain accessors, with no checks or
 * derived values.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Medal page of a player (playermedal/playerinfo).
 */
public class PlayerMedalInfoData implements Serializable {
    /**
     * Reuses PlayerOpen, whose levelResId() maps a null level to 0 before it looks up the badge.
     */
    private PlayerOpen player;
    private PlayermaxrankDTO playermaxrank;
    private PlayerweekrankDTO playerweekrank;
    private List<MedallistDTO> medallist;

    public PlayerOpen getPlayer() {
        return player;
    }

    public void setPlayer(PlayerOpen player) {
        this.player = player;
    }

    public PlayermaxrankDTO getPlayermaxrank() {
        return playermaxrank;
    }

    public void setPlayermaxrank(PlayermaxrankDTO playermaxrank) {
        this.playermaxrank = playermaxrank;
    }

    public PlayerweekrankDTO getPlayerweekrank() {
        return playerweekrank;
    }

    public void setPlayerweekrank(PlayerweekrankDTO playerweekrank) {
        this.playerweekrank = playerweekrank;
    }

    /**
     * Returns the stored list, not a copy, and each element holds its medal in
     * MedallistDTO.getProp(), which may itself be null.
     */
    public List<MedallistDTO> getMedallist() {
        return medallist;
    }

    public void setMedallist(List<MedallistDTO> medallist) {
        this.medallist = medallist;
    }

    /**
     * Best tier the player ever reached in the arcade race.
     */
    public static class PlayermaxrankDTO implements Serializable {
        private String image;
        /**
         * Primitive int, so a tier whose rank was never set reads 0.
         */
        private int rank;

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
    }

    /**
     * Tier of the current week; rate above 0 is shown.
     */
    public static class PlayerweekrankDTO implements Serializable {
        private String image;
        private int rank;
        /**
         * Primitive double that defaults to 0.0, so an unset rate does not pass the above-0 rule
         * and is not shown.
         */
        private double rate;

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

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }
}
