/*
 * Describes a merchant record: name, logo and image strings, background, announcement, notice
 * text, address, level, delivery count, and flags for recommendation, status and deletion. It
 * extends BaseEntity, whose createTime, updateTime and remark values toString reads through
 * inherited getters. The accessors store and return values unchanged, and toString joins every
 * field into one string.
 */
package com.pribero.playlive.bean;

public class Merchant extends BaseEntity {

    /**
     * Fixes the version of the serialized form, so stored instances stay readable while the field
     * layout stays compatible. Changing this value makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so id is null until set, and toString then prints "null" for it.
     */
    private Long id;
    private String name;
    private String logo;
    private String showImgs;
    private String background;
    private String announcement;
    private String takeNotice;
    private String address;
    /**
     * level and deliveryCount are primitives, so they default to 0 rather than null, and a record
     * that never had them set cannot be told apart from one holding zero.
     */
    private int level;
    private int deliveryCount;
    /**
     * recommendFlag, status and delFlag are kept as plain strings, and this class gives their
     * values no meaning and no validation.
     */
    private String recommendFlag;
    private String status;
    private String delFlag;

    /**
     * Setters store their argument as given, with no null or range checks, and getters return the
     * same value back.
     */
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return this.name;
    }

    public void setLogo(String logo){
        this.logo = logo;
    }

    public String getLogo(){
        return this.logo;
    }

    public void setShowImgs(String showImgs){
        this.showImgs = showImgs;
    }

    public String getShowImgs(){
        return this.showImgs;
    }

    public void setBackground(String background){
        this.background = background;
    }

    public String getBackground(){
        return this.background;
    }

    public void setAnnouncement(String announcement){
        this.announcement = announcement;
    }

    public String getAnnouncement(){
        return this.announcement;
    }

    public void setTakeNotice(String takeNotice){
        this.takeNotice = takeNotice;
    }

    public String getTakeNotice(){
        return this.takeNotice;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return this.address;
    }

    public void setLevel(int level){
        this.level = level;
    }

    public int getLevel(){
        return this.level;
    }

    public void setDeliveryCount(int deliveryCount){
        this.deliveryCount = deliveryCount;
    }

    public int getDeliveryCount(){
        return this.deliveryCount;
    }

    public void setRecommendFlag(String recommendFlag){
        this.recommendFlag = recommendFlag;
    }

    public String getRecommendFlag(){
        return this.recommendFlag;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return this.status;
    }

    public void setDelFlag(String delFlag){
        this.delFlag = delFlag;
    }

    public String getDelFlag(){
        return this.delFlag;
    }

    /**
     * Builds the string with a single StringBuilder chain, in the order the fields are declared,
     * followed by the inherited fields. Primitives are appended as decimal numbers.
     */
    @Override
    public String toString() {
        // Each label is appended right after the previous value with no separator. For example, id
        // 5 and name "A" give "com.pribero.playlive.bean.Merchant#id=5name=A...". Null fields
        // print as "null". The output ends with createTime, updateTime and remark, read through
        // the inherited getters, so fields added there also need adding here.
        return new StringBuilder(getClass().getName())
                                  .append("#")
                                  .append("id").append("=")
                                .append(getId()).append("name").append("=")
                                .append(getName()).append("logo").append("=")
                                .append(getLogo()).append("showImgs").append("=")
                                .append(getShowImgs()).append("background").append("=")
                                .append(getBackground()).append("announcement").append("=")
                                .append(getAnnouncement()).append("takeNotice").append("=")
                                .append(getTakeNotice()).append("address").append("=")
                                .append(getAddress()).append("level").append("=")
                                .append(getLevel()).append("deliveryCount").append("=")
                                .append(getDeliveryCount()).append("recommendFlag").append("=")
                                .append(getRecommendFlag()).append("status").append("=")
                                .append(getStatus()).append("delFlag").append("=")
                                .append(getDelFlag()).append("createTime").append("=")
                                .append(getCreateTime()).append("updateTime").append("=")
                                .append(getUpdateTime()).append("remark").append("=")
                                .append(getRemark()).toString();
    }
}
