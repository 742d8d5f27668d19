/*
 * Holds the answer of the update check as plain fields. versionCode is boxed, so a missing value
 * stays null and has to be checked before comparing it with the app's own code. forceUpdate is
 * primitive and defaults to false, and its getter is named getForceUpdate, not isForceUpdate.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Answer of checkUpdate. A versionCode above the app's own offers the update.
 */
public class UpdateInfo implements Serializable {
    private Integer versionCode;
    private String versionName;
    private String description;
    private boolean forceUpdate;
    /**
     * Address from which the new package is downloaded.
     */
    private String downloadUrl;

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }
}
