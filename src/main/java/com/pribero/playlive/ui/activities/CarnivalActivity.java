/*
 * Sizes two full-width banners on the events screen and makes each open its own screen. One opens
 * the roulette web page and the other opens the invite screen.
 */
package com.pribero.playlive.ui.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.databinding.ActivityCarnivalBinding;
import com.pribero.playlive.ui.home.SendInviteActivity;

/**
 * 活动相关界面，嘉年华等
 */

public class CarnivalActivity extends BaseActivity<ActivityCarnivalBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    private void initUI() {
        LinearLayout.LayoutParams paramsRoulette = (LinearLayout.LayoutParams) ui.roulette.getLayoutParams();
        LinearLayout.LayoutParams paramsInvitationGift = (LinearLayout.LayoutParams) ui.invitationGift.getLayoutParams();

        // The banner width is the window width minus 20dp, and its height follows a 2094:819 ratio
        // with truncation. For example, w 1047 gives 1047*819/2094 = 409.
        int w = DisplayUtil.getWinWidth(this) - DisplayUtil.dp2px(this, 20);
        int h = w * 819 / 2094;
        // Both banners get the same width and height.
        paramsRoulette.width = w;
        paramsRoulette.height = h;

        paramsInvitationGift.width = w;
        paramsInvitationGift.height = h;

        // Each banner starts a different activity when tapped.
        ViewUtil.onSafeClick(ui.roulette, v -> startActivity(RouletteActivity.class));
        ViewUtil.onSafeClick(ui.invitationGift, v -> startActivity(SendInviteActivity.class));
    }
}
