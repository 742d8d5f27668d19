/*
 * Wraps one app-wide SharedPreferences file, chosen by the current SP_NAME and built lazily from
 * BasicApplication, in static get and put calls. Every key given to a get, put, contains or remove
 * call passes through getKey, which appends the current user id to keys under the user prefix.
 * That keeps per-user values apart while other keys stay global. The user id lives in a static
 * field and is mirrored under the plain key "userId", which is read back when the field is blank.
 * Objects and lists are stored as fastjson text, and lists are split with org.json before each
 * element is mapped.
 */
package com.pribero.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.pribero.base.base.BasicApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 简单SharedPreferences封装
 */
public class SPUtils {
    /**
     * Names the preferences file and also keys the instance cache, so assigning a new name
     * switches all later calls to another file.
     */
    public static String SP_NAME = "SP_NAME";
    public final static String userCachePrefix = "SP_USER_";

    /**
     * Holds one wrapper per file name, and nothing in this class removes an entry.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private SharedPreferences sp;
    /**
     * Cached current user id. While it is blank, getKey adds no suffix and getUserId reads the
     * stored id again.
     */
    private static String userId = "";

    protected SPUtils() {
    }

    /**
     * Creates the wrapper under the class lock, checking again inside the lock, so concurrent
     * first calls build only one wrapper per name.
     */
    private static SharedPreferences getInstance() {
        SPUtils spUtils = SP_UTILS_MAP.get(SP_NAME);
        if (spUtils == null) {
            synchronized (SPUtils.class) {
                spUtils = SP_UTILS_MAP.get(SP_NAME);
                if (spUtils == null && BasicApplication.getInstance() != null) {
                    spUtils = new SPUtils();
                    spUtils.sp = BasicApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                    SP_UTILS_MAP.put(SP_NAME, spUtils);
                }
            }
        }
        return spUtils.sp;
    }

    // *****************************************string*****************************************

    public static void put(String key, String value) {
        // getKey runs again inside the three-argument form, and its ends-with check keeps the user
        // suffix from being added twice.
        put(getKey(key), value, false);
    }

    /**
     * A true flag writes through commit, which writes to disk before returning. False uses apply,
     * which updates memory at once and writes in the background. The two-argument forms pass
     * false.
     */
    public static void put(String key, String value, boolean async) {
        if (async) {
            getInstance().edit().putString(getKey(key), value).commit();
        } else {
            getInstance().edit().putString(getKey(key), value).apply();
        }
    }

    public static String getString(String key) {
        return getString(getKey(key), "");
    }

    public static String getString(String key, String defaultValue) {
        return getInstance().getString(getKey(key), defaultValue);
    }

    // *****************************************int*****************************************

    public static void put(String key, int value) {
        put(getKey(key), value, false);
    }

    public static void put(String key, int value, boolean async) {
        if (async) {
            getInstance().edit().putInt(getKey(key), value).commit();
        } else {
            getInstance().edit().putInt(getKey(key), value).apply();
        }
    }

    public static int getInt(String key) {
        // Uses -1 to mark a missing or unreadable int when no default is given.
        return getInt(getKey(key), -1);
    }

    public static int getInt(String key, int defaultValue) {
        try {//以int存储的值用getString读取会抛异常，此时改用getInt读取
            // A value stored as text such as "12" parses to 12, and text that does not parse gives
            // defaultValue. A missing key reads as the text of defaultValue and comes back as that
            // same number.
            return NumUtil.parseInt(getInstance().getString(getKey(key), defaultValue + ""), defaultValue);
        } catch (Exception e) {
            return getInstance().getInt(getKey(key), defaultValue);
        }
    }
    // *****************************************long*****************************************

    public static void put(String key, long value) {
        put(getKey(key), value, false);
    }

    public static void put(String key, long value, boolean async) {
        if (async) {
            getInstance().edit().putLong(getKey(key), value).commit();
        } else {
            getInstance().edit().putLong(getKey(key), value).apply();
        }
    }

    public static long getLong(String key) {
        return getLong(getKey(key), -1);
    }

    public static long getLong(String key, long defaultValue) {
        // Unlike getInt, this has no fallback from stored text. SharedPreferences throws
        // ClassCastException when the key holds another type.
        return getInstance().getLong(getKey(key), defaultValue);
    }

    // *****************************************float*****************************************

    public static void put(String key, float value) {
        put(getKey(key), value, false);
    }

    public static void put(String key, float value, boolean async) {
        if (async) {
            getInstance().edit().putFloat(getKey(key), value).commit();
        } else {
            getInstance().edit().putFloat(getKey(key), value).apply();
        }
    }

    public static float getFloat(String key) {
        return getFloat(getKey(key), -1);
    }

    public static float getFloat(String key, float defaultValue) {
        return getInstance().getFloat(getKey(key), defaultValue);
    }

    // *****************************************boolean*****************************************

    public static void put(String key, boolean value) {
        put(getKey(key), value, false);
    }

    public static void put(String key, boolean value, boolean async) {
        if (async) {
            getInstance().edit().putBoolean(getKey(key), value).commit();
        } else {
            getInstance().edit().putBoolean(getKey(key), value).apply();
        }
    }

    public static boolean getBoolean(String key) {
        return getBoolean(getKey(key), false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getInstance().getBoolean(getKey(key), defaultValue);
    }

    // *****************************************stringSet*****************************************

    public static void put(String key, Set<String> values) {
        put(getKey(key), values, false);
    }

    public static void put(String key, Set<String> values, boolean async) {
        if (async) {
            getInstance().edit().putStringSet(getKey(key), values).commit();
        } else {
            getInstance().edit().putStringSet(getKey(key), values).apply();
        }
    }

    public static Set<String> getStringSet(String key) {
        // Collections.emptySet is immutable, so a caller must copy the set returned for a missing
        // key before adding to it.
        return getStringSet(getKey(key), Collections.<String>emptySet());
    }

    public static Set<String> getStringSet(String key, Set<String> defaultValue) {
        return getInstance().getStringSet(getKey(key), defaultValue);
    }

    // *****************************************common*****************************************

    public static Map<String, ?> getAll() {
        return getInstance().getAll();
    }

    public static boolean contains(String key) {
        return getInstance().contains(getKey(key));
    }

    public static void remove(String key) {
        remove(getKey(key), false);
    }

    /**
     * Builds the key as key + prefix + userId, so ("a", "_", 7) gives "a_7". It then removes that
     * key through getKey, which still adds the user suffix when the built key starts with the user
     * prefix.
     */
    public static void remove(String key, String prefix, int userId) {
        remove(key + prefix + userId);
    }

    public static void remove(String key, boolean isSync) {
        if (isSync) {
            getInstance().edit().remove(getKey(key)).commit();
        } else {
            getInstance().edit().remove(getKey(key)).apply();
        }
    }

    public static void clear() {
        clear(false);
    }

    /**
     * Empties the whole file, the stored "userId" entry included, while the static userId field
     * keeps its value.
     */
    public static void clear(boolean isSync) {
        if (isSync) {
            getInstance().edit().clear().commit();
        } else {
            getInstance().edit().clear().apply();
        }
    }

    /**
     * Returns true for null, empty or whitespace-only text.
     */
    private static boolean isSpace(final String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    // *****************************************Object*****************************************

    public static <T extends Serializable> void put(String key, T value) {
        // Writes objects as fastjson text under the same key space as strings, so getString on
        // that key returns the raw JSON.
        put(getKey(key), JSON.toJSONString(value), false);
    }

    public static <T extends Serializable> void put(String key, List<T> values) {
        put(getKey(key), JSON.toJSONString(values), false);
    }

    public static <T extends Serializable> T getObj(String key, Class<T> clazz) {
        return getObj(getKey(key), clazz, null);
    }

    /**
     * A blank or missing entry returns def. Otherwise fastjson maps the stored JSON onto clazz.
     */
    public static <T extends Serializable> T getObj(String key, Class<T> clazz, T def) {
        String json = getString(getKey(key));
        if (StrUtil.isBlank(json)) {
            return def;
        } else {
            return JSON.parseObject(json, clazz);
        }
    }

    public static <T extends Serializable> List<T> getListObj(String key, Class<T> clazz) {
        return getListObj(getKey(key), clazz, null);
    }

    public static <T extends Serializable> List<T> getListObj(String key, Class<T> clazz, List<T> def) {
        String json = getString(getKey(key));
        if (StrUtil.isBlank(json)) {
            return def;
        } else {
            try {
                List<T> list = new ArrayList<>();
                // Each array element must be a JSON object. A malformed array or a non-object
                // element makes org.json throw, and the whole result becomes def rather than a
                // partial list.
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    list.add(JSON.parseObject(jsonArray.getJSONObject(i).toString(), clazz));
                }

                return list;
            } catch (JSONException e) {
                return def;
            }
        }
    }

    // 用户相关的key追加用户id后缀
    private static String getKey(String key) {
        // Only keys starting with SP_USER_ (any case) get the "_" + userId suffix, and only while
        // a user id is set. With id "42", "SP_USER_token" becomes "SP_USER_token_42". A key
        // already ending in "_" + id is left unchanged.
        String userId = getUserId();
        if (StrUtil.isNotBlank(userId)) {
            if (StrUtil.startsWithIgnoreCase(key, userCachePrefix) && !StrUtil.endWithIgnoreCase(key, "_" + userId)) {
                return key + "_" + userId;
            }
        }

        return key;
    }

    /**
     * Writes directly under "userId" without going through getKey. Blank input sets the id to "",
     * so later keys get no suffix.
     */
    public static void setUserId(String userId) {
        SPUtils.userId = StrUtil.isBlank(userId) ? "" : userId;
        getInstance().edit().putString("userId", SPUtils.userId).apply();
    }

    public static String getUserId() {
        // While the field is blank, each call reads the stored id again and caches it, so an id
        // saved in an earlier run is picked up on first use.
        return StrUtil.isBlank(userId) ? (userId = getInstance().getString("userId", "")) : userId;
    }
}
