/*
 * Builds a typed handle on the activity_customer_wechat_focus layout: its LinearLayout root plus
 * the contactKefu image. Both inflate paths end in bind, which looks the image up by ID and throws
 * if it is absent, so a returned binding never carries a null contactKefu.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * 微信客服
 */
public final class ActivityCustomerWechatFocusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView contactKefu;

    private ActivityCustomerWechatFocusBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView contactKefu) {
        this.rootView = rootView;
        this.contactKefu = contactKefu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerWechatFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerWechatFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_wechat_focus, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly; with a null parent this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerWechatFocusBinding bind(@NonNull View rootView) {
        String missingField;
        // The labeled block gives every lookup one failure exit. missingField is set before each
        // search, so a break leaves the name of the view that was not found, giving for example
        // "Missing required view with ID: contactKefu".
        missingId: {
            missingField = "contactKefu";
            ImageView contactKefu = (ImageView) rootView.findViewById(R.id.contactKefu);
            if (contactKefu == null) {
                break missingId;
            }

            return new ActivityCustomerWechatFocusBinding((LinearLayout) rootView, contactKefu);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
