/*
 * Shows the coin balance and a grid of top-up plans, and opens a payment dialog for the plan the
 * user taps. The balance string comes in through the fragment arguments and is written into a
 * ViewModel whose LiveData updates the balance text. ChargePlanViewTool fills both the plan box
 * and chargePlanMap. Each tap reads the tile's tag and looks the plan up in that map.
 */
package com.pribero.playlive.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.common.ChargePlanViewTool;
import com.pribero.playlive.util.Toasts;

import java.util.HashMap;
import java.util.Map;

public class ChargeCoinFragment extends Fragment {

    @BindView(R.id.chargePlanBox)
    FlexboxLayout chargePlanBox;

    @BindView(R.id.tvCoinBalance)
    TextView tvCoinBalance;

    @BindView(R.id.cbxAgree)
    CheckBox cbxAgree;

    private ChargeCoinViewModel chargeCoinViewModel;
    
    /**
     * Filled by ChargePlanViewTool when plans arrive, and read by onChargeClicked using a tile's
     * tag as the key.
     */
    private Map<Long, ChargePlan> chargePlanMap = new HashMap<>();
    
    /**
     * The balance travels in the arguments under "coinBalance", so it survives the fragment being
     * recreated by the system.
     */
    public static ChargeCoinFragment newInstance(String coinBalance) {
        ChargeCoinFragment fragment = new ChargeCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("coinBalance", coinBalance);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        chargeCoinViewModel = ViewModelProviders.of(this).get(ChargeCoinViewModel.class);

        // LiveData calls this observer only once the view lifecycle is started, after onCreateView
        // returns, so ButterKnife has bound tvCoinBalance by then.
        chargeCoinViewModel.getCoinBalance().observe(getViewLifecycleOwner(), v -> {
            tvCoinBalance.setText(v);
        });
        
        Bundle bundle = getArguments();
        // Replaces the ViewModel's default "0" each time the view is created. getArguments is null
        // unless the fragment came from newInstance.
        chargeCoinViewModel.getCoinBalance().setValue(bundle.getString("coinBalance"));
        
        View root = inflater.inflate(R.layout.fragment_charge_coin, container, false);
        
        // Must run before loadChargePlan so that chargePlanBox is set when it is passed in.
        ButterKnife.bind(this, root);
        
        ChargePlanViewTool chargePlanViewTool = new ChargePlanViewTool(getContext());
        chargePlanViewTool.loadChargePlan(
                chargePlanBox,
                (view) -> {
                    onChargeClicked(view);
                },
                chargePlanMap
        );
        
        return root;
    }
    
    private void onChargeClicked(View view) {
        // The tag is the plan id that ChargePlanViewTool stored on the tile.
        Long planId = (Long) view.getTag();
    
        ChargePlan chargePlan = chargePlanMap.get(planId);
        // This is null when the tag has no entry in the map.
        if (chargePlan == null) {
            Toasts.showLong("没有选择充值方案");
            return;
        }
    
        PaymentDialog.getInstance().show(getChildFragmentManager(), chargePlan);
    
    }
}
