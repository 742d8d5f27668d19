/*
 * Screen base whose onCreate, after the parent's setup, makes the root view fit the system windows
 * and colours the status bar with the primary colour resource.
 */
package com.pribero.playlive.base;

import android.os.Bundle;

import com.pribero.playlive.R;
import com.pribero.playlive.util.StatusBarUtil;

public class PrimaryColorStatusBarActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);

        StatusBarUtil.setStatusBarColor(this, getResColor(R.color.colorPrimary));
    }
}
