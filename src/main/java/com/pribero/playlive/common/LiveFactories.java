/*
 * Loads optional live-player factories by reflection, so only the implementations found at runtime
 * are registered. Each one is keyed by its own name(). checkAndLoad must run before support or
 * get, or the map is empty. A class that is missing or fails to instantiate is logged and skipped.
 */
package com.pribero.playlive.common;

import com.pribero.base.util.LogUtil;

import io.free.livecore.LiveFactory;

import java.util.LinkedHashMap;
import java.util.Map;

//播放器实例工厂管理 -- 整合不同种的播放器
public class LiveFactories {
    private static String[] impls = new String[]{
            "io.free.srsplayer.SRSWebrtcFactory",
            "io.free.txplayer.TencentFactory",
            "io.free.zegoplayer.ZegoFactory"
    };
    /**
     * LinkedHashMap keeps the order of impls in the log output.
     */
    private static Map<String, LiveFactory> factories = new LinkedHashMap<>();

    //检查并加载可用的播放器实现
    public static void checkAndLoad() {
        for (int i = 0; i < impls.length; i++) {
            try {
                Class<?> cls = Class.forName(impls[i]);
                // newInstance needs an accessible no-argument constructor on the factory class.
                LiveFactory obj = (LiveFactory) cls.newInstance();
                // Keyed by the factory's name() rather than its class name, so a later factory
                // with the same name replaces the earlier one.
                factories.put(obj.name(),obj);
            }catch (Exception e){
                LogUtil.e("加载播放器实例失败class="+impls[i]);
            }
        }
        LogUtil.i("加载播放器实现："+factories);
    }

    public static boolean support(String name){
        return factories.containsKey(name);
    }

    public static LiveFactory get(String name){
        return factories.get(name);
    }

}
