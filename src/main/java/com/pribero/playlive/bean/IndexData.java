/*
 * Carries an IndexBean as the BaseBean payload, exposed through a typed getData override.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class IndexData extends BaseBean {

    private IndexBean data;

    @Override
    public IndexBean getData() {
        return data;
    }

    public void setData(IndexBean data) {
        this.data = data;
    }
}
