/*
 * Shows the plans loaded from Restful.jubaopenLibao in a SurpriseGiftPackageAdapter and counts
 * down to the package's end time. getData loads the plans, gives them to the adapter and restarts
 * the one CountDownTimer held in firstSaleCoinTime. When that timer finishes it calls getData
 * again. A buy click goes through play, which needs a logged-in user and opens a PaymentDialog
 * whose success callback also calls getData. A claim click posts the task's detailId and reloads
 * on success.
 */
package com.pribero.playlive.ui.leisure.treasureBowl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.LuckyBagStackingGameLayoutFragmentBinding;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.util.TimeUtils;

public class LuckyBagStackingGameFragment extends BasicFragment<LuckyBagStackingGameLayoutFragmentBinding> {

    private SurpriseGiftPackageAdapter adapter;
    /**
     * The single live countdown. getData cancels any earlier one before starting a new one, and
     * onDestroyView cancels it so no tick writes to endTime after the view is gone.
     */
    CountDownTimer firstSaleCoinTime;

    @Override
    protected LuckyBagStackingGameLayoutFragmentBinding createUI() {
        return LuckyBagStackingGameLayoutFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SurpriseGiftPackageAdapter();
        ui.recyclerView.setAdapter(adapter);
        adapter.setListener(new SurpriseGiftPackageAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(SurpriseGiftPackage.PlansDTO dto) {
                play(dto.getChargePlan());
            }

            @Override
            public void onChildClickReceive(SurpriseGiftPackage.PlansDTO.TaskListDTO dto) {
                // Claim taps on tasks that do not report canAward are ignored here, because the
                // adapter forwards every tap.
                if (dto.canAward()) {
                    Restful.areaChargeTaskReceive.taskGet().addParam("detailId",dto.getDetailId()).failureToast()
                            .listenSuccess(data -> {
                                Toasts.showShort("领取成功");
                                // Reloads so the claimed task's state button is redrawn from fresh
                                // data.
                                getData();
                            })
                            .listenEmptySuccess(data -> Toasts.showShort("暂无数据"))
                            .doTask();
                }
            }
        });
        getData();
    }

    public void getData() {
        Restful.jubaopenLibao.taskGet().failureToast().listenSuccess(surpriseGiftPackage -> {
                    // The response can arrive after the view was destroyed; the adapter and ui are
                    // then left untouched.
                    if (getView() == null) {
                        return;
                    }
                    adapter.setList(surpriseGiftPackage.getPlans());
                    // Gives -1 for a missing or too-short end time and 0 once it has passed. Both
                    // values hide the countdown in the else branch.
                    long expirationTime = getExpirationTime(surpriseGiftPackage.getEndTime());
                    if (expirationTime > 0) { //设置倒计时
                        try {
                            ui.endTime.setVisibility(View.VISIBLE);
                            if (firstSaleCoinTime != null) {
                                firstSaleCoinTime.cancel();
                            }
                            // Ticks every 1000 ms, so 90000 ms left gives about 90 label updates
                            // before onFinish.
                            firstSaleCoinTime = new CountDownTimer(expirationTime, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (firstSaleCoinTime != null) {
                                        ui.endTime.setText(TimeUtils.getCountTimeByLongOther(millisUntilFinished) + "后重置");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    Log.e("TAG", "时间倒计时完成");
                                    // Loading again picks up the next end time and starts a fresh
                                    // countdown.
                                    getData();
                                    firstSaleCoinTime.cancel();
                                }
                            }.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ui.endTime.setVisibility(View.GONE);
                    }
                })
                .listenEmptySuccess(data -> Toasts.showShort("暂无数据"))
                .doTask();
    }

    private void play(SurpriseGiftPackage.PlansDTO.ChargePlanDTO dto) {

        // The plan is serialized and parsed back as ChargePlan below, so fields carry over by
        // matching property names.
        String s = JSON.toJSONString(dto);

        if (!AppContext.getInstance().isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }
        Log.i("jubaopenFudai", "json=" + s);
        PaymentDialog fragment = new PaymentDialog();
        ChargePlan chargePlan = JSON.parseObject(s, ChargePlan.class);
        if (chargePlan == null) {
            return;
        }
        fragment.with(chargePlan).show(getParentFragmentManager(), null);
        fragment.setSuccessCall(this::getData);
    }

    /**
     * Keeps only the first 19 characters, a yyyy-MM-ddTHH:mm:ss prefix with the T turned into a
     * space, and subtracts TimeUtils.getTime(). For example, an end 90000 ms ahead returns 90000,
     * and an end 5000 ms past returns 0.
     */
    public long getExpirationTime(String time) {
        if (null == time || time.isEmpty()) {
            return -1L;
        }
        // Without this check, substring(0, 19) would throw on shorter strings.
        if (time.length() < 19) {
            return -1L;
        }
        long time1 = TimeUtils.getTime();
        long time2 = TimeUtils.dateToStamp(time.substring(0, 19).replace("T", " "));

        LogUtil.i(time1);
        LogUtil.i(time2);
        long l = time2 - time1;
        LogUtil.i(l);
        if (l <= 0) {
            return 0;
        } else {
            return l;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("devlog", "onDestroy");
        // This stops a running countdown from firing onTick or onFinish, and so getData, for a
        // view that no longer exists.
        if (firstSaleCoinTime != null) {
            firstSaleCoinTime.cancel();
        }
    }
}
