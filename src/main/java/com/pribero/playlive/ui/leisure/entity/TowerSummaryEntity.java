/*
 * Plain mutable holder for a tower summary: a price and description, batch counts (current and
 * max), layer progress (current, next reward, max, built) and a total score. Getters and setters
 * store and return values unchanged. Ints default to 0 and description to null until set.
 */
package com.pribero.playlive.ui.leisure.entity;

public class TowerSummaryEntity {

    private int price;
    private String description;
    /**
     * batch and maxBatch are independent fields; nothing here keeps batch within maxBatch.
     */
    private int maxBatch;
    private int batch;
    /**
     * The four layer fields are likewise unrelated by code; layer may exceed maxLayer if it is set
     * that way.
     */
    private int layer;
    private int nextRewardLayer;
    private int maxLayer;
    private int buildLayer;
    private int totalScore;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMaxBatch() {
        return maxBatch;
    }

    public void setMaxBatch(int maxBatch) {
        this.maxBatch = maxBatch;
    }

    public int getBatch() {
        return batch;
    }

    public void setBatch(int batch) {
        this.batch = batch;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getNextRewardLayer() {
        return nextRewardLayer;
    }

    public void setNextRewardLayer(int nextRewardLayer) {
        this.nextRewardLayer = nextRewardLayer;
    }

    public int getMaxLayer() {
        return maxLayer;
    }

    public void setMaxLayer(int maxLayer) {
        this.maxLayer = maxLayer;
    }

    public int getBuildLayer() {
        return buildLayer;
    }

    public void setBuildLayer(int buildLayer) {
        this.buildLayer = buildLayer;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

}
