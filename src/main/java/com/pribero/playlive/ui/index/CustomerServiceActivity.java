package com.pribero.playlive.ui.index;

import android.os.Bundle;

import com.pribero.playlive.common.Config;
import com.pribero.playlive.ui.WebActivity;

public class CustomerServiceActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding exists only after super.onCreate, so the title is set after it.
        super.onCreate(savedInstanceState);
        isDynamicTitle = false;
        ui.barView.setTitle("在线客服");
        setUrl(Config.APP_CUSTOMER_SERVICE_URL);
        setBackRefresh(true);
    }
}
