/*
 * Holds the race home page: the current race, its tier configs, the place rewards and the user's
 * standing. Each part is a nested class with plain getters and setters and no checks, so a part
 * never set reads null and a number never set reads 0. How the user's score maps to a tier, or a
 * place to its points, is left to the code that reads these lists.
 */
package com.pribero.playlive.ui.leisure.entity;

import java.util.List;

/**
 * Home of the arcade race (race/index).
 */
public class TournamentHomePageEntity {
    private RaceDTO race;
    /**
     * Lists are stored as given, not copied, and may be null when never set.
     */
    private List<RaceConfigListDTO> raceConfigList;
    /**
     * Null when never set; callers check it before looking up a place's points.
     */
    private List<RaceRankConfigListDTO> raceRankConfigList;
    /**
     * Not the same class as CloseRankingEntity.PlayerRankDTO; this one carries coin, score and
     * rate rather than id and title.
     */
    private PlayerRankDTO playerRank;

    public RaceDTO getRace() {
        return race;
    }

    public void setRace(RaceDTO race) {
        this.race = race;
    }

    public List<RaceConfigListDTO> getRaceConfigList() {
        return raceConfigList;
    }

    public void setRaceConfigList(List<RaceConfigListDTO> raceConfigList) {
        this.raceConfigList = raceConfigList;
    }

    public List<RaceRankConfigListDTO> getRaceRankConfigList() {
        return raceRankConfigList;
    }

    public void setRaceRankConfigList(List<RaceRankConfigListDTO> raceRankConfigList) {
        this.raceRankConfigList = raceRankConfigList;
    }

    public PlayerRankDTO getPlayerRank() {
        return playerRank;
    }

    public void setPlayerRank(PlayerRankDTO playerRank) {
        this.playerRank = playerRank;
    }

    /**
     * The current race; content is the introduction text.
     */
    public static class RaceDTO {
        /**
         * The race number as an int, 0 when never set.
         */
        private int num;
        private String title;
        private String content;
        /**
         * Start and end dates are kept as text; nothing here parses or compares them.
         */
        private String startdate;
        private String enddate;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStartdate() {
            return startdate;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }
    }

    /**
     * One tier: score range, points given and the coin threshold to take part.
     */
    public static class RaceConfigListDTO {
        private int id;
        private String title;
        private String image;
        private int coin;
        /**
         * A score falls in this tier when it lies between startscore and endscore, for example 150
         * against 100 and 199. Nothing here tests the range, so whether each bound counts is
         * decided where the lists are read.
         */
        private int startscore;
        private int endscore;
        private int points;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getStartscore() {
            return startscore;
        }

        public void setStartscore(int startscore) {
            this.startscore = startscore;
        }

        public int getEndscore() {
            return endscore;
        }

        public void setEndscore(int endscore) {
            this.endscore = endscore;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }

    /**
     * Points given for a place; ids 1 to 3 are the top places, 4 and 5 the strong rewards.
     */
    public static class RaceRankConfigListDTO {
        /**
         * Each entry pairs a place id with its points; both are ints that read 0 when never set.
         */
        private int id;
        private int points;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }

    /**
     * The user's standing in the race.
     */
    public static class PlayerRankDTO {
        private int coin;
        /**
         * coin and score are ints and rate is a double, none of them rounded or checked here;
         * image and rank are stored as given.
         */
        private int score;
        private double rate;
        private String image;
        private int rank;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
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
    }
}
