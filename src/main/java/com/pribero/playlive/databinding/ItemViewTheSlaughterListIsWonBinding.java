/*
 * Binds item_view_the_slaughter_list_is_won, whose only exposed view is its ShapeLinearLayout
 * root; no child views are looked up. inflate builds the layout and passes it to bind, which only
 * checks and casts the root.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribero.playlive.R;

public final class ItemViewTheSlaughterListIsWonBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    private ItemViewTheSlaughterListIsWonBinding(@NonNull ShapeLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewTheSlaughterListIsWonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewTheSlaughterListIsWonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_the_slaughter_list_is_won, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewTheSlaughterListIsWonBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-view block, so this null check and the cast
        // below are the only failure paths. A null view throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ShapeLinearLayout throws ClassCastException here.
        return new ItemViewTheSlaughterListIsWonBinding((ShapeLinearLayout) rootView);
    }
}
