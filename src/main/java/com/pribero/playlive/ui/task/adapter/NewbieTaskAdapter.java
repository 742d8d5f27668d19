/*
 * Binds each newbie-task row by putting a gold-coin icon at the start of its coin view. Position
 * and item data are ignored, so every row looks the same.
 */
package com.pribero.playlive.ui.task.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pribero.playlive.base.BaseRecyclerViewAdapter;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ItemNewbieTaskBinding;

public class NewbieTaskAdapter extends BaseRecyclerViewAdapter<ItemNewbieTaskBinding, Object> {
    public NewbieTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindHolder(ItemNewbieTaskBinding ui, int position, Object data) {
        Drawable coin = context.getResources().getDrawable(R.drawable.icon_gold_coin, null);
        // setCompoundDrawables draws with the bounds it is given, so they must be set first; here
        // the icon is 40x40 pixels.
        coin.setBounds(0, 0, 40, 40);
        ui.coin.setCompoundDrawables(coin, null, null, null);
    }
}
