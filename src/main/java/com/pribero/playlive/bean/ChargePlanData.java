package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Legacy envelope of Api.chargePlanListCoin: the plans come in rows.
 */
public class ChargePlanData extends BaseBean implements Serializable {
    private List<ChargePlan> rows;

    public List<ChargePlan> getRows() {
        return rows;
    }

    public void setRows(List<ChargePlan> rows) {
        this.rows = rows;
    }

    /**
     * Same list as getRows(), under the envelope's data name.
     */
    @Override
    public List<ChargePlan> getData() {
        return rows;
    }
}
