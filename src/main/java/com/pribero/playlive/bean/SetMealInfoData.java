/*
 * Carries a SetMealInfo as the BaseBean payload, returned through a typed getData override; the
 * wrapper implements Serializable.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;

public class SetMealInfoData extends BaseBean implements Serializable {

    private SetMealInfo data;

    @Override
    public SetMealInfo getData() {
        return data;
    }

    public void setData(SetMealInfo data) {
        this.data = data;
    }
}
