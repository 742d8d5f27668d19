/*
 * Activity tied to ActivityTestBinding that adds nothing to BaseActivity's onCreate.
 */
package com.pribero.playlive.ui;

import android.os.Bundle;

import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity<ActivityTestBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
