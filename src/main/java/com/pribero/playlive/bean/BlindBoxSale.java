/*
 * Groups the blind boxes of one sale with its price and creation time.
 */
package com.pribero.playlive.bean;

import java.util.List;

public class BlindBoxSale {
    //限购的价格
    public Long price;
    /**
     * 盲盒
     */
    public List<BlindBox> list;

    public String createTime;
}
