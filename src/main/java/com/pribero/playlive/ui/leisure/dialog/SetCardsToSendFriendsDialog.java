/*
 * Full-window dialog for gifting one prop (pid) to another user. It shows the remaining daily
 * count it was given and posts the typed user ID with the prop ID to collectionSend. On success it
 * toasts, dismisses and calls the caller's OnViewClickDismiss. The callback must be attached with
 * setClickDismiss before the UI is initialised. Without it, initUI dismisses at once, which is
 * what happens when the system rebuilds the dialog through the no-argument constructor.
 */
package com.pribero.playlive.ui.leisure.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogViewSetCardsToSendFriendsBinding;

import java.util.Objects;

public class SetCardsToSendFriendsDialog extends BasicDialog<DialogViewSetCardsToSendFriendsBinding> {

    OnViewClickDismiss clickDismiss;
    private final String  pid;
    /**
     * Only displayed in the count text; the dialog does not limit sends by it. It is 0 after
     * recreation.
     */
    private final int maxSendCount;

    @Override
    protected DialogViewSetCardsToSendFriendsBinding createUI() {
        return DialogViewSetCardsToSendFriendsBinding.inflate(getLayoutInflater());
    }

    /**
     * Used by the system when it recreates the dialog; it has no close callback and closes itself.
     */
    public SetCardsToSendFriendsDialog() {
        this.pid = null;
        this.maxSendCount = 0;
    }

    public SetCardsToSendFriendsDialog(String pid,int maxSendCount){
        this.pid=pid;
        this.maxSendCount=maxSendCount;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Both the close button and a successful send call clickDismiss, so without it the dialog
        // closes before wiring any views.
        if (clickDismiss == null) {
            dismiss();
            return;
        }
        ui.size.setText("您今日还可以赠送"+maxSendCount+"次");

        ui.tvAction.setOnClickListener(v -> {
                // Input is trimmed, so a field holding only spaces is rejected like an empty one.
                String str=Objects.requireNonNull(ui.editStr.getText()).toString().trim();
                if(str.isEmpty()){
                    Toasts.showShort("请输入好友ID");
                    return;
                }
                // useLoading needs the host activity; requireNonNull throws if the dialog is no
                // longer attached when the button is tapped.
                Restful.collectionSend.taskPost()
                        .addParam("propId",pid)
                        .addParam("userId",str)
                        .failureToast()
                        .useLoading(Objects.requireNonNull(getActivity()).getSupportFragmentManager())
                        .listenSuccess(new HttpTask.SuccessListener<String>() {
                            @Override
                            public void onSuccess(String response) {
                                Toasts.showShort("赠送成功");
                                // Dismisses first and then tells the caller, so the callback runs
                                // while the dialog is already closing.
                                dismiss();
                                clickDismiss.click();
                            }
                        })
                        .listenFailure(new HttpTask.FailureListener() {
                            @Override
                            public void onFailure(BizRes<?> res) {
                                Toasts.showShort(res.message);
                            }
                        })
                        .doTask();
        });

        // Closing fires the same callback as a successful send, so the caller cannot tell the two
        // apart.
        ui.close.setOnClickListener(v->{
            dismiss();
            clickDismiss.click();
        });

        ui.editStr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the clear icon's space, so the field's layout does not shift as
                // text appears.
                if(s.toString().trim().isEmpty()){
                    ui.editClose.setVisibility(View.INVISIBLE);
                }else {
                    ui.editClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns this, so it can be chained after the two-argument constructor before the dialog is
     * shown.
     */
    public SetCardsToSendFriendsDialog setClickDismiss(OnViewClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }

    public interface OnViewClickDismiss{
        void click();
    }
}
