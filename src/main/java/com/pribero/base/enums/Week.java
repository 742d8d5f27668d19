/*
 * Maps the seven days to the numbers 1 (Sunday) through 7 (Saturday), the same numbering as
 * Calendar.DAY_OF_WEEK, and turns a day into its Chinese name by appending one day character to a
 * prefix.
 */
package com.pribero.base.enums;

//星期枚举
public enum  Week {
    SUNDAY (1),//星期天
    MONDAY (2),
    TUESDAY (3),
    WEDNESDAY (4),
    THURSDAY (5),
    FRIDAY (6),
    SATURDAY (7);
    private final int value;
    /**
     * Linear scan over the seven constants; any number outside 1..7, such as 0 or 8, gets null
     * rather than an exception.
     */
    public static Week get(int value) {
        for (Week week : Week.values()) {
            if(value == week.value) {
                return week;
            }
        }
        return null;
    }
    private Week(int value){
        this.value = value;
    }
    public int getValue(){
        return this.value;
    }
    public String toChinese(){
        return toChinese("星期");
    }
    //根据星期对象获取星期几
    public String toChinese(String weekNamePre){
        switch (this){
            case SUNDAY:
                return weekNamePre + "日";
            case MONDAY:
                return weekNamePre + "一";
            case TUESDAY:
                return weekNamePre + "二";
            case WEDNESDAY:
                return weekNamePre + "三";
            case THURSDAY:
                return weekNamePre + "四";
            case FRIDAY:
                return weekNamePre + "五";
            case SATURDAY:
                return weekNamePre + "六";
            default: return null;
        }
    }
}
