/*
 * Binds item_view_exchange_details_selection, exposing a LinearLayout found by the ID rootView and
 * a title TextView alongside the layout's root. inflate creates the tree and passes it to bind,
 * which requires both IDs to resolve before it returns.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemViewExchangeDetailsSelectionBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, which is what getRoot returns. It is separate from the public
     * rootView field, which holds the result of looking up the ID rootView.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    private ItemViewExchangeDetailsSelectionBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout rootView, @NonNull TextView title) {
        this.root = root;
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewExchangeDetailsSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewExchangeDetailsSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_exchange_details_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewExchangeDetailsSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String name;
        missingId: {
            name = "rootView";
            // The local is named rootView0 because the parameter already uses rootView.
            // findViewById also checks the view it is called on, so if the root itself carries
            // this ID, both fields refer to the same object.
            LinearLayout rootView0 = rootView.findViewById(R.id.rootView);
            if (rootView0 == null) {
                break missingId;
            }

            name = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            return new ItemViewExchangeDetailsSelectionBinding((LinearLayout) rootView, rootView0,
                    title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
