/*
 * Exposes the activity_helper layout: a ScrollView root with two TextViews, two EditTexts and one
 * untyped View found inside it. Every inflate path ends in bind, which checks the five IDs in
 * order and throws naming the first missing one. As a result, getRoot and all public fields are
 * non-null on a returned binding.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivityHelperBinding implements ViewBinding {
    /**
     * Typed as ScrollView, unlike the LinearLayout roots of the sibling bindings, and getRoot
     * returns this narrower type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView showImei;

    @NonNull
    public final TextView showOaid;

    @NonNull
    public final EditText url;

    /**
     * Kept as a plain View, so any widget class under R.id.view is accepted without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final EditText web;

    private ActivityHelperBinding(@NonNull ScrollView rootView, @NonNull TextView showImei,
            @NonNull TextView showOaid, @NonNull EditText url, @NonNull View view,
            @NonNull EditText web) {
        this.rootView = rootView;
        this.showImei = showImei;
        this.showOaid = showOaid;
        this.url = url;
        this.view = view;
        this.web = web;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelperBinding bind(@NonNull View rootView) {
        String missingField;
        missingId: {
            missingField = "showImei";
            // Searched by R.id.show_imei, but a miss is still reported under the field name
            // showImei.
            TextView showImei = (TextView) rootView.findViewById(R.id.show_imei);
            if (showImei == null) {
                break missingId;
            }

            missingField = "showOaid";
            TextView showOaid = (TextView) rootView.findViewById(R.id.show_oaid);
            if (showOaid == null) {
                break missingId;
            }

            missingField = "url";
            EditText url = (EditText) rootView.findViewById(R.id.url);
            if (url == null) {
                break missingId;
            }

            missingField = "view";
            // There is no cast here, so this step can fail only because the ID is absent, never
            // because of the view's type.
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            missingField = "web";
            EditText web = (EditText) rootView.findViewById(R.id.web);
            if (web == null) {
                break missingId;
            }

            // Casting rootView to ScrollView throws ClassCastException if the layout's root is any
            // other class, and that only happens after all five children were found.
            return new ActivityHelperBinding((ScrollView) rootView, showImei, showOaid, url, view,
                    web);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
