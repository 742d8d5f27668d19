package com.pribero.playlive.ui.index.subpage.entity;

/**
 * A medal of the user, owned or not yet owned (playermedal/list, playermedal/unhaslist).
 */
public class MedalPropEntity {
    private PropDTO prop;
    /**
     * Time left before the medal expires; -1 means it never expires, 0 or less means expired.
     */
    private long expirationTime;
    /**
     * True when the medal is worn; the owned list also sets it from the worn medals.
     */
    private boolean wear;

    public PropDTO getProp() {
        return prop;
    }

    public void setProp(PropDTO prop) {
        this.prop = prop;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public boolean isWear() {
        return wear;
    }

    public void setWear(boolean wear) {
        this.wear = wear;
    }

    /**
     * The medal prop; id is the prop id used to wear it.
     */
    public static class PropDTO {
        private int id;
        private String name;
        private String remark;
        private String image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
