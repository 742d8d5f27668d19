/*
 * Lists three activity-center entries, each carrying a fixed integer index from 0 through 2.
 */
package com.pribero.playlive.menus;

public enum ActivityCenterType {
    springfestival(0),//正月集签
    invite(1),//邀约豪礼
    roulette(2);//幸运大转盘
    private int index;

    ActivityCenterType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
