/*
 * Holds an integer result as the BaseBean payload; isOk reports true only when that value equals
 * 1.
 */
package com.pribero.playlive.bean;

import com.pribero.base.util.NumUtil;
import com.pribero.playlive.base.BaseBean;

public class LuckDraw extends BaseBean {

    private Integer data;

    @Override
    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public boolean isOk(){
        return NumUtil.eq(data,1);
    }
}
