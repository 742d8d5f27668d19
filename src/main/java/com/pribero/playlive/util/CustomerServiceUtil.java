/*
 * Wraps the VP53Manager customer-service chat. The startCustomerService overloads show the login
 * dialog when the app user is not logged in; otherwise they call inChat, which styles the chat
 * screen, fills in visitor details and opens the chat with an optional first message.
 * loginCustomerService logs in with the player id, records the login in SPUtils under
 * isLoginCustomerservice, and then listens for new messages, which handleMsg turns into system
 * notifications. quitCustomerService clears that flag on success.
 */
package com.pribero.playlive.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.example.weblibrary.Activity.KFChatActivity;
import com.example.weblibrary.Bean.TitleTheme;
import com.example.weblibrary.Bean.WebProphetMessage;
import com.example.weblibrary.CallBack.LoginCallback;
import com.example.weblibrary.CallBack.MessageCallback;
import com.example.weblibrary.CallBack.ServiceCallback;
import com.example.weblibrary.Manager.VP53Manager;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.base.BaseFragment;
import com.pribero.playlive.bean.LastMsg;
import com.pribero.playlive.bean.Level;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.common.Const;
import com.pribero.playlive.dialog.LoginDialog;
import com.pribero.playlive.ui.service.CustomerServiceActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 用于启动/登录/退出客服.
 * 自动记录是否进行过登录.
 */
public class CustomerServiceUtil {

    /**
     * 启动客服界面
     *
     * @param activity
     * @param preMsg
     */
    public static void startCustomerService(BaseActivity activity, String preMsg) {
        // Chat needs a logged-in player because inChat reads the PlayerUser; without login only
        // the dialog is shown, on the activity's fragment manager.
        if (! AppContext.getInstance().isLogin()) {
            LoginDialog.getInstance().show(activity.getSupportFragmentManager());
            return;
        }
        inChat(activity, preMsg);
    }

    /**
     * 启动客服界面
     *
     * @param fragment
     * @param preMsg
     */
    public static void startCustomerService(BaseFragment fragment, String preMsg) {
        // Same check for fragments; the dialog goes on the child fragment manager, and inChat uses
        // the fragment's context.
        if (! AppContext.getInstance().isLogin()) {
            LoginDialog.getInstance().show(fragment.getChildFragmentManager());
            return;
        }
        inChat(fragment.getContext(), preMsg);
    }

    /**
     * 登录
     *
     * @param context 上下文对象（必填）
     */
    public static void loginCustomerService(Context context) {
        // Precondition: a PlayerUser with a non-null id must be set, since both are dereferenced
        // here.
        String userId = AppContext.getInstance().getPlayerUser().getId().toString();
        VP53Manager.getInstance()
                .loginService(userId, new LoginCallback() {
                    @Override
                    /**
                     * 登录成功并加载完成相关信息(如返回当前用户历史消息)
                     */
                    public void onLoadFinish() {
                        LogUtil.d("========>onLoadFinish");
                        // The flag is set only after history has loaded, not in onLoginSuccess,
                        // and is removed again in quitCustomerService.
                        SPUtils.put("isLoginCustomerservice",true);
                        //客服消息监听(新消息提醒)
                        VP53Manager.getInstance().loadChatList(userId, new MessageCallback() {
                            @Override
                            public void onNewMessage(String data) {
                                LogUtil.d("========onNewMessage>" + data);
                                if (StrUtil.isNotBlank(data)) {
                                    LastMsg lastMsg = Jsons.toBean(data,LastMsg.class);
                                    handleMsg(context, lastMsg);
                                }

                            }
                            @Override
                            public void onUnreadMessageClear(String data) {
                                LogUtil.d("========onUnreadMessageClear>" + data);
                            }
                        });
                    }
                    /**
                     * 登录成功但暂时没有加载相关信息.
                     */
                    @Override
                    public void onLoginSuccess(String visitorId) {
                        LogUtil.d("========>onLoginSuccess");
                    }
                    @Override
                    public void onLoginError(String errorReason) {
                        LogUtil.d("登录服务失败: " + errorReason);
                        // Failure is only logged and toasted; the login flag is not set.
                        Toasts.showLong("服务连接失败，请稍后再试");
                    }
                });
    }

    /**
     * 处理通知栏消息
     *
     * @param context
     * @param lastMsg
     */
    private static void handleMsg(Context context, LastMsg lastMsg) {
        // Notifies only when there are unread messages and a non-empty list; the last entry in the
        // list is the one used.
        if (lastMsg.getUnreadTotalNum() > 0 && !CollUtil.isBlank(lastMsg.getMsgList())) {
            LastMsg.MsgListBean lastMsgV2;
            lastMsgV2 = lastMsg.getMsgList().get(lastMsg.getMsgList().size() - 1);
            // Entries whose sender is "1" produce no notification.
            if (lastMsgV2 != null && !ObjUtil.eq(lastMsgV2.getSender(), "1")) {
                //判断当前页面如果在客服页面,则不显示通知
                LinkedList<Activity> activities = AppContext.getInstance().getActivities();
                // Compares the top of the app's activity stack with KFChatActivity by simple class
                // name, not by class identity.
                if (CollUtil.isNotBlank(activities) && ObjUtil.eq(activities.get(activities.size() - 1).getClass().getSimpleName(), KFChatActivity.class.getSimpleName())) {
                    LogUtil.d("======>客服界面在栈顶");
                    return;
                }
                LogUtil.d("======>要在通知栏显示了");
                // 如果用户开启了允许通知
                if(NotificationUtils.areNotificationsEnabled()){
                    // The notification id is the message's arg parsed as an int, so messages with
                    // the same arg replace each other's notification; tapping opens
                    // CustomerServiceActivity and dismisses it.
                    NotificationUtils.notify(NumUtil.parseInt(lastMsgV2.getArg()), builder1 -> builder1
                            .setSmallIcon(R.drawable.logo_notify,1)
                            .setContentTitle(lastMsgV2.getWorkerName())// 标题
                            .setContentText("消息："+lastMsgV2.getMsg())
                            .setContentIntent(PendingIntent.getActivity(context,0
                                    ,new Intent(context, CustomerServiceActivity.class),0))
                            .setAutoCancel(true));
                }

            }
        }
    }

    /**
     * 启动客服对话窗口
     *
     * @param context
     * @param preMsg
     */
    private static void inChat(Context context, String preMsg) {
        PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
        // Styling is applied before startChatActivity is called at the end of this method.
        VP53Manager.getInstance().getChatConfigManager()
                .setStatusBarColor(context.getResources().getColor(R.color.white))
                .setTitleBackImage(R.drawable.icon_def_return2)
                .setTitleBackgroundColor(context.getResources().getColor(R.color.white))
                .setTitleTheme(TitleTheme.black)
                .setTitleElevationHeight(1)
                .setRightChatBubbleBackgroundColor(context.getResources().getColor(R.color.colorPrimary))
                .setRightChatTextColor(Color.WHITE)
                .setRightChatBubbleRadius(5)

                .setLeftChatTextColor(Color.BLACK)
                .setLeftChatBubbleRadius(5)

                //自定义下拉刷新时的文字
                .setRefreshingHeaderText("下拉刷新")
                .setRefreshingHeaderTextColor(context.getResources().getColor(R.color.colorPrimary))

                .apply();

        // The visitor notes need the Level that the legacy ApiBase stores under Const.SP_LEVEL.
        Level level = SPUtils.getObj(Const.SP_LEVEL, Level.class);
        // Visitor notes list id, level name, score, coins and experience; level is dereferenced
        // without a check, so a Level must already be stored under Const.SP_LEVEL.
        String workInfo = String.format("ID:%s; 等级：%s; 积分：%s; 游戏币：%s; 经验：%s",
                playerUser.getId(), level.getLevelName(), playerUser.getScoreBalance(), playerUser.getCoinBalance(), playerUser.getExperience());
        // The visitor is registered with the player id as both the visitor key and the custom id,
        // plus nickname and phone.
        VP53Manager.getInstance()
                .getVisitorConfigManager(Config.vp53Arg, String.valueOf(playerUser.getId()))
                .setCustomName(playerUser.getNickname())
                .setPhone(playerUser.getPhone())
                .setCustomId(String.valueOf(playerUser.getId()))
                .setNotes(workInfo)
                .apply();

        LogUtil.e("==============preMsg>>" + preMsg);
        // A single message of type "1" is built from preMsg, but it is passed to startChatActivity
        // only when preMsg is not blank; otherwise null is passed.
        WebProphetMessage webProphetMessage = new WebProphetMessage();
        webProphetMessage.setMsg(preMsg);
        webProphetMessage.setType("1");
        List<WebProphetMessage> sendMessage = new ArrayList<>();
        sendMessage.add(webProphetMessage);
        VP53Manager
                .getInstance().startChatActivity(Config.vp53Arg, "1", "客服", context, StrUtil.isBlank(preMsg) ? null : sendMessage, null);
    }

    /**
     * 登出
     */
    public static void quitCustomerService(){

        // The quit result arrives through the callback; the local flag is cleared only in
        // onQuitSuccess, so a failed quit leaves it set.
        VP53Manager
                .getInstance()
                .quitService(new ServiceCallback() {
                    @Override
                    public void onQuitSuccess() {
                        LogUtil.i("服务退出成功");
                        SPUtils.remove("isLoginCustomerservice");
                    }

                    @Override
                    public void onQuitFailed() {
                        LogUtil.i("服务退出失败");
                    }
                });
    }
}
