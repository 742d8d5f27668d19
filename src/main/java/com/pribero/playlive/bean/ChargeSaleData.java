/*
 * Holds a ChargeSale as the BaseBean payload, returned through a typed getData override; the
 * wrapper is Serializable.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;

public class ChargeSaleData extends BaseBean implements Serializable {

    private ChargeSale data;

    @Override
    public ChargeSale getData() {
        return data;
    }

    public void setData(ChargeSale data) {
        this.data = data;
    }
}
