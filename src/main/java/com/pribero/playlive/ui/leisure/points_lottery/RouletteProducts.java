package com.pribero.playlive.ui.leisure.points_lottery;

import java.util.List;

/**
 * Prizes of the points roulette (score/lottery/products).
 */
public class RouletteProducts {
    /**
     * Kind of draw; 2 and 3 first show the free-draw dialog.
     */
    private int showType;
    private List<RewardListDTO> rewardList;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<RewardListDTO> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardListDTO> rewardList) {
        this.rewardList = rewardList;
    }

    /**
     * One prize; a type containing "SCORE" gives score, any other type gives coins.
     */
    public static class RewardListDTO {
        private int id;
        private String type;
        private int number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
