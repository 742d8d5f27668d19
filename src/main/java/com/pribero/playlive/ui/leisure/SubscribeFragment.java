/*
 * Shows the player's subscription cards in a list and lets them either buy a plan through a
 * payment dialog or claim a card's free reward. initData fetches the cards and passes them to
 * refreshUI, which filters them, builds a new adapter and wires its two actions. Data reloads on
 * every resume, on a login bus event, on pull-to-refresh, after a successful payment and after a
 * successful claim. A single PaymentDialog instance is shared across all charge taps.
 */
package com.pribero.playlive.ui.leisure;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerSubcribeCardData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FragmentSubscribeBinding;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.leisure.adapter.SubscribeFragmentListAdapter;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SubscribeFragment extends BasicFragment<FragmentSubscribeBinding> {
    /**
     * Created once with the fragment and reused; each charge tap sets a new plan and replaces the
     * success callback.
     */
    private final PaymentDialog paymentDialog = new PaymentDialog();


    @Override
    protected FragmentSubscribeBinding createUI() {
        return FragmentSubscribeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            // If registering the observer throws, the error is only printed, and the list then no
            // longer reloads on login.
            try {
                LifecycleOwner owner = getViewLifecycleOwner();
                LiveDataBus.get().with("bus_login", PlayerUser.class).observe(owner, player -> {
                    LogUtil.d("[SubscribeFragment]观察玩家数据变化并更新UI------------user=\n" + player);
                    // 加载订阅数据并更新UI
                    initData();
                });
            }catch (Exception e){
                e.printStackTrace();
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header and refresh listener are installed again on every resume, each time replacing
        // the previous ones.
        initData();
         // 设置自定义刷新头部
         ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity(), R.color.transparent));
         // 设置刷新回调监听
         ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
         @Override
         public void onRefresh(boolean isPullDown) {
             initData();
         }
         });
    }

    /**
     * Failure stops the refresh indicator here, and success does so inside refreshUI.
     */
    private void initData() {
        Restful.playerSubscribeCard.taskGet()
                .failureToast()
                .listenFailure(new BizRes.FailureListener() {
                    @Override
                    public void onFailure(BizRes res) {
                        ui.refresh.stopRefresh();
                    }
                })
                .listenSuccess(new BizRes.SuccessListener<List<PlayerSubcribeCardData>>() {
                    @Override
                    public void onSuccess(List<PlayerSubcribeCardData> value) {
                        refreshUI(value);
                    }
                })
                .doTask();
    }

    /**
     * Entries that are null or have no charge card are dropped. A new adapter is created and
     * attached on every load, so the listener wiring below is rebuilt each time.
     */
    private void refreshUI(List<PlayerSubcribeCardData> data) {
        ui.refresh.stopRefresh();
        List<PlayerSubcribeCardData> subcribeCardDataslist = new ArrayList<>();
        for (PlayerSubcribeCardData entity : data) {
            if(entity==null||entity.getChargaCard()==null){
                continue;
            }
            subcribeCardDataslist.add(entity);
        }
        // The parent fragment manager is captured once here and used later when the payment dialog
        // is shown.
        FragmentManager fragmentManager = getParentFragmentManager();
        SubscribeFragmentListAdapter adapter = new SubscribeFragmentListAdapter();
        adapter.setList(subcribeCardDataslist);
        adapter.setListener(new SubscribeFragmentListAdapter.Listener() {
            @Override
            public void onCharge(PlayerSubcribeCardData entity) {
                // Buying requires login; when logged out the tap opens LoginActivity instead.
                if(AppContext.getInstance().isLogin()){
                    paymentDialog.with(entity.getChargePlan()).show(fragmentManager);
                    paymentDialog.setSuccessCall(new PaymentDialog.SuccessCall() {
                        @Override
                        public void onSuccessCall() {
                            initData();
                        }
                    });
                }else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void onReceive(PlayerSubcribeCardData cardData) {
                // The plan id comes from the player card and is converted with Integer.valueOf. On
                // success the list reloads, and the toast shows the card's free amount.
                Restful.playerSubscribeCardReceive.taskGet().addParam("planId",Integer.valueOf(cardData.getPlayerCard().getChargePlanId()))
                        .failureToast()
                        .listenSuccess(new BizRes.SuccessListener<String>() {
                            @Override
                            public void onSuccess(String value) {
                                initData();
                                Toasts.showShort("领取成功，街机币+"+cardData.getFreeAmount());
                            }
                        }).doTask();
            }
        });
        ui.recyclerView.setAdapter(adapter);
    }
}
