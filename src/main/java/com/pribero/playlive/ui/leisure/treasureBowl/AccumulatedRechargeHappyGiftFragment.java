/*
 * Shows the daily and weekly cumulative-recharge reward tasks returned by the server. For each
 * section it inflates one row per task into that section's container and runs a countdown to the
 * section's end time. getData sends the request. A non-empty success goes to setAddView, which
 * rebuilds both sections from scratch; an empty success only stops the refresh indicator and shows
 * a toast. The two CountDownTimer fields are shared by setAddView and onDestroyView. Each rebuild
 * cancels a section's previous timer before starting a new one, and onDestroyView cancels both.
 */
package com.pribero.playlive.ui.leisure.treasureBowl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.AccumulatedRechargeHappyGiftFragmentLayoutBinding;
import com.pribero.playlive.databinding.ItemAccumulatedRechargeHappyGiftLayoutBinding;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.ListUtil;
import com.pribero.playlive.util.TimeUtils;

import java.util.List;

public class AccumulatedRechargeHappyGiftFragment extends BasicFragment<AccumulatedRechargeHappyGiftFragmentLayoutBinding> {

    @Override
    protected AccumulatedRechargeHappyGiftFragmentLayoutBinding createUI() {
        return AccumulatedRechargeHappyGiftFragmentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initial load when the view is created. Pull-to-refresh re-runs the same request, so
        // every source of reload goes through getData.
        getData();
        ui.refresh.setOnRefreshListener(() -> {
            getData();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on show/hide transactions, not on first display, which is why
        // the first load happens in onViewCreated.
        if (hidden) {
            LogUtil.i("onHiddenChanged 隐藏");
        } else {
            // 重新显示时刷新数据
            LogUtil.i("onHiddenChanged 显示");
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.i("onStart");
    }

    /**
     * Called on view creation, on refresh, on re-show, after a successful claim and when a
     * countdown ends. Each non-empty response rebuilds every row rather than patching existing
     * ones.
     */
    public void getData() {
        // A non-empty success reaches setAddView, which stops the refresh indicator; an empty
        // success stops it here and shows a toast.
        Restful.jubaopenLeichong.taskGet().failureToast().listenSuccess(entity -> setAddView(entity)).listenEmptySuccess(entity -> {
            ui.refresh.setRefreshing(false);
            Toasts.showShort("暂无数据");
        }).doTask();


    }


    //动态添加子View
    @SuppressLint("SetTextI18n")
    private void setAddView(JubaopenLeichongEntity entity) {
        // The indicator is stopped first, whatever the payload holds, so a refresh with no tasks
        // still ends the spinner.
        ui.refresh.setRefreshing(false);
        // Both lists are used with size() directly, so the entity must carry both lists, even if
        // one is empty.
        List<JubaopenLeichongEntity.DailyEndruingTaskListDTO> dailyEndruingTaskList = entity.getDailyEndruingTaskList();
        List<JubaopenLeichongEntity.WeeklyEndruingTaskListDTO> weeklyEndruingTaskList = entity.getWeeklyEndruingTaskList();
        // The daily block is shown only when there is at least one daily task; otherwise the whole
        // block is hidden in the else branch.
        if (dailyEndruingTaskList.size() > 0) {
            int dailyChargePrice = entity.getDailyChargePrice();
            ui.tvDayPrice.setText("" + dailyChargePrice);
            // Old rows are cleared before adding, so repeated getData calls replace rows instead
            // of appending duplicates.
            ui.accumulatedRechargeHappyGift.removeAllViews();
            ui.accumulatedRechargeHappyGiftDay.setVisibility(View.VISIBLE);
            for (int i = 0; i < dailyEndruingTaskList.size(); i++) {
                //实例化子布局
                View view = LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_accumulated_recharge_happy_gift_layout, null);
                // The row is inflated with a null parent, so the root's layout_ attributes are
                // dropped and addView later gives it the container's default layout params.
                ItemAccumulatedRechargeHappyGiftLayoutBinding itemAccumulatedRechargeHappyGiftLayoutBinding = ItemAccumulatedRechargeHappyGiftLayoutBinding.bind(view);
                JubaopenLeichongEntity.DailyEndruingTaskListDTO dto = dailyEndruingTaskList.get(i);
                int maxProgress = dto.getMaxProgress();
                int progress = dto.getProgress();
                // With maxProgress 500 and progress 120, the row shows "累计" over "充值500" and "当前进度
                // (120 / 500)".
                itemAccumulatedRechargeHappyGiftLayoutBinding.price.setText("累计\n充值" + maxProgress);
                itemAccumulatedRechargeHappyGiftLayoutBinding.schedule.setText("当前进度 (" + progress + " / " + maxProgress + ")");
                //筛选
                ListUtil<JubaopenLeichongEntity.DailyEndruingTaskListDTO.RewardListDTO> coin = new ListUtil<>();
                ListUtil<JubaopenLeichongEntity.DailyEndruingTaskListDTO.RewardListDTO> prop = new ListUtil<>();
                // Reward types are matched after lowercasing, so "COIN" and "coin" both count;
                // getType must not be null. With types [COIN, prop, prop, prop], coins has 1 entry
                // and props has 3.
                List<JubaopenLeichongEntity.DailyEndruingTaskListDTO.RewardListDTO> coinDTOList = coin.getElementsMatching(dto.getRewardList(), it -> it.getType().toLowerCase().equals("coin"));//开心币
                List<JubaopenLeichongEntity.DailyEndruingTaskListDTO.RewardListDTO> propDTOList = prop.getElementsMatching(dto.getRewardList(), rewardListDTO -> rewardListDTO.getType().toLowerCase().equals("prop"));//道具
                // Slot one shows only the first coin reward's number; any further coin rewards are
                // not displayed.
                if (coinDTOList.size() > 0) {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps.setVisibility(View.VISIBLE);
                    int number = coinDTOList.get(0).getNumber();
                    itemAccumulatedRechargeHappyGiftLayoutBinding.ivSize.setText("" + number);
                } else {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps.setVisibility(View.GONE);
                }
                // Slot two shows the first prop's image and an "x" count, e.g. number 3 gives
                // "x3".
                if (propDTOList.size() > 0) {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps2.setVisibility(View.VISIBLE);
                    int number = propDTOList.get(0).getNumber();
                    String image = propDTOList.get(0).getProp().getImage();
                    String name = propDTOList.get(0).getProp().getName();
                    // Tapping a prop slot toasts that prop's name, captured when the row is built.
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps2.setOnClickListener(v -> Toasts.showShort("" + name));
                    itemAccumulatedRechargeHappyGiftLayoutBinding.ivSize2.setText("x" + number);
                    ImgUtil.loadImage(itemAccumulatedRechargeHappyGiftLayoutBinding.ivRewardProps2, image);

                } else {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps2.setVisibility(View.GONE);
                }
                // Slot three takes the second prop. In the [COIN, prop, prop, prop] case, the
                // third prop gets no slot.
                if (propDTOList.size() > 1) {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps3.setVisibility(View.VISIBLE);
                    int number = propDTOList.get(1).getNumber();
                    String image = propDTOList.get(1).getProp().getImage();
                    String name = propDTOList.get(1).getProp().getName();
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps3.setOnClickListener(v -> Toasts.showShort("" + name));
                    itemAccumulatedRechargeHappyGiftLayoutBinding.ivSize3.setText("x" + number);
                    ImgUtil.loadImage(itemAccumulatedRechargeHappyGiftLayoutBinding.ivRewardProps3, image);

                } else {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps3.setVisibility(View.GONE);
                }

                // Text, background and colour of the claim button all come from the task's own
                // state methods. The colour is a resource id resolved here through ContextCompat.
                itemAccumulatedRechargeHappyGiftLayoutBinding.receive.setText(dto.rewardText());
                itemAccumulatedRechargeHappyGiftLayoutBinding.receive.setBackgroundResource(dto.buyBg());
                itemAccumulatedRechargeHappyGiftLayoutBinding.receive.setTextColor(ContextCompat.getColor(requireContext(), dto.buyTextStyle()));
                itemAccumulatedRechargeHappyGiftLayoutBinding.receive.setOnClickListener(v -> {
                    // Clicks are ignored unless the task reports it can be claimed. A successful
                    // claim toasts and reloads, so the button picks up its new state from the
                    // fresh data.
                    if (dto.canAward()) {
                        //领取
                        Restful.areaChargeTaskReceive.taskGet().addParam("detailId", dto.getDetailId()).failureToast().listenSuccess(s -> {
                            Toasts.showShort("领取成功");
                            getData();
                        }).listenEmptySuccess(s -> Toasts.showShort("暂无数据")).doTask();
                    }
                });
                //添加布局到父布局
                ui.accumulatedRechargeHappyGift.addView(view);
            }

            // getExpirationTime gives -1 for an unusable time, 0 for a past one, or the
            // milliseconds left. Only a positive value starts a countdown.
            long expirationTime = getExpirationTime(entity.getDailyEndTime());
            if (expirationTime > 0) {
                try {
                    ui.endTime.setVisibility(View.VISIBLE);
                    // The previous daily timer is cancelled before being replaced, so an old
                    // countdown cannot keep writing the label or fire an extra reload.
                    if (firstSaleCoinTime != null) {
                        firstSaleCoinTime.cancel();
                    }
                    // Ticks every 1000 ms. For example, 90000 ms left gives about 90 label
                    // updates, then onFinish.
                    firstSaleCoinTime = new CountDownTimer(expirationTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (firstSaleCoinTime != null) {
                                ui.endTime.setText(TimeUtils.getCountTimeByLongOther(millisUntilFinished) + "后结束");
                            }
                        }

                        @Override
                        public void onFinish() {
                            Log.e("TAG", "时间倒计时完成");
                            // When the period ends, the data is reloaded so the next period's
                            // tasks and end time replace the finished ones.
                            getData();
                            firstSaleCoinTime.cancel();
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no usable or remaining time, the label is hidden and any running daily
                // countdown is stopped.
                ui.endTime.setVisibility(View.GONE);
                if (firstSaleCoinTime != null) {
                    firstSaleCoinTime.cancel();
                }
            }


        } else {
            ui.accumulatedRechargeHappyGiftDay.setVisibility(View.GONE);
        }
        //周
        if (weeklyEndruingTaskList.size() > 0) {
            int weeklyChargePrice = entity.getWeeklyChargePrice();
            ui.tvDayPriceWeek.setText("" + weeklyChargePrice);
            // Weekly rows live in the inner WeekSub container, while visibility is toggled on the
            // outer Week block.
            ui.accumulatedRechargeHappyGiftWeekSub.removeAllViews();
            ui.accumulatedRechargeHappyGiftWeek.setVisibility(View.VISIBLE);
            for (int i = 0; i < weeklyEndruingTaskList.size(); i++) {
                //实例化子布局
                View view = LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_accumulated_recharge_happy_gift_layout, null);
                ItemAccumulatedRechargeHappyGiftLayoutBinding itemAccumulatedRechargeHappyGiftLayoutBinding = ItemAccumulatedRechargeHappyGiftLayoutBinding.bind(view);
                JubaopenLeichongEntity.WeeklyEndruingTaskListDTO dto = weeklyEndruingTaskList.get(i);
                int maxProgress = dto.getMaxProgress();
                int progress = dto.getProgress();
                itemAccumulatedRechargeHappyGiftLayoutBinding.price.setText("累计\n充值" + maxProgress);
                // The weekly progress text has no spaces; e.g. "当前进度(120/500)" against the daily
                // "当前进度 (120 / 500)".
                itemAccumulatedRechargeHappyGiftLayoutBinding.schedule.setText("当前进度(" + progress + "/" + maxProgress + ")");
                //筛选
                ListUtil<JubaopenLeichongEntity.WeeklyEndruingTaskListDTO.RewardListDTO> coin = new ListUtil<>();
                ListUtil<JubaopenLeichongEntity.WeeklyEndruingTaskListDTO.RewardListDTO> prop = new ListUtil<>();
                List<JubaopenLeichongEntity.WeeklyEndruingTaskListDTO.RewardListDTO> coinDTOList = coin.getElementsMatching(dto.getRewardList(), it -> it.getType().toLowerCase().equals("coin"));//开心币
                List<JubaopenLeichongEntity.WeeklyEndruingTaskListDTO.RewardListDTO> propDTOList = prop.getElementsMatching(dto.getRewardList(), rewardListDTO -> rewardListDTO.getType().toLowerCase().equals("prop"));//道具
                if (coinDTOList.size() > 0) {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps.setVisibility(View.VISIBLE);
                    int number = coinDTOList.get(0).getNumber();
                    itemAccumulatedRechargeHappyGiftLayoutBinding.ivSize.setText("" + number);
                } else {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps.setVisibility(View.GONE);
                }
                if (propDTOList.size() > 0) {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps2.setVisibility(View.VISIBLE);
                    int number = propDTOList.get(0).getNumber();
                    String image = propDTOList.get(0).getProp().getImage();
                    String name = propDTOList.get(0).getProp().getName();
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps2.setOnClickListener(v -> Toasts.showShort("" + name));
                    itemAccumulatedRechargeHappyGiftLayoutBinding.ivSize2.setText("x" + number);
                    ImgUtil.loadImage(itemAccumulatedRechargeHappyGiftLayoutBinding.ivRewardProps2, image);

                } else {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps2.setVisibility(View.GONE);
                }
                if (propDTOList.size() > 1) {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps3.setVisibility(View.VISIBLE);
                    int number = propDTOList.get(1).getNumber();
                    String image = propDTOList.get(1).getProp().getImage();
                    String name = propDTOList.get(1).getProp().getName();
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps3.setOnClickListener(v -> Toasts.showShort("" + name));
                    itemAccumulatedRechargeHappyGiftLayoutBinding.ivSize3.setText("x" + number);
                    ImgUtil.loadImage(itemAccumulatedRechargeHappyGiftLayoutBinding.ivRewardProps3, image);

                } else {
                    itemAccumulatedRechargeHappyGiftLayoutBinding.rewardProps3.setVisibility(View.GONE);
                }
                itemAccumulatedRechargeHappyGiftLayoutBinding.receive.setText(dto.rewardText());
                itemAccumulatedRechargeHappyGiftLayoutBinding.receive.setBackgroundResource(dto.buyBg());
                itemAccumulatedRechargeHappyGiftLayoutBinding.receive.setTextColor(ContextCompat.getColor(requireContext(), dto.buyTextStyle()));
                itemAccumulatedRechargeHappyGiftLayoutBinding.receive.setOnClickListener(v -> {
                    if (dto.canAward()) {
                        //领取
                        Restful.areaChargeTaskReceive.taskGet().addParam("detailId", dto.getDetailId()).failureToast().listenSuccess(s -> {
                            Toasts.showShort("领取成功");
                            getData();
                        }).listenEmptySuccess(s -> Toasts.showShort("暂无数据")).doTask();
                    }
                });
                //添加布局到父布局
                ui.accumulatedRechargeHappyGiftWeekSub.addView(view);
            }
            // The same end-time rules as the daily section apply, but to the weekly end time and
            // label.
            long expirationTime = getExpirationTime(entity.getWeeklyEndTime());

            if (expirationTime > 0) {
                try {
                    ui.endTimeWeek.setVisibility(View.VISIBLE);
                    // Cancelling only the weekly timer leaves the daily countdown untouched.
                    if (firstSaleCoinTime2 != null) {
                        firstSaleCoinTime2.cancel();
                    }
                    firstSaleCoinTime2 = new CountDownTimer(expirationTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (firstSaleCoinTime2 != null) {
                                ui.endTimeWeek.setText(TimeUtils.getCountTimeByLongOther(millisUntilFinished) + "后结束");
                            }
                        }

                        @Override
                        public void onFinish() {
                            Log.e("TAG", "时间倒计时完成");
                            getData();
                            firstSaleCoinTime2.cancel();
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ui.endTimeWeek.setVisibility(View.GONE);
                if (firstSaleCoinTime2 != null) {
                    firstSaleCoinTime2.cancel();
                }
            }

        } else {
            ui.accumulatedRechargeHappyGiftWeek.setVisibility(View.GONE);
        }
    }

    /**
     * Daily countdown; null until the first positive daily end time arrives. It is replaced on
     * each rebuild.
     */
    private CountDownTimer firstSaleCoinTime;
    /**
     * Weekly countdown, handled like the daily one but for the weekly end-time label.
     */
    private CountDownTimer firstSaleCoinTime2;

    /**
     * 获取剩余时间（毫秒），时间无效时返回 -1，已过期返回 0
     */
    public long getExpirationTime(String time) {
        if (time == null || time.isEmpty()) {
            return -1;
        }
        // A string shorter than the full date-and-time part is treated as invalid. This also keeps
        // substring(0, 19) from throwing.
        if (time.length() < 19) {
            return -1;
        }
        long currentTime = TimeUtils.getTime();
        String geTime = time.substring(0, 19).replace("T", " ");
        long longTime = TimeUtils.dateToStamp(geTime);
        LogUtil.i(currentTime);
        LogUtil.i(longTime);
        // Both values must be in the same unit. For example, an end stamp of 1000000 with a
        // current time of 940000 leaves 60000 ms.
        long lastTime = longTime - currentTime;
        LogUtil.i(lastTime);
        // A time at or before now returns 0. setAddView treats 0 the same as -1 and hides the
        // label.
        if (lastTime > 0) {
            return lastTime;
        } else {
            return 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("allynlog", "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("allynlog", "onDestroyView");
        Log.i("allynlog", "onDestroy");
        // Both timers are cancelled with the view because their callbacks write to ui labels and
        // call getData.
        if (firstSaleCoinTime != null) {
            firstSaleCoinTime.cancel();
        }
        if (firstSaleCoinTime2 != null) {
            firstSaleCoinTime2.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
