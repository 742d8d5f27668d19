/*
 * Inflates or binds the activity_customer_service layout and keeps only its LinearLayout root. No
 * child view is looked up, so bind cannot fail for a missing ID.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the inflated root receives no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Passing parent only lets it build matching layout
        // params, and the explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView". A non-null root that is not a
        // LinearLayout fails the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityCustomerServiceBinding((LinearLayout) rootView);
    }
}
