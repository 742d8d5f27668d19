/*
 * Carries a ContestRankingData as the BaseBean payload, returned through a typed getData override.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class ContestRankingBean extends BaseBean {

    private ContestRankingData data;

    @Override
    public ContestRankingData getData() {
        return data;
    }

    public void setData(ContestRankingData data) {
        this.data = data;
    }
}
