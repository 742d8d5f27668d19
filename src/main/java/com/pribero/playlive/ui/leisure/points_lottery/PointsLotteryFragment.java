/*
 * Shows a prize roulette whose reward list comes from Restful.rouletteProducts; a draw-button
 * entry is inserted at index 4 and the list goes to ui.lrvGetPrize. A press on the draw button
 * fetches the products again to read showType: types 2 and 3 first show GetFreePrizeDrawDialog,
 * and any other type rolls at once through Restful.rouletteRoll, whose returned id goes to setWin.
 * When the view reports a win through onWinPrizeItem, the matching reward is shown in a
 * RewardDialog and the list is reloaded. The list also reloads on view creation, on
 * pull-to-refresh and whenever a PlayerUser is posted on the "bus_login" bus.
 */
package com.pribero.playlive.ui.leisure.points_lottery;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.PointsLotteryFragmentLayoutBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.util.ListUtil;

import java.util.List;

public class PointsLotteryFragment extends BasicFragment<PointsLotteryFragmentLayoutBinding> {

    @Override
    protected PointsLotteryFragmentLayoutBinding createUI() {
        return PointsLotteryFragmentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads once straight away; the bus observer below reloads again each time login data is
        // posted.
        getData();

        try {
            // Observing with the view's lifecycle owner rather than the fragment's ties the
            // observer to the view's lifetime, so a recreated view registers a fresh one.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            LiveDataBus.get().with("bus_login", PlayerUser.class).observe(lifecycleOwner, (playerUser) -> {
                LogUtil.d("[SubscribeFragment]观察玩家数据变化并更新UI------------user=\n" + playerUser);
                getData();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        ui.lrvGetPrize.setOnBtnClickListener(new LotteryAdapter.OnItemClickListener<RouletteProducts.RewardListDTO>() {
            @Override
            public void onDrawItem() {
                // Logged-out users are sent to login and no request is made.
                if (!AppContext.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;

                }
                //获取可抽奖次数
                Restful.rouletteProducts.taskGet().failureToast()
                        .useLoading(getChildFragmentManager())
                        .listenSuccess(rouletteProducts -> {

                            int showType = rouletteProducts.getShowType();
                            // For showType 2 or 3 the roll starts only after the user confirms in
                            // GetFreePrizeDrawDialog, which then dismisses itself; any other type
                            // rolls directly.
                            if (showType == 2 || showType == 3) {
                                GetFreePrizeDrawDialog getFreeDialog = new GetFreePrizeDrawDialog();
                                getFreeDialog.setDialogChangeListener(() -> {
                                    lottery();
                                    getFreeDialog.dismiss();
                                });
                                getFreeDialog.show(getChildFragmentManager(), "GetFreePrizeDrawDialog");

                            } else {
                                lottery();
                            }

                            // The list and button label are rebuilt from this same response, so
                            // the label follows the newly returned showType.
                            setAddView(rouletteProducts);

                        }).listenEmptySuccess(rouletteProducts -> {
                    ui.refresh.setRefreshing(false);
                }).doTask();
            }

            @Override
            public void onWinPrizeItem(RouletteProducts.RewardListDTO item) {


                // Looks the won reward up by id in the view's current list; if nothing matches, no
                // dialog is shown but the list is still reloaded.
                RouletteProducts.RewardListDTO rewardDTO = new ListUtil<RouletteProducts.RewardListDTO>().getFirstElementMatching(ui.lrvGetPrize.getList(), dto -> {
                    return dto.getId() == item.getId();
                });

                if (rewardDTO != null) {
                    // Reward types containing "SCORE" open the dialog with award kind 2, all
                    // others with kind 1.
                    if (rewardDTO.getType().contains("SCORE")) {
                        new RewardDialog().setAward1(2, Long.valueOf(rewardDTO.getNumber())).show(getChildFragmentManager());
                    } else {
                        new RewardDialog().setAward1(1, Long.valueOf(rewardDTO.getNumber())).show(getChildFragmentManager());

                    }
                }
                getData();
            }
        });


        ui.refresh.setOnRefreshListener(() -> {
            getData();
        });


    }

    /**
     * Starts the list request, then sets login-dependent visibility at once rather than in a
     * callback.
     */
    public void getData() {
        //获取抽奖列表

        Restful.rouletteProducts.taskGet()
                .failureToast()
                .listenFailure(bizRes -> {
                    ui.refresh.setRefreshing(false);
                })
                .listenSuccess(rouletteProducts -> {
                    setAddView(rouletteProducts);
                })
                .listenEmptySuccess(rouletteProducts -> {
                    Toasts.showShort("暂无数据");
                    ui.refresh.setRefreshing(false);
                }).doTask();

        // INVISIBLE keeps the roulette's layout space while the login prompt is shown in front of
        // it.
        if (!AppContext.getInstance().isLogin()) {
            ui.toLogin.setVisibility(View.VISIBLE);
            ui.lrvGetPrize.setVisibility(View.INVISIBLE);
        } else {
            ui.toLogin.setVisibility(View.GONE);
            ui.lrvGetPrize.setVisibility(View.VISIBLE);
        }

        // Set again on every reload; each call replaces the previous click listener.
        ui.toLogin.setOnClickListener(v -> {
            startActivity(LoginActivity.class);
        });
    }

    /**
     * Stops the refresh indicator, then adds a placeholder entry carrying the button text at index
     * 4 of the response's own list; with exactly four rewards it is appended, and with fewer than
     * four add throws IndexOutOfBoundsException.
     */
    private void setAddView(RouletteProducts rouletteProducts) {
        ui.refresh.setRefreshing(false);

        List<RouletteProducts.RewardListDTO> rewardList = rouletteProducts.getRewardList();

        RouletteProducts.RewardListDTO rewardDTO = new RouletteProducts.RewardListDTO();
        rewardDTO.setType(showTypeText(rouletteProducts.getShowType()));
        rewardList.add(4, rewardDTO);

        ui.lrvGetPrize.setPrizeList(rewardList);
        ui.lrvGetPrize.setLuckDrawBtnStr(showTypeText(rouletteProducts.getShowType()));
    }

    /**
     * Only the rolled id is passed to the view; the prize dialog comes later from onWinPrizeItem.
     */
    private void lottery() {
        Restful.rouletteRoll.taskGet()
                .failureToast()
                .useLoading(getChildFragmentManager())
                .listenSuccess(rouletteProducts -> {
                    int rouletteProductsId = rouletteProducts.getId();
                    ui.lrvGetPrize.setWin(rouletteProductsId);

                })
                .listenEmptySuccess(rouletteProducts -> {
                    Toasts.showShort("暂无数据");
                }).doTask();
    }


    /**
     * Example: showType 1 and 2 both give "获取免费次数", 0 and 5 both give "本次免费", and any unlisted
     * value such as 6 or -1 keeps the default "点击抽奖".
     */
    private String showTypeText(int showType) {

        String str = "点击抽奖";

        switch (showType) {
            case 0:
                str = "本次免费";
                break;
            case 1:
            case 2:
                str = "获取免费次数";
                break;
            case 3:
                str = "今日已达上限";
                break;
            case 4:
                str = "无法抽奖";
                break;
            case 5:
                str = "本次免费";
                break;
        }
        return str;
    }
}
