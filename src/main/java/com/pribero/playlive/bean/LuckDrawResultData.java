/*
 * Carries a LuckDrawResult as the BaseBean payload, returned through a typed getData override.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class LuckDrawResultData extends BaseBean {

    private LuckDrawResult data;

    @Override
    public LuckDrawResult getData() {
        return data;
    }

    public void setData(LuckDrawResult data) {
        this.data = data;
    }
}
