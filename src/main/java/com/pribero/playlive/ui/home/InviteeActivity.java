/*
 * Shows the current user's invitees in a two-column grid, plus a line naming their own inviter.
 * Each part comes from its own request, started in onCreate after the views are set up.
 */
package com.pribero.playlive.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActivityInviteeBinding;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.ui.home.adapter.InviteeAdapter;

public class InviteeActivity extends BasicActivity<ActivityInviteeBinding> {

    private final InviteeAdapter inviteeAdapter = new InviteeAdapter();

    @Override
    protected ActivityInviteeBinding createUI() {
        return ActivityInviteeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        loadData();
    }

    private void initUI() {
        // The layout must supply a GridLayoutManager; otherwise this cast fails.
        GridLayoutManager glm = (GridLayoutManager) ui.myInvitee.getLayoutManager();
        glm.setOrientation(GridLayoutManager.VERTICAL);
        glm.setSpanCount(2);
        ui.myInvitee.setAdapter(inviteeAdapter);
        ui.barView.onClickRightImage(v -> new HtmlDialog(HtmlDialog.Type.inviteHelp).show(getSupportFragmentManager()));
    }

    private void loadData() {
        Restful.inviteeList.taskGet().listenSuccess(data -> {
            // A null or empty list only shows a toast and leaves the adapter untouched.
            if (data == null || data.isEmpty()) {
                Toasts.showShort("暂无数据");
            } else {
                inviteeAdapter.setInvitees(data);
            }
        }).doTask();

        Restful.myInviter.taskGet().listenSuccess(data -> {
            // Shows the nickname, then in parentheses the level name and "V" followed by the
            // numeric level.
            ui.myInviter.setText("我的邀请者：" + data.getNickname() + "(" + data.getLevelName() + ",V" + data.getLevel() + ")");
        }).doTask();
    }

}
