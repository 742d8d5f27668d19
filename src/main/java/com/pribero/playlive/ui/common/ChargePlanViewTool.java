/*
 * Fetches the coin top-up plans and turns up to six of them into square, clickable tiles inside a
 * FlexboxLayout. Each tile is tagged with its plan id, and the same plan is stored under that id
 * in a map the caller owns. A shared click listener can then read the tag and find the plan in the
 * map. The tiles are built inside the request's success callback, so the box and map fill only
 * after the response arrives.
 */
package com.pribero.playlive.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.bean.ChargePlanData;
import com.pribero.playlive.databinding.ItemDialogChargeBinding;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.util.Toasts;

import java.util.Map;

public class ChargePlanViewTool {
    
    /**
     * Used for the request, for inflating tiles and for the dp-to-pixel conversion.
     */
    private Context context;
    
    public ChargePlanViewTool(Context context) {
        this.context = context;
    }
    
    /**
     * The map is only added to, never cleared. Entries from an earlier load stay in it, and a plan
     * id seen again is overwritten with the newer plan.
     */
    public void loadChargePlan(FlexboxLayout chargePlanBox, View.OnClickListener onClickListener, Map<Long, ChargePlan> chargePlanMap) {
        
        Api.chargePlanListCoin(context, true, false, new ApiBase.ReqSuccessListener<ChargePlanData>() {
            @Override
            public void onSuccess(ChargePlanData response) {
                // An empty result shows a toast and returns before removeAllViews, so any tiles
                // already shown stay in place.
                if (CollUtil.isBlank(response.getRows())) {
                    Toasts.showShort("暂无充值选项");
                    return;
                }
    
                // Clearing first keeps a repeated load from adding a second set of tiles.
                chargePlanBox.removeAllViews();
                
                // One size is used for both width and height, so each tile is a 100dp square in
                // pixels.
                int size = DisplayUtil.dp2px(context, 100);
                // Show at most six plans
                for (int i = 0; i < response.getRows().size() && i < 6; i++) {
                    ChargePlan plan = (ChargePlan) response.getRows().get(i);
                    chargePlanMap.put(plan.getId(), plan);
    
                    ItemDialogChargeBinding chargeBinding = ItemDialogChargeBinding.inflate(LayoutInflater.from(context));
                    chargeBinding.amount.setText((plan.getAmount()) + "  币");
                    // The price is divided by 100.0 and shown with two decimals; a stored 1299
                    // displays as ￥ 12.99.
                    chargeBinding.price.setText(String.format("￥ %.2f", plan.getPrice().longValue() / 100.0));
                    chargeBinding.goodsName.setText(String.format("加赠 %d 币", plan.getFreeAmount()));
                    // Only a sale type of 1 shows the badge. INVISIBLE rather than GONE keeps its
                    // space, so tiles with and without it line up.
                    chargeBinding.exclusivelyForNewcomers.setVisibility(plan.getSaleType().intValue() == 1 ? View.VISIBLE : View.INVISIBLE);
        
                    // The cast requires the tile's layout view to sit in a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chargeBinding.layout.getLayoutParams();
                    layoutParams.width = size;
                    layoutParams.height = size;
        
                    chargeBinding.layout.setOnClickListener(onClickListener);
                    // The id goes in as a boxed Long, which the click handler casts back and uses
                    // as the map key.
                    chargeBinding.layout.setTag(plan.getId());
        
                    chargePlanBox.addView(chargeBinding.getRoot());
                }
    
            }
        });
        
    }
}
