/*
 * Opens an in-app web page for online customer service, gated by login state and the
 * WRITE_EXTERNAL_STORAGE permission. Callers go through in(), which starts the activity only for a
 * logged-in user. onCreate configures the inherited web screen with a fixed title and the page to
 * load.
 */
package com.pribero.playlive.ui.service;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.base.WebBaseActivity;
import com.pribero.playlive.databinding.ActivityBaseWebBinding;

public class CustomerServiceActivity extends WebBaseActivity<ActivityBaseWebBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check only warns with a toast; the page below is still set up and loaded without
        // the permission.
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toasts.showLong("没有存储权限，请到设置中开启");
        }
        isDynamicTitle = false;
        ui.barView.setTitle("在线客服");
        setUrl("http://service.example/kf.html");
        setBackRefresh(true);
    }

    /**
     * Returns silently for a logged-out user, and shows the storage notice instead of starting the
     * activity when the permission is missing. If the permission check throws, the catch path
     * drops the permission requirement and starts the activity for any logged-in user.
     */
    public static void in(BaseActivity activity) {
        try {
            if (activity.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (!AppContext.getInstance().isLogin())
                    return;
                Intent intent = new Intent(activity, CustomerServiceActivity.class);
                activity.startActivity(intent);
            } else {
                Toasts.showLong("没有存储权限，请到设置中开启");
            }
        } catch (Exception e) {
            if (!AppContext.getInstance().isLogin())
                return;
            Intent intent = new Intent(activity, CustomerServiceActivity.class);
            activity.startActivity(intent);
        }
    }
}
