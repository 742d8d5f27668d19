/*
 * Shows the roulette page as a web screen by setting the bar title and the configured URL. It also
 * turns on back refresh in the web base class.
 */
package com.pribero.playlive.ui.activities;

import android.os.Bundle;

import com.pribero.playlive.base.WebBaseActivity;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.ActivityBaseWebBinding;

/**
 * 轮盘界面
 */
public class RouletteActivity extends WebBaseActivity<ActivityBaseWebBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui.barView.setTitle("积分夺宝");
        // The page address comes from Config rather than being built here.
        setUrl(Config.APP_ROULETTE_URL);
        setBackRefresh(true);
    }
}
