/*
 * Carries one SetMealRecord as the BaseBean payload, returned through a typed getData override;
 * the wrapper is Serializable.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;

public class SetMealRecordData extends BaseBean implements Serializable {

    private SetMealRecord data;

    @Override
    public SetMealRecord getData() {
        return data;
    }

    public void setData(SetMealRecord data) {
        this.data = data;
    }
}
