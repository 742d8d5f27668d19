/*
 * Repair-report categories, each holding a key, a display label, the acknowledgement text shown
 * after feedback and a list of preset problem choices. getInstance resolves an enum, or a String
 * key or constant name, and toString yields the label.
 */
package com.pribero.playlive.menus;

import com.pribero.base.util.CollUtil;

import java.util.ArrayList;
import java.util.List;

public enum RepairType {
    DOLL("1", "娃娃机", "我们已收到您的反馈，设备维修工作人员全天24小时在线。请您在机位耐心等候 ，如设备其他问题请截图录屏联系客服处理！", CollUtil.toList("没有娃娃", "重新摆放娃娃", "抓中未得积分", "抓子故障", "画面卡死或黑屏")),
    COIN("2", "推币机", "我们已收到您的反馈，设备维修工作人员全天24小时在线。请您在机位耐心等候 ，如设备其他问题请截图录屏联系客服处理。", CollUtil.toList("请清洁机器面板", "请调整摄像头画面", "设备通道未连接、离线", "机器卡币", "spin不动", "机器黑屏、白屏", "画面卡死、按键无反应", "机器投币无反应、掉币无积分")),
    HALLOWEEN("3", "街机", "我们已收到您的反馈，将尽快处理您的问题。", CollUtil.toList("游戏黑屏", "不能投币", "不能发炮", "画面卡死或黑屏", "不能结算")),
    OTHER("4", "其它", "我们已收到您的反馈，将尽快处理您的问题，如需联系客服请至首页与客服取得联系。", CollUtil.toList("找回账号", "充值不上", "支付成功，未到账")),
    ;

    /**
     * The constructor replaces this initial empty list with the one from CollUtil.toList. Each
     * constant is a single shared instance, so setList changes the choices for every caller.
     */
    private List<String> list = new ArrayList<>();

    private String val;
    private String txt;
    private String feedbackResults;

    RepairType(String v, String t, String f, List<String> l) {
        val = v;
        txt = t;
        list = l;
        feedbackResults = f;
    }

    public static RepairType getInstance(Object x) {
        if (x == null) return null;
        if (x instanceof RepairType) return (RepairType) x;
        for (RepairType e : RepairType.values()) {
            // Matching ignores case, so "2" and "coin" both resolve to COIN; non-String values
            // give null.
            if (x instanceof String && (e.getVal().equalsIgnoreCase(String.valueOf(x)) || e.name().equalsIgnoreCase(String.valueOf(x))))
                return e;
        }
        return null;
    }

    public String getVal() {
        return val;
    }

    public String getTxt() {
        return txt;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getFeedbackResults() {
        return feedbackResults;
    }

    /**
     * Returns the label, so String.valueOf(DOLL) gives 娃娃机 rather than DOLL.
     */
    @Override
    public String toString() {
        return getTxt();
    }
}
