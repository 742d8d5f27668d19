/*
 * Lazily created singleton over the "app_cache" SharedPreferences file. It keeps a set of message
 * ids, stored as strings under UNREAD_MSG_IDS: addMsgIsRead adds ids to it and hasUnReadMsg counts
 * the given ids that are not in the set.
 */
package com.pribero.playlive.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribero.base.util.LogUtil;
import com.pribero.playlive.AppContext;

import java.util.HashSet;
import java.util.Set;

public class AppCache {

    public static final String NAME = "app_cache";
    public static final String UNREAD_MSG_IDS = "UNREAD_MSG_IDS";
    private static AppCache instance;
    private SharedPreferences store;
    private Set<String> unReadMsgIds;

    private AppCache() {
        store = AppContext.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the first call needs
     * AppContext.getInstance() to be ready.
     */
    public static synchronized AppCache use() {
        if (instance == null) {
            instance = new AppCache();
        }
        return instance;
    }

    public Set<String> getMsgIsRead() {
        return store.getStringSet(UNREAD_MSG_IDS, new HashSet<String>());
    }

    public synchronized void addMsgIsRead(Long msgId) {
        unReadMsgIds = store.getStringSet(UNREAD_MSG_IDS, new HashSet<>());
        // The stored set is copied before adding, because the set that getStringSet returns must
        // not be modified and the copy is what gets written back.
        Set<String> copy = new HashSet<>(unReadMsgIds);
        copy.add(Long.toString(msgId));
        SharedPreferences.Editor editor = store.edit();
        editor.putStringSet(UNREAD_MSG_IDS, copy);
        editor.apply();
    }

    //未读消息数
    public int hasUnReadMsg(Long[] messageIds) {
        // The count starts at the array length and drops by one for each id found in the stored
        // set. For example, ids [5, 6, 7] with stored {"6"} give 2, and a repeated id is counted
        // once for each time it appears.
        int size = messageIds.length;
        Set<String> readIds = getMsgIsRead();
        LogUtil.d("已读消息ID：" + readIds);
        for (int i = 0; i < messageIds.length; i++) {
            if (readIds.contains(Long.toString(messageIds[i]))) {
                size--;
            }
        }
        return size >= 0 ? size : 0;
    }

}
