/*
 * Collects general object helpers: equality built on Objects.equals, case-insensitive equality on
 * toString text, and membership tests over varargs. It also has checks for wrapper types and
 * String, a regex test for plain decimal text, and an ordering that compares numeric text as
 * doubles and other values as strings. The reflective readers fetch a field or a method result and
 * return a caller default when any step throws.
 */
package com.pribero.base.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.regex.Pattern;

public class ObjUtil {
    /**
     * 如果val1或val2为null，则用普通比较返回，其他用equalsIgnoreCase比较（此方法用于String类型和认为只要字符值相同，类型就可以不同的情况）
     *
     * @param val1 判断的值1
     * @param val2 判断的值2
     * @return 是否相等
     */
    public static <T> boolean eqIgnoreCase(T val1, T val2) {
        // When both values are non-null their text is compared, so eqIgnoreCase("ABC", "abc") and
        // eqIgnoreCase(1, "1") are both true. A null on one side only gives false.
        return ObjUtil.eq(val1, null) || ObjUtil.eq(val2, null) ? ObjUtil.eq(val1, val2) : val1.toString().equalsIgnoreCase(val2.toString());
    }

    /**
     * 判断val1和val2是否相等
     *
     * @param val1 判断的值1
     * @param val2 判断的值2
     * @return 是否相等
     */
    public static <T> boolean eq(T val1, T val2) {
        return Objects.equals(val1, val2);
    }

    /**
     * 判断val1和val2是否不相等
     *
     * @param val1 判断的值1
     * @param val2 判断的值2
     * @return 是否不相等
     */
    public static <T> boolean ne(T val1, T val2) {
        return !Objects.equals(val1, val2);
    }

    /**
     * 判断val1是否与list中的其中一个相等
     *
     * @param val1 判断的值
     * @param list 被判断的值集合
     * @return 存在是返回true
     */
    public static <T> boolean eqHas(T val1, T... list) {
        // A null val1 returns false even when the list holds null.
        if (val1 == null || list == null || list.length <= 0) {
            return false;
        }

        for (T item : list) {
            if (ObjUtil.eq(val1, item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断val1是否与list中的其中一个忽略大小写相等
     *
     * @param val1 判断的值
     * @param list 被判断的值集合
     * @return 存在是返回true
     */
    public static <T> boolean eqIgnoreCaseHas(T val1, T... list) {
        if (val1 == null || list == null || list.length <= 0) {
            return false;
        }

        for (T item : list) {
            if (ObjUtil.eqIgnoreCase(val1, item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tests instanceof against the eight wrapper types only, so String, BigDecimal and null all
     * give false.
     */
    public static <T> boolean isBaseData(T val1) {
        if (val1 instanceof Integer || val1 instanceof Double || val1 instanceof Boolean || val1 instanceof Float
                || val1 instanceof Byte || val1 instanceof Short || val1 instanceof Long || val1 instanceof Character) {
            return true;
        }
        return false;
    }

    public static <T> boolean isBaseDataOrStr(T val1) {
        return val1 instanceof String || isBaseData(val1);
    }

    public static <T> boolean isBaseData(Class<T> classType) {
        // Matches by simple name only, so int.class, whose simple name is "int", is not counted,
        // while any class whose simple name is Integer would be.
        if (eqHas(classType.getSimpleName(), Integer.class.getSimpleName(), Double.class.getSimpleName(), Boolean.class.getSimpleName()
                , Float.class.getSimpleName(), Byte.class.getSimpleName(), Short.class.getSimpleName(), Long.class.getSimpleName()
                , Character.class.getSimpleName())) {
            return true;
        }
        return false;
    }

    public static <T> boolean isBaseDataOrStr(Class<T> classType) {
        return eqHas(classType.getSimpleName(), String.class.getSimpleName()) || isBaseData(classType);
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Accepts an optional leading minus, then digits, then an optional fraction of at least
        // one digit. "-12.5" matches, while "+1", ".5", "1." and "1e3" do not.
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }

    public static <T> int compare(T val1, T val2) {

        if (eq(val1, val2)) {
            return 0;
        }

        if (val1 == null) {
            return -1;
        }

        if (val2 == null) {
            return 1;
        }

        // Numeric text is ordered by double value, so "10" sorts above "9", and "1.0" and "1"
        // compare equal through Double.equals.
        if (isNumeric("" + val1) && isNumeric("" + val2)) {
            if (Double.valueOf("" + val1).equals(Double.valueOf("" + val2))) {
                return 0;
            }

            if (Double.parseDouble("" + val1) > Double.parseDouble("" + val2)) {
                return 1;
            } else if (Double.parseDouble("" + val1) < Double.parseDouble("" + val2)) {
                return -1;
            }
        } else {
            // Non-numeric Strings and wrappers fall back to lexical order, so "b" sorts after "a"
            // and "abc" sorts after "ab".
            if (isBaseDataOrStr(val1)) {
                return ("" + val1).compareTo(("" + val2));
            }
        }

        String val1Str = val1.toString();
        String val2Str = val2.toString();
        return val1Str.compareTo(val2Str);
    }

    public static <T, R> R getValByAttr(T obj, String attrName) {
        return getValByAttr(obj, attrName, null);
    }

    public static <T, R> R getValByMethod(T obj, String methodName, Object... params) {
        return getValByMethod(obj, methodName, null, params);
    }

    public static <T, R> R getValByAttr(T obj, String attrName, R def) {
        if (obj == null || attrName == null || attrName.trim().length() <= 0) {
            return def;
        }

        try {
            // getDeclaredField sees only fields declared on the runtime class itself, so a field
            // inherited from a superclass is not found and def is returned.
            Field field = obj.getClass().getDeclaredField(attrName);
            field.setAccessible(true);
            return (R) field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static <T, R> R getValByMethod(T obj, String methodName, R def, Object... params) {
        if (obj == null || methodName == null || methodName.trim().length() <= 0) {
            return def;
        }

        try {
            // Invokes the first public method, inherited ones included, whose name and parameter
            // count match. Argument types are not checked before invoke, and getMethods returns
            // methods in no fixed order, so which same-count overload runs depends on that order.
            Method[] methods = obj.getClass().getMethods();
            for (Method method : methods) {
                if (ObjUtil.eq(method.getName(), methodName) && method.getParameterTypes().length == params.length) {
                    Object val = method.invoke(obj, params);
                    return (R) val;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return def;
    }

}
