package com.pribero.base.util;

import java.util.List;

/**
 * @Description: 字符串工具类
 */
public class StrUtil {

    /**
     * 默认分隔符
     */
    public static final String separator = ",";

    /**
     * 忽略大小写包含
     *
     * @param str      被检测字符串
     * @param subStrs 检测字符串
     * @return str 中是否含有当前 检测字符串<br>
     */
    public static boolean containsIgnoreCase(String str, String subStrs) {
        // Blank means null or only whitespace, so a whitespace-only needle never matches. Both
        // sides are lowercased before the plain contains check.
        if (isBlank(str)||isBlank(subStrs)){return false;}
        return contains(str.toLowerCase(),subStrs.toLowerCase());
    }
    /**
     * 是否包含
     *
     * @param str      被检测字符串
     * @param subStr 检测字符串
     * @return str 中是否含有当前 检测字符串<br>
     */
    public static boolean contains(String str, String subStr) {
        if (isBlank(str)||isBlank(subStr)){return false;}
        return str.contains(subStr);
    }

    /**
     * 忽略大小写，是否包含字符串数组中的某一个字符串
     *
     * @param str      被检测字符串
     * @param subStrs 检测字符串数组
     * @return str 中是否含有 subStrs 数组中的元素<br>
     */
    public static boolean containsIgnoreCase(String str, String... subStrs) {
        // A null or empty needle array gives false, the same as when nothing matches.
        if (isBlank(str)||subStrs==null || subStrs.length <= 0){return false;}
        String[] subStr = new String[subStrs.length];
        for (int i = 0; i < subStrs.length; i++) {
            // Blank entries are copied without lowercasing, since calling toLowerCase on a null
            // would throw. The per-needle contains check then skips them anyway.
            subStr[i] = isBlank(subStrs[i]) ? subStrs[i] :subStrs[i].toLowerCase();
        }
        return contains(str.toLowerCase(),subStr);
    }
    /**
     *  是否包含字符串数组中的某一个字符串
     *
     * @param str      被检测字符串
     * @param subStrs 检测字符串数组
     * @return str 中是否含有 subStrs 数组中的元素<br>
     */
    public static boolean contains(String str, String... subStrs) {
        if (isBlank(str)||subStrs==null || subStrs.length <= 0){return false;}
        for (String subStr : subStrs) {
            // Each needle goes through the single-needle check, so null or blank entries are
            // skipped rather than matched.
            if (contains(str, subStr)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 用字符串拼接数组,返回非空的字符串
     * @param delimiter
     * @param elements
     * @param <T>
     * @return
     */
    public static <T> String joinByNotBlank(String delimiter, String... elements) {
        // The arguments are reordered here. This varargs form takes the delimiter first, while the
        // array form takes it last.
        return joinByNotBlank(elements,delimiter);
    }

    /**
     * 用字符串拼接数组,返回非空的字符串
     * @param elements
     * @param delimiter
     * @param <T>
     * @return
     */
    public static <T> String joinByNotBlank(T[] elements, String delimiter) {
        String res = "";
        if(elements != null && elements.length > 0){
            int num = 0;
            for(T each:elements){
                // Null and blank elements are dropped. Kept elements are not trimmed. For example,
                // ["a", " ", null, "b"] with "," builds "a,b," and returns "a,b".
                if(each != null&&!isBlank(each.toString())){
                    res += each.toString() + delimiter;
                    num++;
                }
            }
            // Cut the trailing delimiter only when at least one element was appended. With none,
            // res is "" and substring(0, 0) returns "".
            int lenDel = num>0?delimiter.length():0;
            return res.substring(0, res.length() - lenDel);
        }
        return "";
    }
    /**
     * 用字符串拼接数组,返回非空的字符串
     * @param elements
     * @param delimiter
     * @param <T>
     * @return
     */
    public static <T> String joinByNotBlank(List<T> elements, String delimiter) {
        String res = "";
        if(elements != null && elements.size() > 0){
            int num = 0;
            for(T each : elements){
                // Same rule as the array form: null and blank items are skipped, and one trailing
                // delimiter is removed.
                if(each != null && !isBlank(each.toString())){
                    res += each.toString() + delimiter;
                    num++;
                }
            }
            int lenDel = num>0?delimiter.length():0;
            return res.substring(0, res.length() - lenDel);
        }
        return "";
    }
    /**
     * 字符串数组中只要有一个不为空，则返回 false
     *
     * @param strs
     * @return
     */
    public static boolean allBlank(String... strs) {
        // A null or empty array counts as all blank.
        if (strs == null || strs.length == 0) {
            return true;
        }
        for (String s : strs) {
            if (isNotBlank(s)) {
                return false;
            }
        }
        return true;
    }
    /**
     * 判断字符串组中是否有任意字符串为空或null
     *
     * @param strs
     * @return
     */
    public static boolean hasBlank(String... strs) {
        // A null or empty array counts as having a blank.
        if (strs == null || strs.length == 0) {
            return true;
        }
        for (String s : strs) {
            if(isBlank(s)){
                return true;
            }
        }
        return false;
    }
    /**
     * 判断字符串组中是否有至少一个字符串不为空或null
     *
     * @param strs
     * @return
     */
    public static boolean hasNotBlank(String... strs) {
        // A null or empty array has no non-blank entry.
        if (strs == null || strs.length == 0) {
            return false;
        }
        for (String s : strs) {
            if(isNotBlank(s)){
                return true;
            }
        }
        return false;
    }

    /**
     * <p>Checks if a CharSequence is whitespace, empty ("") or null.</p>
     *
     * <pre>
     * from  StringUtils.isBlank(null) = true
     * StringUtils.isBlank("") = true
     * StringUtils.isBlank(" ") = true
     * StringUtils.isBlank("bob") = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is null, empty or whitespace
     */
    public static boolean isBlank(final CharSequence cs) {
        // trim() strips every char up to U+0020, so control characters count as blank. Other
        // Unicode spaces do not.
        return cs == null||cs.toString().trim().length() == 0;
    }

    /**
     * <p>Checks if a String is whitespace, empty ("") or null.</p>
     *
     * <pre>
     * from  StringUtils.isBlank(null) = true
     * StringUtils.isBlank("") = true
     * StringUtils.isBlank(" ") = true
     * StringUtils.isBlank("bob") = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return {@code true} if the String is null, empty or whitespace
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
    public static boolean isNotBlank(String str){
        return !isBlank(str);
    }
    /**
     * 去除收尾两端的空格
     *
     * @param src
     * @return
     */
    public static String trim(String src) {
        // Null stays null, blank becomes "", and anything else is trimmed.
        return null==src?null:isBlank(src) ? "" : src.trim();
    }
    /**
     * 对象为null取默认值
     * @param o
     * @param def
     * @return
     */
    public static String getVal(Object o,String... def){
        if (o==null){
            // Only the first default is used. With no default given, the result is null.
            return def.length<=0?null:def[0];
        }
        return o.toString();
    }
    public static String getValNoBlank(Object o,String... def){
        String rDef = def.length<=0?null:def[0];
        if (o==null){
            return rDef;
        }
        // A blank toString() also falls back to the default. Non-blank text is returned untrimmed.
        return !isBlank(o.toString())?o.toString():rDef;
    }

    /**
     * 判断是否网络地址
     * @param url
     * @return
     */
    public static boolean isNetUrl(String url) {
        // Any string containing "://" counts, whatever the scheme.
        return contains(url,"://");
    }

    /**
     * 获取占位符
     * @param length    占位位数
     * @param holder    占位字符串
     * @return
     */
    public static String getPlaceholder(int length,String holder) {
        String res = "";
        // A non-positive length or a blank holder gives "". For example, (3, "*") gives "***".
        if(length > 0&&!isBlank(holder)){
            for (int i = 0; i < length; i++) {
                res += holder;
            }
        }
        return res;
    }

    /**
     * 字符串转换unicode
     *
     * @param str
     * @return
     */
    public static String strToUnicode(String str) {
        if(str == null){
            str = "";
        }
        StringBuffer unicode = new StringBuffer(1000);
        unicode.setLength(0);
        for (int i = 0; i < str.length(); i++) {
            char chr = str.charAt(i);
            unicode.append("\\u");
            String hexB = Integer.toHexString(chr >>> 8); // 取出高8位
            if (hexB.length() == 1)
                unicode.append("0");
            unicode.append(hexB);
            String hexE = Integer.toHexString(chr & 0xFF); // 取出低8位
            if (hexE.length() == 1)
                unicode.append("0");
            unicode.append(hexE);
        }
        return new String(unicode);
    }

    /**
     * unicode转换字符串
     *
     * @param str
     * @return
     */
    public static String unicodeToStr(String str) {
        if(str == null){
            str = "";
        }
        if(str.indexOf("\\u") == -1){
            return str;
        }
        StringBuffer ret = new StringBuffer(1000);
        int pos;
        int i = 0;
        // Input is read in fixed six-char blocks from index 0. Each block's first two chars are
        // skipped without checking, and a tail shorter than six is dropped. The input must
        // therefore be only back-to-back escapes.
        while(i <= str.length() - 6){
            pos = i;
            i = i + 6;
            String charCode = str.substring(pos, i).substring(2);
            int j = 0;
            Integer unicode = 0;
            while (j < charCode.length()) {
                Integer res;
                int bit = charCode.charAt(j);
                // 十六进制字母（大小写）直接取值，其余按数字字符换算
                switch (bit) {
                    case 'a': case 'A':
                        bit = 10;
                        break;
                    case 'b': case 'B':
                        bit = 11;
                        break;
                    case 'c': case 'C':
                        bit = 12;
                        break;
                    case 'd': case 'D':
                        bit = 13;
                        break;
                    case 'e': case 'E':
                        bit = 14;
                        break;
                    case 'f': case 'F':
                        bit = 15;
                        break;
                    default:
                        bit -= 48;
                        break;
                }

                // Each digit is weighted by its hex position. For example, "4e2d" gives 4*4096 +
                // 14*256 + 2*16 + 13 = 20013, which is 0x4E2D.
                res=bit*(int)Math.pow(16,charCode.length() - j - 1);
                unicode += res;
                j++;
            }
            ret.append((char) unicode.intValue());
        }
        return ret.toString();
    }

    /**
     * to String
     * @param o
     * @return
     */
    public static String toStr(Object o){
        return toStr(o,null);
    }
    /**
     * to String
     * @param o
     * @return
     */
    public static String toStr(Object o, String defVal){
        // Only null yields the default. A blank string is returned as is.
        return o!=null?String.valueOf(o):defVal;
    }

    public static boolean startsWithIgnoreCase(String str, String prefix) {
        // Two nulls count as a match, and a single null never matches.
        if (str == null && prefix == null) {
            return true;
        }
        if (str == null || prefix == null) {
            return false;
        }
        return str.toUpperCase().startsWith(prefix.toUpperCase());
    }
    public static boolean endWithIgnoreCase(String str, String suffix) {
        if (str == null && suffix == null) {
            return true;
        }
        if (str == null || suffix == null) {
            return false;
        }
        return str.toUpperCase().endsWith(suffix.toUpperCase());
    }
}
