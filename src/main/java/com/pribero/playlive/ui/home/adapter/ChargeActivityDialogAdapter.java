/*
 * Binds charge plans into activity cells inside a dialog, each with a gift-bag badge at the
 * top-left and a free-amount tag at the right. setItemWH derives every size from one cell width
 * and must run before binding, since all sizes start at zero. bindHolder applies those sizes as
 * layout params, then shows the price as sold out, as a struck-through original price with the
 * current one, or as the current price alone, converting cents to yuan.
 */
package com.pribero.playlive.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.ItemDialogActivityChargeBinding;

public class ChargeActivityDialogAdapter extends ListAdapter<ItemDialogActivityChargeBinding, ChargePlan> {

	/**
	 * All six sizes stay 0 until setItemWH is called, so cells bound before that get zero-sized
	 * layout params.
	 */
	private int itemW;
	private int itemH;
	private int tagW;
	private int tagH;
	private int giftBagW;
	private int giftBagH;

	public ChargeActivityDialogAdapter(Context context) {
		super(context);
	}

	/**
	 * Example with itemW 300: giftBagW 225, tagW 100, tagH 154 and giftBagH 72. The card then
	 * shrinks to 264, and itemH = 264 * 262 / 320 = 216.
	 */
	public void setItemWH(int itemW){
		this.itemW = itemW;
		this.giftBagW = this.itemW * 3/4;
		this.tagW = this.itemW / 3;
		this.tagH = this.tagW * 130 / 84;
		this.giftBagH = this.giftBagW * 82 / 254;
		this.itemW -= this.giftBagH /2;
		this.itemH = this.itemW * 262 / 320;
	}
	@Override
	protected void bindHolder(ItemDialogActivityChargeBinding binding, ChargePlan chargePlan, int position) {
		// With the example sizes the root is 264 + 72 = 336 wide and 216 + 36 = 252 tall.
		binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(itemW + giftBagH, itemH + giftBagH / 2));

		RelativeLayout.LayoutParams giftlLp = new RelativeLayout.LayoutParams(this.giftBagW, this.giftBagH);
		binding.chargeWelfareGiftBag.setLayoutParams(giftlLp);
		// INVISIBLE keeps the badge's space, so cells line up whether or not their plan has the
		// badge.
		binding.chargeWelfareGiftBag.setVisibility(ObjUtil.eq(chargePlan.getResourceLocation(), "1") ? View.VISIBLE : View.INVISIBLE);

		binding.itemParent.setLayoutParams(new RelativeLayout.LayoutParams(itemW + giftBagH / 2, itemH + giftBagH / 2));
		RelativeLayout.LayoutParams itemLp = new RelativeLayout.LayoutParams(itemW, itemH);
		// Only a left offset of a quarter badge height is set; the card keeps no top margin inside
		// itemParent.
		itemLp.leftMargin = giftBagH / 4;
		binding.itemLayout.setLayoutParams(itemLp);

		RelativeLayout.LayoutParams tagLp = new RelativeLayout.LayoutParams(tagW, tagH);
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

		binding.invalidAmt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		binding.invalidAmt.invalidate();

		// A limit that parses to 0 or less, with 0 as the parse fallback, shows the sold-out label
		// and hides the old price.
		if(NumUtil.parseInt(chargePlan.getPurchaseLimit(), 0) <= 0){
			binding.invalidAmt.setVisibility(View.GONE);
			binding.price.setText("已售罄");
		}else if(!NumUtil.isNullOr0(chargePlan.getOriginalPrice()) && !NumUtil.eq(chargePlan.getPrice(), chargePlan.getOriginalPrice())){
			binding.invalidAmt.setVisibility(View.VISIBLE);
			// Cents to yuan with two decimals: 2500 is shown as "￥ 25.00".
			binding.invalidAmt.setText(String.format("￥ %.2f", chargePlan.getOriginalPrice().longValue() / 100.0));
			binding.price.setText(String.format("￥ %.2f", chargePlan.getPrice().longValue() / 100.0));
		}else{
			binding.invalidAmt.setVisibility(View.GONE);
			binding.price.setText(String.format("￥ %.2f", chargePlan.getPrice().longValue() / 100.0));
		}
	}
}
