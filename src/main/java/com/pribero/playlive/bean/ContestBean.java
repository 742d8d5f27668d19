/*
 * Carries a single Contest as the BaseBean payload, exposed by a typed getData override.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class ContestBean extends BaseBean {

    private Contest data;

    @Override
    public Contest getData() {
        return data;
    }

    public void setData(Contest data) {
        this.data = data;
    }
}
