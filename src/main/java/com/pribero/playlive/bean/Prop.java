/*
 * Describes one prop type: its name, category number, image, effect text and remark. PlayProp,
 * Property and PropUse each hold one, and toString prints every field.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

public class Prop implements Serializable {

    /** id */
    public Long id;
    /** 名称 */
    public String name;
    /** 类型 */
    public Integer type;
    /** 图片 */
    public String image;
    /** 效果 */
    public String effect;
    /** 备注 */
    public String remark;

    @Override
    public String toString() {
        return "Prop{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", image='" + image + '\'' +
                ", effect='" + effect + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
