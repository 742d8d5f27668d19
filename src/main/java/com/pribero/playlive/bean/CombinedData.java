/*
 * Groups three MedallistDTO entries into one object; data1 to data3 are independent of each other
 * and may each be null.
 */
package com.pribero.playlive.bean;

public class CombinedData {
    private MedallistDTO data1;
    private MedallistDTO data2;
    private MedallistDTO data3;

    /**
     * Leaves all three entries null until the setters are called.
     */
    public CombinedData() {
    }

    /**
     * Stores the entries in the order given, the first into data1.
     */
    public CombinedData(MedallistDTO data1, MedallistDTO data2, MedallistDTO data3) {
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
    }

    public MedallistDTO getData1() {
        return data1;
    }

    public void setData1(MedallistDTO data1) {
        this.data1 = data1;
    }

    public MedallistDTO getData2() {
        return data2;
    }

    public void setData2(MedallistDTO data2) {
        this.data2 = data2;
    }

    public MedallistDTO getData3() {
        return data3;
    }

    public void setData3(MedallistDTO data3) {
        this.data3 = data3;
    }


}
