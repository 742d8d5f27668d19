/*
 * Null-safe string helpers: blank tests that treat whitespace-only text as blank, substring
 * checks, joining, defaults, case-insensitive prefix and suffix tests, and conversion between text
 * and backslash-u escapes. Most checks go through isBlank, and the varargs contains variants scan
 * with the two-string contains. NumUtil's range checks rely on allBlank, hasNotBlank and toStr.
 */
package com.pribero.playlive.util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * 字符串工具类
 */
public class StrUtil {

    /**
     * joinByNotBlank takes a parameter of the same name, which hides this field inside it.
     */
    public static final String separator = ",";

    private static String utf8Str(Object obj) {
        return str(obj, Charset.forName("UTF-8"));
    }

    /**
     * Converts by runtime type. Strings are returned as they are, byte arrays are decoded with
     * charset, other arrays go through Jsons, and anything else uses toString. Null stays null.
     */
    public static String str(Object obj, Charset charset) {
        if (obj == null) {
            return null;
        } else if (obj instanceof String) {
            return (String) obj;
        } else if (obj instanceof byte[]) {
            return new String((byte[]) obj, charset);
        } else if (obj instanceof Byte[]) {
            Byte[] boxed = (Byte[]) obj;
            byte[] bytes = new byte[boxed.length];
            for (int i = 0; i < boxed.length; i++) {
                // Null elements of a Byte[] become zero bytes so that the array can be unboxed.
                bytes[i] = boxed[i] == null ? 0 : boxed[i];
            }
            return new String(bytes, charset);
        } else if (obj instanceof ByteBuffer) {
            // Decoding reads the buffer from its position to its limit and advances the position,
            // so the same buffer decodes only once.
            return charset.decode((ByteBuffer) obj).toString();
        }
        return obj.getClass().isArray() ? Jsons.toString(obj) : obj.toString();
    }

    /**
     * 忽略大小写判断是否包含
     */
    public static boolean containsIgnoreCase(String str1, String str2) {
        // A blank value on either side gives false, so an empty needle never counts as contained.
        if (isBlank(str1) || isBlank(str2)) {
            return false;
        }
        return contains(str1.toLowerCase(), str2.toLowerCase());
    }

    /**
     * 大小写判断是否包含
     */
    public static boolean contains(String str1, String str2) {
        if (isBlank(str1) || isBlank(str2)) {
            return false;
        }
        return str1.contains(str2);
    }

    /**
     * 忽略大小写 判断是否包含其中一个
     */
    public static boolean containsIgnoreCase(String str, String... strs) {
        if (isBlank(str) || strs == null || strs.length <= 0) {
            return false;
        }
        String[] arr = new String[strs.length];
        for (int i = 0; i < strs.length; i++) {
            // Blank entries stay unchanged because contains rejects them anyway; this also avoids
            // lowering a null.
            arr[i] = isBlank(strs[i]) ? strs[i] : strs[i].toLowerCase();
        }
        return contains(str.toLowerCase(), arr);
    }


    /**
     * 判断是否包含其中一个
     */
    public static boolean contains(String str, String... strs) {
        if (isBlank(str) || strs == null || strs.length <= 0) {
            return false;
        }
        for (String s : strs) {
            if (contains(str, s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 多个字符串拼接
     */
    public static <T> String joinByNotBlank(String separator, String... params) {
        // Only swaps the argument order for the array version.
        return joinByNotBlank(params, separator);
    }

    /**
     * 多个字符串拼接(null 和 "" 过滤掉)
     * @param arr 需要拼接的数据
     * @param separator 间隔
     */
    public static <T> String joinByNotBlank(T[] arr, String separator) {
        if (arr == null || arr.length <= 0) {
            return "";
        }
        String res = "";
        int num = 0;
        for (T data : arr) {
            // Null, empty and whitespace-only entries are skipped; every other entry gets a
            // separator appended.
            if (data != null && !isBlank(data.toString())) {
                res += data.toString();
                res += separator;
                num++;
            }
        }
        // 去掉末尾的间隔
        num = num > 0 ? String.valueOf(separator).length() : 0;
        // num becomes the separator length once anything was appended, which trims the single
        // trailing separator. ["a", "", "b"] with "," builds "a,b," and returns "a,b". A null
        // separator is appended as "null", and its length of 4 trims it.
        return res.substring(0, res.length() - num);
    }


    /**
     * 判断一组字符串 是否全为null或""
     */
    public static boolean allBlank(String... str) {
        // No arguments count as all blank. hasBlank also returns true for none, while hasNotBlank
        // returns false.
        if (str == null || str.length == 0) {
            return true;
        }
        for (String s : str) {
            if (isNotBlank(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断一组字符串 是否有空的
     */
    public static boolean hasBlank(String... str) {
        if (str == null || str.length == 0) {
            return true;
        }
        for (String s : str) {
            if (isBlank(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断一组字符串 是否有不为空的
     */
    public static boolean hasNotBlank(String... str) {
        if (str == null || str.length == 0) {
            return false;
        }
        for (String s : str) {
            if (isNotBlank(s)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断字符串是否为Null或者""
     */
    public static boolean isBlank(CharSequence str) {
        // Whitespace-only text counts as blank.
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }



    /**
     * 去除字符串首尾空格
     */
    public static String trim(String str) {
        // Whitespace-only input becomes "", and null stays null.
        return (null == str) ? null : (isBlank(str) ? "" : str.trim());
    }

    /**
     * 设置默认值
     */
    public static String getVal(Object val, String... defVal) {
        // Only null takes the default; an empty string is returned as it is. Without a default, a
        // null val gives null.
        return val == null ? (defVal.length <= 0 ? null : defVal[0]) : val.toString();
    }

    /**
     * 设置默认值(排除null和空白)
     */
    public static String getValNoBlank(Object val, String... defVal) {
        String def = defVal.length <= 0 ? null : defVal[0];
        if (val == null) {
            return def;
        } else {
            // Here blank text also falls back to the default.
            return isBlank(val.toString()) ? def : val.toString();
        }
    }

    /**
     * 判断是否是网络路径
     */
    public static boolean isNetUrl(String url) {
        // Any string containing "://" anywhere counts, whatever comes before it.
        return contains(url, "://");
    }

    /**
     * 获取填充字符串
     * @param len 重复次数
     * @param placeholder 填充字符
     */
    public static String getPlaceholder(int len, String placeholder) {
        // A non-positive count or a blank placeholder gives an empty string. getPlaceholder(3,
        // "*") gives "***".
        if (len <= 0 || isBlank(placeholder)) {
            return "";
        }
        String res = "";
        for (int i = 0; i < len; i++) {
            res += placeholder;
        }
        return res;
    }

    /**
     * 字符串转换unicode
     */
    public static String strToUnicode(String str) {
        String s = str == null ? "" : str;
        StringBuffer sb = new StringBuffer(1000);
        sb.setLength(0);
        // Each char becomes a backslash-u plus four hex digits: the high byte, then the low byte,
        // each padded to two. 'A' (0x41) gives high "0", padded to "00", and low "41". A character
        // outside the basic plane comes out as two escapes, one per surrogate char.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            sb.append("\\u");
            int j;
            j = (c >>> 8);
            //取出高8位
            String tmp = Integer.toHexString(j);
            if (tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp);
            j = (c & 0xFF);
            //取出低8位
            tmp = Integer.toHexString(j);
            if (tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp);
        }
        return (new String(sb));
    }

    /**
     * unicode转换字符串
     */
    public static String unicodeToStr(String str) {
        String s = str == null ? "" : str;
        // Text with no backslash-u at all is returned unchanged.
        if (s.indexOf("\\u") == -1) {
            return s;
        }
        StringBuffer sb = new StringBuffer(1000);
        int i = 0;
        // Reads a six-character group only where a backslash and "u" are followed by four hex digits; any other
        // character is copied as it is.
        for (; i < s.length(); ) {
            String value = i <= s.length() - 6 && s.startsWith("\\u", i) ? s.substring(i, i + 6).substring(2) : "";
            if (!value.matches("[0-9a-fA-F]{4}")) {
                sb.append(s.charAt(i));
                i++;
                continue;
            }
            int len2 = value.length();
            int c2 = 0;
            for (int j = 0; j < len2; j++) {
                char tempChar = Character.toLowerCase(value.charAt(j));
                int t = 0;
                switch (tempChar) {
                    case 'a':
                        t = 10;
                        break;
                    case 'b':
                        t = 11;
                        break;
                    case 'c':
                        t = 12;
                        break;
                    case 'd':
                        t = 13;
                        break;
                    case 'e':
                        t = 14;
                        break;
                    case 'f':
                        t = 15;
                        break;
                    default:
                        t = tempChar - 48;
                }
                // Letters are lowered first so A-F map like a-f; digits use their offset from '0'.
                // For example, "0041" gives 4*16 + 1 = 65, which is 'A'.
                c2 += t * ((int) Math.pow(16, (len2 - j - 1)));
            }
            sb.append((char) c2);
            // Skips the backslash, the u and the four digits just decoded.
            i += 6;
        }
        return sb.toString();
    }

    public static String toStr(Object val) {
        return toStr( val,null);
    }
    public static String toStr(Object val, String def) {
        // Only null takes def, which is null in the one-argument form. Any other value becomes
        // String.valueOf's text.
        return val == null ? def : String .valueOf(val);
    }
    /**
     * 判断字符串是否以指定的字符开头（忽略大小写）
     *
     */
    public static boolean startsWithIgnoreCase(String str, String prefix) {
        // Two nulls count as a match; a single null does not.
        if (str == null && prefix == null) {
            return true;
        }
        if (str == null || prefix == null) {
            return false;
        }
        // Both sides are uppercased before the prefix test, so "ABCdef" starts with "abc".
        return str.toUpperCase().startsWith(prefix.toUpperCase());
    }

    /**
     * 判断字符串是否以指定的字符结尾（忽略大小写）
     *
     */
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
