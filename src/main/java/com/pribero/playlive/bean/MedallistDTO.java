/*
 * Wraps one owned medal in an outer object that holds only a nested PropDTO, and the id, name,
 * remark and image strings are read through plain accessors on that nested object.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One medal owned by a player, shown on the player medal page.
 */
public class MedallistDTO implements Serializable {
    private PropDTO prop;

    /**
     * Null until setProp is called, so a chained call such as getProp().getName() needs a null
     * check first.
     */
    public PropDTO getProp() {
        return prop;
    }

    public void setProp(PropDTO prop) {
        this.prop = prop;
    }

    /**
     * The medal prop.
     */
    public static class PropDTO implements Serializable {
        /**
         * Boxed Long, so an unset id reads null rather than 0.
         */
        private Long id;
        private String name;
        private String remark;
        private String image;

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
