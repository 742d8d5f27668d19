/*
 * Binds charge plans into dialog cells made of a card and a free-amount tag at its right.
 * setItemWH derives all sizes from one cell width and must run before binding; until then every
 * size is zero. bindHolder sets each view's layout params from those sizes, shows or hides the
 * tag, and shows the current price, with the original price struck through when it is non-zero and
 * different.
 */
package com.pribero.playlive.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.NumUtil;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.databinding.ItemDialogChargeBinding;

public class ChargeDialogAdapter extends ListAdapter<ItemDialogChargeBinding, ChargePlan> {
	private int itemW;
	private int itemH;
	private int tagW;
	private int tagH;
	private int giftBagW;
	private int giftBagH;

	public ChargeDialogAdapter(Context context) {
		super(context);
	}

	/**
	 * Example with itemW 240: giftBagW 180, tagW 80, tagH 123, giftBagH 58. The card shrinks to
	 * 240 - 29 = 211, and itemH = 211 * 262 / 320 = 172.
	 */
	public void setItemWH(int itemW){
		this.itemW = itemW;
		// giftBagW is used here only to derive giftBagH, which sets the cell margins and extra
		// size.
		this.giftBagW = this.itemW * 3/4;
		this.tagW = this.itemW / 3;
		this.tagH = this.tagW * 130 / 84;
		this.giftBagH = this.giftBagW * 82 / 254;
		this.itemW -= this.giftBagH /2;
		this.itemH = this.itemW * 262 / 320;
	}
	@Override
	protected void bindHolder(ItemDialogChargeBinding binding, ChargePlan chargePlan, int position) {
		// With the example sizes the root is 211 + 58 = 269 wide and 172 + 29 = 201 tall.
		binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(itemW + giftBagH, itemH + giftBagH / 2));
		binding.itemParent.setLayoutParams(new RelativeLayout.LayoutParams(itemW + giftBagH / 2, itemH + giftBagH / 2));
		RelativeLayout.LayoutParams itemLp = new RelativeLayout.LayoutParams(itemW, itemH);
		// A left margin of a quarter badge height leaves room around the card inside itemParent.
		itemLp.leftMargin = giftBagH / 4;
		binding.itemLayout.setLayoutParams(itemLp);
		RelativeLayout.LayoutParams tagLp = new RelativeLayout.LayoutParams(tagW, tagH);
		tagLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		binding.tagLayout.setLayoutParams(tagLp);

		// Hides the tag when NumUtil.isNullOr0 is true for the free amount; otherwise the amount
		// is shown in it.
		if (NumUtil.isNullOr0(chargePlan.getFreeAmount())) {
			binding.tagLayout.setVisibility(View.GONE);
		} else {
			binding.tagLayout.setVisibility(View.VISIBLE);
			binding.freeAmount.setText(String.valueOf(chargePlan.getFreeAmount()));
		}
		binding.amount.setText(String.valueOf(chargePlan.getAmount()));

		binding.invalidAmt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		binding.invalidAmt.invalidate();

		// The original price is shown struck through only when it is non-zero and differs from the
		// price. Both are cents shown as yuan, so 990 becomes "￥ 9.90".
		if(!NumUtil.isNullOr0(chargePlan.getOriginalPrice()) && !NumUtil.eq(chargePlan.getPrice(), chargePlan.getOriginalPrice())){
			binding.invalidAmt.setVisibility(View.VISIBLE);
			binding.invalidAmt.setText(String.format("￥ %.2f", chargePlan.getOriginalPrice().longValue() / 100.0));
			binding.price.setText(String.format("￥ %.2f", chargePlan.getPrice().longValue() / 100.0));
		}else{
			binding.invalidAmt.setVisibility(View.GONE);
			binding.price.setText(String.format("￥ %.2f", chargePlan.getPrice().longValue() / 100.0));
		}
	}
}
