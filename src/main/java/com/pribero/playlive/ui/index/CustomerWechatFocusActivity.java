/*
 * Shows a static contact screen. Its only action is a button that opens the in-app customer
 * service web page.
 */
package com.pribero.playlive.ui.index;

import android.os.Bundle;

import com.pribero.base.base.BasicActivity;
import com.pribero.playlive.databinding.ActivityCustomerWechatFocusBinding;

public class CustomerWechatFocusActivity extends BasicActivity<ActivityCustomerWechatFocusBinding> {
    @Override
    protected ActivityCustomerWechatFocusBinding createUI() {
        return ActivityCustomerWechatFocusBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initUI();
    }

    private void initUI() {
        ui.contactKefu.setOnClickListener(v -> startActivity(CustomerServiceActivity.class));
    }
}
