/*
 * Carries a list of SearchVo as the BaseBean payload; getData returns the stored list itself,
 * possibly null.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.util.List;

public class SearchVoData extends BaseBean {

    private List<SearchVo> data;

    @Override
    public List<SearchVo> getData() {
        return data;
    }

    public void setData(List<SearchVo> data) {
        this.data = data;
    }
}
