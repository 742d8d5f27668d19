/*
 * Gives typed access to the activity_entitlement_card layout: its LinearLayout root, a NewBarView
 * and a RecyclerView. Inflation always routes through bind, which finds both children by ID in a
 * fixed order and throws before construction if either is absent, so the public fields are always
 * filled.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.NewBarView;

public final class ActivityEntitlementCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NewBarView barView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityEntitlementCardBinding(@NonNull LinearLayout rootView,
            @NonNull NewBarView barView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.barView = barView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntitlementCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntitlementCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is created detached. parent, when given, only supplies layout params unless
        // attachToParent asks for the addView step.
        View root = inflater.inflate(R.layout.activity_entitlement_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntitlementCardBinding bind(@NonNull View rootView) {
        String missingField;
        // Lookups run barView, then recyclerView, and stop at the first miss, so if both are
        // absent the message names barView only.
        missingId: {
            missingField = "barView";
            NewBarView barView = (NewBarView) rootView.findViewById(R.id.barView);
            if (barView == null) {
                break missingId;
            }

            missingField = "recyclerView";
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast runs last, so a root of another type surfaces as ClassCastException
            // only after both children were found.
            return new ActivityEntitlementCardBinding((LinearLayout) rootView, barView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
