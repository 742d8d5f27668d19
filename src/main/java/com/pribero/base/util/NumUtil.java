/*
 * Compares and converts loosely typed numeric values by way of their text. The core compare
 * routine turns two non-null values into BigDecimal and reduces their difference to -1, 0 or 1.
 * The eq, ne, gt, gte, lt and lte variants, contains and the isRange family all build on that
 * routine. The parse routine turns a wrapper or String into a chosen Number type, or into a caller
 * default, and the typed parseX helpers delegate to it. The isRange methods check a value against
 * an open, closed or half-open interval given as strings, and can show a long toast with an error
 * message when the check fails.
 */
package com.pribero.base.util;

import android.content.Context;

import java.math.BigDecimal;

public class NumUtil {

    /**
     * Returns the first fallback only when val1 is null and at least one fallback is given, and
     * later fallbacks are ignored: getVal(null, 3, 4) gives 3, and getVal(null) gives null.
     */
    public static <T> T getVal(T val1, T... val) {
        return ObjUtil.eq(val1, null) && val != null && val.length > 0 ? val[0] : val1;
    }

    public static <T> int compare(T val1, T val2) {
        return compare(val1, val2, null);
    }

    /**
     * Two nulls compare equal. With a null on one side only, nullScore is returned as it is when
     * given. Otherwise a null first value ranks below (-1) and a null second value ranks above
     * (1).
     */
    public static <T> int compare(T val1, T val2, Integer nullScore) {
        if (ObjUtil.eq(val1, null) && ObjUtil.eq(val2, null)) {
            return 0;
        }

        if (ObjUtil.eq(val1, null)) {
            return ObjUtil.eq(nullScore, null) ? -1 : nullScore;
        }

        if (ObjUtil.eq(val2, null)) {
            return ObjUtil.eq(nullScore, null) ? 1 : nullScore;
        }

        BigDecimal temp1 = BigDecimal.ZERO;
        BigDecimal temp2 = BigDecimal.ZERO;

        // Text that BigDecimal cannot read leaves that side at zero, so compare("abc", "0")
        // returns 0 and compare("abc", "1") returns -1.
        try {
            temp1 = new BigDecimal(val1.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            temp2 = new BigDecimal(val2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Subtracting makes the result independent of scale: 1.50 minus 1.5 is 0.00, which reduces
        // to 0, so the two values compare equal.
        BigDecimal result = temp1.subtract(temp2);
        double rVal = result.doubleValue();

        int val = 0;

        if (rVal > 0) {
            val = 1;
        } else if (rVal < 0) {
            val = -1;
        }

        return val;
    }

    /**
     * 是否相等
     *
     * @param val1 数值1
     * @param val2 数值2
     * @return
     */
    public static <T> boolean eq(T val1, T val2) {
        // Equality is numeric rather than by type or text, so eq(1, 1.0) and eq("2", 2L) are both
        // true, and two nulls are equal.
        return ObjUtil.eq(compare(val1, val2), 0);
    }

    public static <T> boolean ne(T val1, T val2) {
        return !eq(val1, val2);
    }

    /**
     * 数值1是否大于数值2
     *
     * @param val1 数值1
     * @param val2 数值2
     * @return true大于，false不大于
     */
    public static <T> boolean gt(T val1, T val2) {
        return compare(val1, val2) > 0;
    }

    /**
     * 数值1是否大于等于数值2
     *
     * @param val1 数值1
     * @param val2 数值2
     * @return true大于，false不大于
     */
    public static <T> boolean gte(T val1, T val2) {
        return compare(val1, val2) >= 0;
    }

    /**
     * 数值1是否小于数值2
     *
     * @param val1 数值1
     * @param val2 数值2
     * @return true小于，false不小于
     */
    public static <T> boolean lt(T val1, T val2) {
        return compare(val1, val2) < 0;
    }

    /**
     * 数值1是否小于等于数值2
     *
     * @param val1 数值1
     * @param val2 数值2
     * @return true小于，false不小于
     */
    public static <T> boolean lte(T val1, T val2) {
        return compare(val1, val2) <= 0;
    }

    /**
     * 是否相等,为null是否不判断
     *
     * @param val1   数值1
     * @param val2   数值2
     * @param ignore 为null是否不判断
     * @return
     */
    public static <T> boolean eq(T val1, T val2, boolean ignore) {
        // With ignore true, nullScore 0 makes a null on either side count as equal. With ignore
        // false the default null order applies, so only two nulls are equal.
        return ObjUtil.eq(compare(val1, val2, ignore ? 0 : null), 0);
    }

    /**
     * 数值1是否大于数值2,为null是否不判断
     *
     * @param val1   数值1
     * @param val2   数值2
     * @param ignore 为null是否不判断
     * @return true大于，false不大于
     */
    public static <T> boolean gt(T val1, T val2, boolean ignore) {
        // With ignore false, nullScore -1 makes the result false whenever exactly one side is
        // null. With ignore true, a null val2 gives true and a null val1 gives false. Two nulls
        // compare as 0 in both modes, so the result is false.
        return compare(val1, val2, ignore ? null : -1) > 0;
    }

    /**
     * 数值1是否大于等于数值2,为null是否不判断
     *
     * @param val1   数值1
     * @param val2   数值2
     * @param ignore 为null是否不判断
     * @return true大于，false不大于
     */
    public static <T> boolean gte(T val1, T val2, boolean ignore) {
        // Follows the same null rules as gt, except that two nulls compare as 0 and so give true.
        // With ignore false, a single null gives false.
        return compare(val1, val2, ignore ? null : -1) >= 0;
    }

    /**
     * 数值1是否小于数值2,为null是否不判断
     *
     * @param val1   数值1
     * @param val2   数值2
     * @param ignore 为null是否不判断
     * @return true小于，false不小于
     */
    public static <T> boolean lt(T val1, T val2, boolean ignore) {
        // With ignore false, nullScore 1 makes any single null give false. With ignore true, a
        // null val1 gives true and a null val2 gives false.
        return compare(val1, val2, ignore ? null : 1) < 0;
    }

    /**
     * 数值1是否小于等于数值2,为null是否不判断
     *
     * @param val1   数值1
     * @param val2   数值2
     * @param ignore 为null是否不判断
     * @return true小于，false不小于
     */
    public static <T> boolean lte(T val1, T val2, boolean ignore) {
        // Follows the same null rules as lt, but two nulls give true.
        return compare(val1, val2, ignore ? null : 1) <= 0;
    }

    /**
     * 将数据转换为指定的数值类型
     *
     * @param data           转换前数据，只支持基本数据类型的包装类和String
     * @param classType      要转成的类型
     * @param defaultDataArr 转换失败时返回其第一个元素，为空时返回null
     * @param <R>            目标类型
     * @param <P>            转换前的数据类型
     * @return 转换后的数据，如果转换失败返回默认值
     */
    public static <R extends Number, P> R parse(P data, Class<R> classType, R... defaultDataArr) {
        // Every early exit and the final fallback return the first element of defaultDataArr, or
        // null when that array is absent or empty.
        R defaultData = null;

        if (ObjUtil.eq(data, null)) {
            return defaultDataArr != null && defaultDataArr.length > 0 ? defaultDataArr[0] : defaultData;
        }

        // Boolean and Character get past this check but reach a number only if their text parses.
        // So true ends at the default, while the character '5' parses to 5.
        if (!ObjUtil.isBaseDataOrStr(data)) {
            return defaultDataArr != null && defaultDataArr.length > 0 ? defaultDataArr[0] : defaultData;
        }

        // An empty String returns the default before any parsing. A blank one such as " " reaches
        // valueOf, throws, and also ends at the default.
        if (String.valueOf(data).length() <= 0 || data.toString().length() <= 0) {
            return defaultDataArr != null && defaultDataArr.length > 0 ? defaultDataArr[0] : defaultData;
        }

        // Matching is by simple class name, so an Integer input requested as Integer comes back as
        // the same object without parsing.
        if (ObjUtil.eq(data.getClass().getSimpleName(), classType.getSimpleName())) {
            return (R) data;
        }

        // The input's text is parsed, not its numeric value. The Double 1.5 requested as Integer
        // reads "1.5", Integer.valueOf throws, and the default comes back rather than a truncated
        // 1. A target class outside this list also falls through to the default.
        try {
            if (ObjUtil.eq(classType.getName(), Integer.class.getName())) {
                return (R) Integer.valueOf(String.valueOf(data));
            }

            if (ObjUtil.eq(classType.getName(), Long.class.getName())) {
                return (R) Long.valueOf(String.valueOf(data));
            }

            if (ObjUtil.eq(classType.getName(), Double.class.getName())) {
                return (R) Double.valueOf(String.valueOf(data));
            }

            if (ObjUtil.eq(classType.getName(), Float.class.getName())) {
                return (R) Float.valueOf(String.valueOf(data));
            }

            if (ObjUtil.eq(classType.getName(), Byte.class.getName())) {
                return (R) Byte.valueOf(String.valueOf(data));
            }

            if (ObjUtil.eq(classType.getName(), Short.class.getName())) {
                return (R) Short.valueOf(String.valueOf(data));
            }

            if (ObjUtil.eq(classType.getName(), BigDecimal.class.getName())) {
                return (R) new BigDecimal(String.valueOf(data));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        //前面转换失败，返回默认值
        return defaultDataArr != null && defaultDataArr.length > 0 ? defaultDataArr[0] : defaultData;
    }

    /**
     * 转成Integer
     */
    public static <P> Integer parseInteger(P data, Integer... defaultValue) {
        return parse(data, Integer.class, defaultValue);
    }

    /**
     * 转成int
     */
    public static <P> int parseInt(P data, int... defaultValue) {
        // Passes the caller's default, or a null entry when none is given, to parseInteger, and
        // turns a null result into 0. So parseInt("x") is 0 and parseInt("x", 7) is 7.
        Integer defVal = NumUtil.parseInteger(data, defaultValue != null && defaultValue.length > 0 ? defaultValue[0] : null);
        return ObjUtil.eq(defVal, null) ? 0 : defVal;
    }

    /**
     * 转成Double
     */
    public static <P> Double parseDouble(P data, Double... defaultValue) {
        return parse(data, Double.class, defaultValue);
    }

    /**
     * 转成double
     */
    public static <P> double parseDou(P data, double... defaultValue) {
        Double defVal = NumUtil.parseDouble(data, defaultValue != null && defaultValue.length > 0 ? defaultValue[0] : null);
        return ObjUtil.eq(defVal, null) ? 0 : defVal;
    }

    /**
     * 转成Float
     */
    public static <P> Float parseFloat(P data, Float... defaultValue) {
        return parse(data, Float.class, defaultValue);
    }

    /**
     * 转成float
     */
    public static <P> float parseFlo(P data, float... defaultValue) {
        // Unlike parseInt and parseDou, a missing default is passed as 0 rather than null, so a
        // failure yields 0 through the default itself.
        Float defVal = NumUtil.parseFloat(data, defaultValue != null && defaultValue.length > 0 ? defaultValue[0] : 0);
        return ObjUtil.eq(defVal, null) ? 0 : defVal;
    }

    /**
     * 转成Long
     */
    public static <P> Long parseLong(P data, Long... defaultValue) {
        return parse(data, Long.class, defaultValue);
    }

    /**
     * 转成long
     */
    public static <P> long parseLon(P data, long... defaultValue) {
        // Passes 0 as the default when none is given, the same way parseFlo does.
        Long defVal = NumUtil.parseLong(data, defaultValue != null && defaultValue.length > 0 ? defaultValue[0] : 0);
        return ObjUtil.eq(defVal, null) ? 0 : defVal;
    }

    /**
     * 转成BigDecimal
     */
    public static <P> BigDecimal parseBigDecimal(P data, BigDecimal... defaultValue) {
        return parse(data, BigDecimal.class, defaultValue);
    }


    public static <T extends Number> boolean isRange(T value, T min, T max) {
        return isRange(null, value, min, max, null);
    }

    public static <T extends Number> boolean isRangeEe(T value, T min, T max) {
        return isRangeEe(null, value, min, max, null);
    }

    public static <T extends Number> boolean isRangeNe(T value, T min, T max) {
        return isRangeNe(null, value, min, max, null);
    }

    public static boolean isRangeEe(String value, String min, String max) {
        return isRangeEe(null, value, min, max, null);
    }

    public static <T extends Number> boolean isRangeEn(T value, T min, T max) {
        return isRangeEn(null, value, min, max, null);
    }

    /**
     * value是否在开区间(min,max)内
     * -- isRangeEe([min,max]) -- isRangeNe([min,max)) -- isRangeEn((min,max])
     * <p/>
     * 如果value大于min并且小于max返回true，min和max都为空时也返回true，其他返回false
     *
     * @param value
     * @param min
     * @param max
     * @param context 用于弹出错误提示用的Toasts.showLong(errorMsg)
     * @param errorMsg 错误信息
     * @return value是否在(min,max)内
     */
    public static <T extends Number> boolean isRange(Context context, T value, T min, T max, String errorMsg) {
        // Delegates to the String overload after StrUtil.toStr, so the numeric comparison runs on
        // the text of each argument.
        return isRange(context, StrUtil.toStr(value), StrUtil.toStr(min), StrUtil.toStr(max), errorMsg);
    }

    /**
     * If both bounds are blank, any value is accepted, a blank one included, so this check must
     * stay first. A blank or non-numeric value with any bound is rejected. A toast appears only
     * when context is non-null and errorMsg is non-blank.
     */
    public static boolean isRange(Context context, String value, String min, String max, String errorMsg) {
        // 如果最大最小都为空，那么数值被视为相容
        if (StrUtil.allBlank(min, max)) {
            return true;
        }

        // 如果数值为空而有边界，那么数值一定不相容
        if (null == parseBigDecimal(value) && StrUtil.hasNotBlank(max, min)) {
            if (context != null && StrUtil.isNotBlank(errorMsg)) {
                Toasts.showLong(errorMsg);
            }
            return false;
        }

        // Uses lt(min, value) and gt(max, value), which makes both ends exclusive. With min "1"
        // and max "5", the value "5" fails because gt("5", "5") is false, while "4.9" passes. A
        // blank bound is skipped, which gives a one-sided check.
        if ((StrUtil.isBlank(min) || NumUtil.lt(min, value)) && (StrUtil.isBlank(max) || NumUtil.gt(max, value))) {
            return true;
        } else if (context != null && StrUtil.isNotBlank(errorMsg)) {
            Toasts.showLong(errorMsg);
        }

        return false;
    }

    /**
     * 同isRange，但为最大最小都是闭区间范围
     *
     * @param context
     * @param value
     * @param min
     * @param max
     * @param errorMsg
     * @return
     */
    public static <T extends Number> boolean isRangeEe(Context context, T value, T min, T max, String errorMsg) {
        return isRangeEe(context, StrUtil.toStr(value), StrUtil.toStr(min), StrUtil.toStr(max), errorMsg);
    }

    public static boolean isRangeEe(Context context, String value, String min, String max, String errorMsg) {
        // 如果最大最小都为空，那么数值被视为相容
        if (StrUtil.allBlank(min, max)) {
            return true;
        }

        // 如果数值为空而有边界，那么数值一定不相容
        if (null == parseBigDecimal(value) && StrUtil.hasNotBlank(max, min)) {
            if (context != null && StrUtil.isNotBlank(errorMsg)) {
                Toasts.showLong(errorMsg);
            }
            return false;
        }

        // Both ends are inclusive here: with min "1" and max "5", the values "1" and "5" are
        // accepted and "5.01" is rejected.
        if ((StrUtil.isBlank(min) || NumUtil.lte(min, value)) && (StrUtil.isBlank(max) || NumUtil.gte(max, value))) {
            return true;
        } else if (context != null && StrUtil.isNotBlank(errorMsg)) {
            Toasts.showLong(errorMsg);
        }

        return false;
    }

    /**
     * 同isRange，但为左闭右开范围
     *
     * @param context
     * @param value
     * @param min
     * @param max
     * @param errorMsg
     * @return
     */
    public static <T extends Number> boolean isRangeNe(Context context, T value, T min, T max, String errorMsg) {
        return isRangeNe(context, StrUtil.toStr(value), StrUtil.toStr(min), StrUtil.toStr(max), errorMsg);
    }

    public static boolean isRangeNe(Context context, String value, String min, String max, String errorMsg) {
        // 如果最大最小都为空，那么数值被视为相容
        if (StrUtil.allBlank(min, max)) {
            return true;
        }

        // 如果数值为空而有边界，那么数值一定不相容
        if (null == parseBigDecimal(value) && StrUtil.hasNotBlank(max, min)) {
            if (context != null && StrUtil.isNotBlank(errorMsg)) {
                Toasts.showLong(errorMsg);
            }
            return false;
        }

        // The min end is inclusive and the max end exclusive: for [1,5), "1" passes and "5" fails.
        if ((StrUtil.isBlank(min) || NumUtil.lte(min, value)) && (StrUtil.isBlank(max) || NumUtil.gt(max, value))) {
            return true;
        } else if (context != null && StrUtil.isNotBlank(errorMsg)) {
            Toasts.showLong(errorMsg);
        }

        return false;
    }

    /**
     * 同isRange，但为左开右闭范围
     *
     * @param context
     * @param value
     * @param min
     * @param max
     * @param errorMsg
     * @return
     */
    public static <T extends Number> boolean isRangeEn(Context context, T value, T min, T max, String errorMsg) {
        return isRangeEn(context, StrUtil.toStr(value), StrUtil.toStr(min), StrUtil.toStr(max), errorMsg);
    }

    public static boolean isRangeEn(Context context, String value, String min, String max, String errorMsg) {
        // 如果最大最小都为空，那么数值被视为相容
        if (StrUtil.allBlank(min, max)) {
            return true;
        }

        // 如果数值为空而有边界，那么数值一定不相容
        if (null == parseBigDecimal(value) && StrUtil.hasNotBlank(max, min)) {
            if (context != null && StrUtil.isNotBlank(errorMsg)) {
                Toasts.showLong(errorMsg);
            }
            return false;
        }

        // The min end is exclusive and the max end inclusive: for (1,5], "1" fails and "5" passes.
        if ((StrUtil.isBlank(min) || NumUtil.lt(min, value)) && (StrUtil.isBlank(max) || NumUtil.gte(max, value))) {
            return true;
        } else if (context != null && StrUtil.isNotBlank(errorMsg)) {
            Toasts.showLong(errorMsg);
        }

        return false;
    }

    /**
     * 如果value存在于keys中，返回true，其他、value或null或者keys为空返回false
     *
     * @param value
     * @param keys
     * @return value存在于keys中，返回true，反之false
     */
    public static <T extends Number> boolean contains(T value, T... keys) {
        // Each key is compared numerically through eq, so a value 2 matches a key 2.0. A null key
        // never matches a non-null value.
        if (ObjUtil.eq(value, null) || keys == null || keys.length <= 0) {
            return false;
        }

        for (T key : keys) {
            if (NumUtil.eq(value, key)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isNullOr0(Number num) {
        // BigDecimal compareTo ignores scale, so 0, 0.0 and 0L all count as zero.
        return ObjUtil.eq(num, null) || new BigDecimal(String.valueOf(num)).compareTo(BigDecimal.ZERO) == 0;
    }

    public static boolean isNullOrLte0(Number num) {
        // The lte check against 0 already covers negatives and zero: -3 and 0.0 both give true,
        // while 0.01 gives false.
        return ObjUtil.eq(num, null) || NumUtil.lte(num, 0) || ObjUtil.eq(new BigDecimal(String.valueOf(num)), BigDecimal.ZERO);
    }
}
