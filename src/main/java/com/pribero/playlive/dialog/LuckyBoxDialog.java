/*
 * Shows a lucky-box dialog for one room. It sizes itself from the window width, switches between a
 * content pane and a rule pane, and on the button requests a surprise draw for the room. A drawn
 * result becomes an Award posted on LiveDataBus under show_receive_award_dialog, after which the
 * ReceiveAwardListener is told and the dialog closes. getInstance returns a shared instance, and
 * setData must be called before showing, because roomId, rule text and listener come only from it.
 */
package com.pribero.playlive.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.pribero.base.base.Activity;
import com.pribero.base.base.Dialog;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.bean.Award;
import com.pribero.playlive.bean.LotteryActivityLuckDraw;
import com.pribero.playlive.bean.LuckDrawResult;
import com.pribero.playlive.bean.LuckDrawResultData;
import com.pribero.base.common.LiveDataBus;
import com.pribero.playlive.databinding.DialogLuckyBoxBinding;
import com.pribero.playlive.util.ImgUtil;

public class LuckyBoxDialog extends Dialog<DialogLuckyBoxBinding> {

    /**
     * Used by the system when it recreates the dialog; it has no activity or room and closes itself.
     */
    public LuckyBoxDialog() {
    }

    private LuckyBoxDialog(Activity activity) {
        this.activity = activity;
    }
    private static LuckyBoxDialog INSTANCE;

    Activity activity;

    /**
     * Later calls return the first instance, which then uses their activity argument.
     */
    public static LuckyBoxDialog getInstance(Activity activity) {
        if (INSTANCE == null) {
            synchronized (LuckyBoxDialog.class) {
                if(INSTANCE == null) {
                    INSTANCE = new LuckyBoxDialog(activity);
                }
            }
        }
        // Assigned on every call, so the shared instance always uses the latest caller's activity.
        INSTANCE.activity = activity;
        return INSTANCE;
    }

    ReceiveAwardListener receiveAwardListener;
    public interface ReceiveAwardListener {
        void receiveAward();
    }

    private LotteryActivityLuckDraw luckDraw;

    /**
     * Decimal string form of the room ID from setData; still null if setData was never called.
     */
    private String roomId;

    @Override
    protected void initUI() {
        super.initUI();
        // dismiss does nothing before the dialog shows, so the recreated dialog is removed directly.
        if (activity == null) {
            dismissAllowingStateLoss();
            return;
        }
        setCancelable(false);
        int winWidth = DisplayUtil.getWinWidth(context) * 9 / 10;
        // Height keeps a 448:443 ratio with integer division, e.g. a 1080 px window gives width
        // 972 and height 961.
        int winHeight = winWidth * 443 / 448;
        setWinSize(winWidth, winHeight);

        int contentWidth = winWidth * 9 / 10;
        // Content panes are 90 percent of the dialog width at an 818:574 ratio, e.g. 972 gives 874
        // by 613.
        int contentHeight = contentWidth * 574 / 818;

        //规则内容区域大小设置
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(contentWidth, contentHeight);
        ui.contentLayout.setLayoutParams(contentParams);
        ui.content2Layout.setLayoutParams(new LinearLayout.LayoutParams(contentWidth, contentHeight));

        //按钮大小设置
        LinearLayout.LayoutParams btnPareams = new LinearLayout.LayoutParams(contentWidth / 3, contentWidth * 108 / 3 / 250);
        // The button is a third of the content width with a 250:108 ratio, so 874 gives 291 by
        // 125.
        ui.btn.setLayoutParams(btnPareams);

        // The box image gets the window height minus the button height and 40 dp, which matches
        // its 10 dp top and 30 dp bottom margins.
        RelativeLayout.LayoutParams boxImg1Params = new RelativeLayout.LayoutParams(winWidth, winHeight - contentWidth * 108 / 3 / 250 - SizeUtils.dp2px(40));
        boxImg1Params.topMargin = SizeUtils.dp2px(10);
        boxImg1Params.bottomMargin = SizeUtils.dp2px(30);
        ui.boxImg1.setLayoutParams(boxImg1Params);
        ui.boxImg1.setVisibility(View.INVISIBLE);
        ui.boxImg2.setVisibility(View.VISIBLE);

        // Showing the rules marks the button as selected, which the button handler reads as the
        // back state; the first box image is set opposite to the second, so the visible box stays
        // the same.
        ui.rule.setOnClickListener(v -> {
            //规则说明点击
            ui.btn.setSelected(true);
            ui.contentLayout.setVisibility(View.GONE);
            ui.content2Layout.setVisibility(View.VISIBLE);
            ui.boxImg1.setVisibility(ui.boxImg2.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        });

        ui.btn.setOnClickListener(v -> {
            // Clicks that ViewUtil.isReClick flags for the 4000 ms window are ignored.
            if(ViewUtil.isReClick(v, 4000L)) return;
            //返回和领取按钮点击处理
            if(v.isSelected()) {
                ui.content2Layout.setVisibility(View.GONE);
                ui.contentLayout.setVisibility(View.VISIBLE);
                ui.boxImg1.setVisibility(ui.boxImg2.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                ui.btn.setSelected(false);
            } else {
                Api.getSurpriseLuckDraw(getChildManager(), false, true, roomId, new ApiBase.ReqSuccessListener<LuckDrawResultData>() {
                    @Override
                    public void onSuccess(LuckDrawResultData luckDrawResultDataBean) {
                        //开奖动画播放
                        if(luckDrawResultDataBean == null || luckDrawResultDataBean.getData() == null) {
                            if (receiveAwardListener != null) {
                                receiveAwardListener.receiveAward();
                            }
                            dismiss();
                            return;
                        }
                        ui.boxImg1.setVisibility(View.VISIBLE);
                        ui.boxImg2.setVisibility(View.INVISIBLE);
                        LuckDrawResult data = luckDrawResultDataBean.getData();
                        long val = NumUtil.parseLon(data.getContent(), 0L);
                        // Type 2 gives Award(1, val, 0) and type 1 gives Award(2, 0, val); any
                        // other type gives Award(2, 0, 0). E.g. type 1 with content "50" yields
                        // Award(2, 0, 50).
                        Award award = new Award(
                                NumUtil.eq(data.getType(), 2) ? 1 : 2,
                                NumUtil.eq(data.getType(), 2) ? val : 0L,
                                NumUtil.eq(data.getType(), 1) ? val : 0L
                        );
                        LiveDataBus.get().with("show_receive_award_dialog", Award.class).setValue(award);
                        // The listener call and dismiss run on the UI thread, and only when an
                        // activity is still set.
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                if (receiveAwardListener != null) {
                                    receiveAwardListener.receiveAward();
                                }
                                dismiss();
                            });
                        }
                    }
                });
            }
        });

        ui.ruleContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A non-blank server rule is shown as plain text; otherwise the built-in HTML rule is
        // parsed with Html.fromHtml.
        if (luckDraw != null && StrUtil.isNotBlank(luckDraw.getRule())) {
            ui.ruleContent.setText(luckDraw.getRule());
        } else {
            String ruleTxt = "<div style=\"color:#FFFFFF\">1.触发<span style=\"color:#FDE637; font-size:18px\">JP奖</span>或<span style=\"color:#FDE637; font-size:18px\">其它奖</span>后，有概率获取1次开启宝箱机会，奖励随机自动到账；<br/><br/>2.如中途强制退出APP导致奖励领取失败，视为放弃奖励；<br/><br/>3.活动最终解释权归街机秀平台所有。</div>";
            ui.ruleContent.setText(Html.fromHtml(ruleTxt));
        }

        // The cast requires the layout to set an AnimationDrawable on this image.
        AnimationDrawable animationDrawable = (AnimationDrawable) ui.bgDialogChargeSaleImg.getDrawable();
        animationDrawable.start();

        ImgUtil.loadGif(ui.boxImg1, R.drawable.icon_lucky_box_gif1);
        ImgUtil.loadGif(ui.boxImg2, R.drawable.icon_lucky_box_gif2);
    }

    @Override
    public LuckyBoxDialog setOnDismissListener(Dialog.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }

    public LuckyBoxDialog setData(long roomId, LotteryActivityLuckDraw luckDraw, ReceiveAwardListener receiveAwardListener) {
        // Stores the rule source, room and listener read later by initUI and the draw callback;
        // the room ID is kept as its decimal string.
        this.luckDraw = luckDraw;
        this.roomId = String.valueOf(roomId);
        this.receiveAwardListener = receiveAwardListener;
        return this;
    }
}
