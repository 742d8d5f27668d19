package com.pribero.playlive.util;

import com.pribero.base.util.SPUtils;

/**
 * 应用设置：接口地址、H5地址、官方公告开关。
 * Config 在首次加载时读取地址，所以地址要在此之前设置好。
 */
public class StorageHelper {
    private static final String KEY_API_URL = "api_url";
    private static final String KEY_API_URL_H5 = "api_url_h5";
    private static final String KEY_OFFICIAL_ANNOUNCEMENT = "official_announcement";

    public static final String DEFAULT_API_URL = "https://api.example";
    public static final String DEFAULT_API_URL_H5 = "https://h5.example";

    public static String getApiUrl() {
        return SPUtils.getString(KEY_API_URL, DEFAULT_API_URL);
    }

    public static void setApiUrl(String url) {
        SPUtils.put(KEY_API_URL, url, true);
    }

    public static String getApiUrlH5() {
        return SPUtils.getString(KEY_API_URL_H5, DEFAULT_API_URL_H5);
    }

    public static void setApiUrlH5(String url) {
        SPUtils.put(KEY_API_URL_H5, url, true);
    }

    /**
     * 未设置过时显示
     */
    public static boolean isShowOfficialAnnouncement() {
        return SPUtils.getBoolean(KEY_OFFICIAL_ANNOUNCEMENT, true);
    }

    public static void setOfficialAnnouncement(boolean show) {
        SPUtils.put(KEY_OFFICIAL_ANNOUNCEMENT, show);
    }
}
