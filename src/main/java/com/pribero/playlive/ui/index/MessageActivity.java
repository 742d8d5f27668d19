/*
 * Shows a paged list of inbox messages and lets the user claim attached rewards one message at a
 * time or in bulk, and bulk-delete finished messages. loadData drives every list change: it posts
 * the mails request with the shared pageNum and pageSize, replaces the adapter contents on refresh
 * or appends them on load-more, and switches between the list and the no-data view. The single
 * claim, bulk claim and bulk delete each post message ids under plyMemberMsgBoxPostIdArray and
 * call loadData(true) on success, so the list reloads from page 1 after each change. Both bulk
 * actions only look at messages already loaded into the adapter.
 */
package com.pribero.playlive.ui.index;

import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.MailReceive;
import com.pribero.playlive.bean.Message;
import com.pribero.playlive.databinding.ActivityMessageListBinding;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.index.adapter.MessageAdapter;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewFooter;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BasicActivity<ActivityMessageListBinding> {
    private MessageAdapter adapter;
    /**
     * Next page to request, counted from 1. A refresh resets it to 1, and it goes up only after a
     * successful load, so a failed load-more asks for the same page again. Trace: the first load
     * requests page 1 and leaves 2, a load-more requests 2 and leaves 3, and a pull-to-refresh
     * starts again at 1.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run first because it creates the adapter that the success callback of
        // loadData fills.
        initUI();
        loadData(true);
    }

    @Override
    protected ActivityMessageListBinding createUI() {
        return ActivityMessageListBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化主界面
     */
    private void initUI() {
        adapter = new MessageAdapter(this, getSupportFragmentManager());
        adapter.setListener(new MessageAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(long id) {
                // Claims the reward of one message, passing its single id where the bulk actions
                // pass a comma-joined list.
                Restful.batchReceiveReward.taskPost().useLoading(getSupportFragmentManager())
                        .failureToast()
                        .addParam("plyMemberMsgBoxPostIdArray", id)
                        .listenSuccess(new HttpTask.SuccessListener<List<MailReceive>>() {
                            @Override
                            public void onSuccess(List<MailReceive> data) {
                                // An empty result only shows a toast. Otherwise the first three
                                // returned items fill award slots 1 to 3 of a reward dialog, and
                                // any further items are not shown. In both cases the list reloads
                                // from page 1.
                                if (data.isEmpty()) {
                                    Toasts.showShort("领取成功");
                                    loadData(true);
                                } else {
                                    RewardDialog rewardDialog = new RewardDialog();
                                    MailReceive singleInfo = data.get(0);
                                    // The award type is 2 when the item's table key equals "score"
                                    // and 1 for any other key. The table value is passed
                                    // unchanged.
                                    rewardDialog.setAward1(ObjUtil.eq("score", singleInfo.getTableKey()) ? 2 : 1, singleInfo.getTableValue());
                                    if (data.size() > 1) {
                                        singleInfo = data.get(1);
                                        rewardDialog.setAward2(ObjUtil.eq("score", singleInfo.getTableKey()) ? 2 : 1, singleInfo.getTableValue());
                                    }
                                    if (data.size() > 2) {
                                        singleInfo = data.get(2);
                                        rewardDialog.setAward3(ObjUtil.eq("score", singleInfo.getTableKey()) ? 2 : 1, singleInfo.getTableValue());
                                    }
                                    rewardDialog.show(getSupportFragmentManager());
                                    loadData(true);
                                }

                            }

                        }).doTask();
            }
        });
        ui.listMessage.setAdapter(adapter);

        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(this, R.color.transparent));
        ui.refresh.setCustomFooterView(new XRefreshViewFooter(this, R.color.transparent));
        // Pull-down refresh restarts at page 1. Load-more asks for the page currently held in
        // pageNum.
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isSilence) {
                loadData(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadData(false);
            }
        });
        // Retry from the no-data view always reloads from page 1.
        ui.loadFailView.setOnBtnClickListener(view -> loadData(true));
        initDel();
        initReceive();
    }

    /**
     * 删除按钮
     */
    private void initDel() {
        ViewUtil.onSafeClick(ui.del, view -> {
            if (adapter.getCount() <= 0) {
                Toasts.showShort("暂无可删除邮件");
                return;
            }
            // Only messages already fetched into the adapter are checked, so messages on pages not
            // yet loaded are never included.
            List<Message> messages = adapter.getDatas();

            List<Long> messageIds = new ArrayList<>();
            // A message without files qualifies when its read status equals 3. A message with
            // files qualifies only when its received status equals 5. Example: a message with no
            // files and read status 3 is added, while a message with files, read status 3 and
            // received status 0 is skipped.
            for (Message message : messages) {
                if (CollUtil.isBlank(message.getFiles())) {
                    if (NumUtil.eq(message.getReadStatus(), 3)) {
                        messageIds.add(message.getId());
                    }
                } else {
                    if (NumUtil.eq(message.getReceivedStatus(), 5)) {
                        messageIds.add(message.getId());
                    }
                }
            }
            if (CollUtil.isBlank(messageIds)) {
                Toasts.showShort("暂无可删除邮件");
                return;
            }
            ConfirmDialog dialog = ConfirmDialog.create("一键删除", "确认是否删除全部已读邮件？")
                    .hideCancel();
            // The dialog is dismissed only after the delete succeeds. On failure only the failure
            // toast appears and the dialog stays open, so the user can press again.
            dialog.setSureListener(v -> {
                // All qualifying ids go out as one comma-joined string, for example ids 12 and 15
                // become "12,15".
                Restful.batchDelMessage.taskPost()
                        .failureToast()
                        .addParam("plyMemberMsgBoxPostIdArray", StrUtil.joinByNotBlank(messageIds, ","))
                        .listenSuccess(data -> {
                            Toasts.showShort("删除成功");
                            loadData(true);
                            dialog.dismiss();
                        }).doTask();
                return false;
            });
            dialog.show(getSupportFragmentManager());
        });
    }

    /**
     * 领取按钮
     */
    private void initReceive() {
        ViewUtil.onSafeClick(ui.receive, view -> {
            if (adapter.getCount() <= 0) {
                Toasts.showLong("暂无奖励可领取");
                return;
            }
            List<Message> messages = adapter.getDatas();
            List<Long> messageIds = new ArrayList<>();
            for (Message message : messages) {
                // A message qualifies only when its received status is 0 and its file list is not
                // blank. Unlike the single claim, the success toast always shows first, and the
                // reward dialog opens only for a non-null, non-empty result.
                if (message.getReceivedStatus() == 0 && CollUtil.isNotBlank(message.getFiles())) {
                    messageIds.add(message.getId());
                }
            }
            if (CollUtil.isBlank(messageIds)) {
                Toasts.showLong("暂无奖励可领取");
                return;
            }
            //批量领取奖励
            Restful.batchReceiveReward.taskPost()
                    .failureToast()
                    .addParam("plyMemberMsgBoxPostIdArray", StrUtil.joinByNotBlank(messageIds, ","))
                    .listenSuccess(data -> {
                        Toasts.showShort("领取成功");
                        loadData(true);

                        if (data != null && !data.isEmpty()) {
                            RewardDialog rewardDialog = new RewardDialog();
                            MailReceive singleInfo = data.get(0);
                            rewardDialog.setAward1(ObjUtil.eq("score", singleInfo.getTableKey()) ? 2 : 1, singleInfo.getTableValue());
                            if (data.size() > 1) {
                                singleInfo = data.get(1);
                                rewardDialog.setAward2(ObjUtil.eq("score", singleInfo.getTableKey()) ? 2 : 1, singleInfo.getTableValue());
                            }
                            if (data.size() > 2) {
                                singleInfo = data.get(2);
                                rewardDialog.setAward3(ObjUtil.eq("score", singleInfo.getTableKey()) ? 2 : 1, singleInfo.getTableValue());
                            }
                            rewardDialog.show(getSupportFragmentManager());
                        }

                    }).doTask();
        });
    }

    /**
     * Requests page pageNum with size pageSize. When refresh is true, pageNum is first reset to 1
     * and the result later replaces the adapter's items; when false, the result is appended.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        Restful.mails.taskPost()
                .failureToast()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .listenSuccess(data -> {
                    // Both indicators are stopped because either a refresh or a load-more may have
                    // started this request.
                    ui.refresh.stopRefresh();
                    ui.refresh.stopLoadMore();
                    pageNum++;
                    if (refresh) {
                        adapter.setDatas(data);
                    } else {
                        adapter.addDatas(data);
                    }
                    // Emptiness is checked on the whole adapter after the merge, so an empty
                    // load-more page keeps the existing list visible.
                    if (adapter.getCount() <= 0) {
                        ui.refresh.setVisibility(View.GONE);
                        ui.loadFailView.show(LoadFailView.FailType.noData, "没有更多了~");
                    } else {
                        ui.refresh.setVisibility(View.VISIBLE);
                        ui.loadFailView.hide();
                    }
                })
                .listenFailure(res -> {
                    ui.refresh.stopRefresh();
                    ui.refresh.stopLoadMore();
                }).doTask();
    }
}
