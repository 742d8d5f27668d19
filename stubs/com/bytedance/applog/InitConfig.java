// Stand-in for the Ocean Engine / Tiktok attribution SDK (com.bytedance.applog), which no registry
// here serves: written from the project's callers only (common/AdChannel). Nothing is sent;
// this class holds the settings that AppLog.init records.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    int uriConfig;
    boolean imeiEnable;
    boolean autoTrackEnabled;
    boolean enablePlay;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setImeiEnable(boolean imeiEnable) {
        this.imeiEnable = imeiEnable;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }
}
