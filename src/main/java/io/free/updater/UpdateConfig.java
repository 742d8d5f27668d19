package io.free.updater;

import java.io.Serializable;

/**
 * What to download. Serializable because notifications carry it to
 * {@link io.free.updater.service.DownloadService} ("app_update_config") for a new attempt.
 */
public class UpdateConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String authority;

    /**
     * The address of the file (normally an APK). The file keeps the last segment of its path as
     * its name.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Authority of the app's FileProvider, used to hand a downloaded APK to the installer.
     */
    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getAuthority() {
        return authority;
    }
}
