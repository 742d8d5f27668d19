/*
 * Binds charge plans into grid cells whose sizes come from the window width, with a gift-bag badge
 * overlapping the top of each card and a free-amount tag pinned to its right. The constructor
 * computes every size once. bindHolder reapplies those sizes as layout params on each bind, then
 * fills in the text. The price area shows one of three states: sold out, a struck-through original
 * price above the current one, or the current price alone. Prices are held in cents and shown
 * divided by 100.
 */
package com.pribero.playlive.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.ItemActivityChargeBinding;

public class ActivityChargeAdapter extends ListAdapter<ItemActivityChargeBinding, ChargePlan> {
    /**
     * Card size after the constructor takes off half the gift-bag height. The other five fields
     * keep the values worked out from the full cell width.
     */
    private int itemW;
    private int itemH;
    private int tagW;
    private int tagH;
    private int giftBagW;
    private int giftBagH;

    public ActivityChargeAdapter(Activity context) {
        super(context);
        // One third of the window width less 10dp. For example, with a 1080 px window and 30 px
        // for 10dp, (1080 - 30) / 3 = 350.
        this.itemW = (DisplayUtil.getWinWidth(context) - DisplayUtil.dp2px(context, 10)) / 3;
        // Badge and tag sizes must come from the full width, so they are worked out before itemW
        // shrinks. With 350: giftBagW 262, tagW 116, tagH 179, giftBagH 84.
        this.giftBagW = this.itemW * 3/4;
        this.tagW = this.itemW / 3;
        this.tagH = this.tagW * 130 / 84;
        this.giftBagH = this.giftBagW * 82 / 254;
        // Shrinks the card by half the badge height, so 350 becomes 308. itemH is then 308 * 262 /
        // 320 = 252 in integer math.
        this.itemW -= this.giftBagH /2;
        this.itemH = this.itemW * 262 / 320;
    }

    @Override
    protected void bindHolder(ItemActivityChargeBinding binding, ChargePlan chargePlan, int position) {
        // The root cell is card plus full badge height wide, and card plus half badge height tall.
        // With the numbers above that is 392 by 294.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(itemW + giftBagH, itemH + giftBagH / 2));

        RelativeLayout.LayoutParams giftlLp = new RelativeLayout.LayoutParams(this.giftBagW, this.giftBagH);
        binding.chargeWelfareGiftBag.setLayoutParams(giftlLp);
        // INVISIBLE rather than GONE, so cells with and without the badge keep the same layout.
        binding.chargeWelfareGiftBag.setVisibility(ObjUtil.eq(chargePlan.getResourceLocation(), "1") ? View.VISIBLE : View.INVISIBLE);

        binding.itemParent.setLayoutParams(new RelativeLayout.LayoutParams(itemW + giftBagH / 2, itemH + giftBagH / 2));
        RelativeLayout.LayoutParams itemLp = new RelativeLayout.LayoutParams(itemW, itemH);
        // A top margin of half the badge height lets the badge overlap the card's upper edge.
        itemLp.topMargin = this.giftBagH / 2;
        itemLp.leftMargin = giftBagH / 4;
        binding.itemLayout.setLayoutParams(itemLp);

        RelativeLayout.LayoutParams tagLp = new RelativeLayout.LayoutParams(tagW, tagH);
        // Gives the tag the same top offset, so it lines up with the card's top rather than the
        // badge's.
        tagLp.topMargin = this.giftBagH / 2;
        tagLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        binding.tagLayout.setLayoutParams(tagLp);

        binding.limitBut.setText("限购"+chargePlan.getPurchaseLimit());
        if (NumUtil.isNullOr0(chargePlan.getFreeAmount())) {
            binding.tagLayout.setVisibility(View.GONE);
        } else {
            binding.tagLayout.setVisibility(View.VISIBLE);
            binding.freeAmount.setText(String.valueOf(chargePlan.getFreeAmount()));
        }
        binding.amount.setText(String.valueOf(chargePlan.getAmount()));

        // The strike-through paint flag is set on every bind; invalidate redraws the view with it.
        binding.invalidAmt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.invalidAmt.invalidate();

        // A purchase limit that parses to 0 or less, or fails to parse and falls back to 0, shows
        // the sold-out text in place of a price.
        if(NumUtil.parseInt(chargePlan.getPurchaseLimit(), 0) <= 0){
            binding.invalidAmt.setVisibility(View.GONE);
            binding.price.setText("已售罄");
        }else if(!NumUtil.isNullOr0(chargePlan.getOriginalPrice()) && !NumUtil.eq(chargePlan.getPrice(), chargePlan.getOriginalPrice())){
            binding.invalidAmt.setVisibility(View.VISIBLE);
            // Cents become yuan with two decimals, so 1999 is shown as "￥ 19.99".
            binding.invalidAmt.setText(String.format("￥ %.2f", chargePlan.getOriginalPrice().longValue() / 100.0));
            binding.price.setText(String.format("￥ %.2f", chargePlan.getPrice().longValue() / 100.0));
        }else{
            binding.invalidAmt.setVisibility(View.GONE);
            binding.price.setText(String.format("￥ %.2f", chargePlan.getPrice().longValue() / 100.0));
        }
    }
}
