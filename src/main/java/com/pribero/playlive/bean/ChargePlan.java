package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A purchasable coin package. Prices are in cents. Pages also build one from JSON (H5 pay
 * messages, treasure-bowl plans), so only the names here carry over.
 */
public class ChargePlan implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private Long price;
    private Long originalPrice;
    private Long amount;
    /**
     * Extra coins given on top of amount (per day for weekly and monthly cards).
     */
    private Long freeAmount;
    /**
     * 0 normal, 1 newcomers only, 2 on sale, 4 new-year special, 7 weekly card, 8 monthly card.
     */
    private Integer saleType;
    /**
     * Purchase limit as text; 0 or no value means unlimited.
     */
    private String purchaseLimit;
    /**
     * "1" shows the welfare gift-bag badge.
     */
    private String resourceLocation;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(Long freeAmount) {
        this.freeAmount = freeAmount;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public String getPurchaseLimit() {
        return purchaseLimit;
    }

    public void setPurchaseLimit(String purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    public String getResourceLocation() {
        return resourceLocation;
    }

    public void setResourceLocation(String resourceLocation) {
        this.resourceLocation = resourceLocation;
    }
}
