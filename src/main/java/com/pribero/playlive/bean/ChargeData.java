/*
 * Wraps a Charge as the BaseBean payload, returned by a typed getData override.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class ChargeData extends BaseBean {

    private Charge data;

    @Override
    public Charge getData() {
        return data;
    }

    public void setData(Charge data) {
        this.data = data;
    }
}
