package com.pribero.playlive.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 侧滑删除列表 for the charge order rows (activity_charge_order_item). The order rows use the same
 * ids as the bill rows (content, itemHidden, itemDelete), so the swipe handling is the bill list's.
 */
public class OrderSwipeRecyclerView extends BillSwipeRecyclerView {

    public OrderSwipeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public OrderSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
