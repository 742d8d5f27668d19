/*
 * Reports Alipay digital promotion events to the server. Two static ApiAction constants describe
 * the activation and charge endpoints under the same "/d/" prefix, and both expect a
 * BizRes<String> reply. Two static methods post form parameters to those endpoints, and each one
 * reads the device OAID from AppContext and sends its MD5 digest. Neither method attaches a
 * listener, so callers get no result back.
 */
package com.pribero.playlive.api;

import com.alibaba.fastjson.TypeReference;
import com.pribero.base.util.Digests;
import com.pribero.playlive.AppContext;

/**
 * 支付宝数字推广
 */
public class AliAdClient {
    /*
    ================================================================================
    ================================================================================
    ================================= 支付宝数字推广 ================================
    ================================================================================
    ================================================================================
    */


    /**
     * 支付宝数字推广
     */
    public final static ApiAction<String>
            aliAdActive =
            new ApiAction<>("支付宝数字推广-激活",
                    "/d/",
                    "ad/active",
                    new TypeReference<BizRes<String>>() {
                    }.getType()),
            aliAdCharge =
                    new ApiAction<>("支付宝数字推广-充值",
                            "/d/",
                            "ad/charge",
                            new TypeReference<BizRes<String>>() {
                            }.getType());

    /**
     * 支付宝数字推广-推送激活信息
     */
    public static void sendActive() {
        // activeNo carries the raw OAID and oaidMd5 carries its digest, so the OAID is read from
        // AppContext twice.
        aliAdActive
                .taskPost()
                .addParam("activeNo", AppContext.getInstance().getOaid())
                .addParam("oaidMd5", Digests.md5(AppContext.getInstance().getOaid()))
                .doTask();
    }

    /**
     * 支付宝数字推广-推送充值信息
     */
    public static void sendCharge(String chargeOrderId, Long moneyInCent) {
        // The amount is sent as the decimal string of the cent value, e.g. 1999L becomes "1999"; a
        // null moneyInCent becomes the string "null" through String.valueOf.
        aliAdCharge.taskPost()
                .addParam("orderNo", chargeOrderId)
                .addParam("amount", String.valueOf(moneyInCent))
                .addParam("oaidMd5", Digests.md5(AppContext.getInstance().getOaid()))
                .doTask();
    }
}
