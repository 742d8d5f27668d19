/*
 * View binding for the test layout: it inflates it and resolves two children, a TextView and a
 * LinearLayout, under a LinearLayout root. inflate always ends in bind, which either returns a
 * binding with both fields set or throws naming the missing ID.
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

public final class ActivityTestBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btn;

    public final LinearLayout layout;

    private ActivityTestBinding(LinearLayout rootView, TextView btn, LinearLayout layout) {
        this.rootView = rootView;
        this.btn = btn;
        this.layout = layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the new view, not the parent; attaching, if asked for,
        // happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup so a break reports the right name; btn is checked
        // first, so if both are missing the message names btn.
        missingId: {
            missingId = "btn";
            TextView btn = rootView.findViewById(R.id.btn);
            if (btn == null) {
                break missingId;
            }

            missingId = "layout";
            LinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityTestBinding((LinearLayout) rootView, btn, layout);
        }
        // Example: a layout without the layout ID throws "Missing required view with ID: layout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
