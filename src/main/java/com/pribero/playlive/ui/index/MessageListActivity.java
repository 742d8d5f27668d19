/*
 * Shows the user's messages: on creation it attaches an adapter to the list, requests the message
 * list once, then either adds the returned rows to the adapter or shows a toast when there are
 * none.
 */
package com.pribero.playlive.ui.index;

import android.os.Bundle;

import com.pribero.base.util.CollUtil;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.bean.MessageData;
import com.pribero.playlive.databinding.ActivityMessageListBinding;
import com.pribero.playlive.ui.index.adapter.MessageListAdapter;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MessageListAdapter adapter = new MessageListAdapter();
        ui.listMessage.setAdapter(adapter);

        Api.messageList(this, true, true, new ApiBase.ReqSuccessListener<MessageData>() {
            @Override
            public void onSuccess(MessageData data) {
                // A blank row list (as judged by CollUtil.isBlank) leaves the adapter untouched
                // and only shows the "no messages yet" toast.
                if (CollUtil.isBlank(data.getRows())) {
                    showToast("暂无消息");
                } else {
                    adapter.addMessage(data.getRows());
                }
            }
        });
    }
}
