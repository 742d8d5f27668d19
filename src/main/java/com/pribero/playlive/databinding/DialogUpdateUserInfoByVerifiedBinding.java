/*
 * Gives typed access to the two text inputs, idCard and name, of the
 * dialog_update_user_info_by_verified layout under a LinearLayout root. The inflate overloads
 * inflate that layout and delegate to bind. bind returns a binding only when both inputs are
 * found; otherwise it throws, naming the first missing one.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pribero.playlive.R;

public final class DialogUpdateUserInfoByVerifiedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view with ID idCard that is not a TextInputEditText makes bind throw ClassCastException
     * rather than report it missing.
     */
    @NonNull
    public final TextInputEditText idCard;

    @NonNull
    public final TextInputEditText name;

    private DialogUpdateUserInfoByVerifiedBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText idCard, @NonNull TextInputEditText name) {
        this.rootView = rootView;
        this.idCard = idCard;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateUserInfoByVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateUserInfoByVerifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the new root for bind. Attaching happens only
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_update_user_info_by_verified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateUserInfoByVerifiedBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is named in the exception.
        String missingId;
        // idCard is checked first. When both inputs are absent, the message names only idCard:
        // "Missing required view with ID: idCard".
        missingId: {
            missingId = "idCard";
            TextInputEditText idCard = rootView.findViewById(R.id.idCard);
            if (idCard == null) {
                break missingId;
            }

            missingId = "name";
            TextInputEditText name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            return new DialogUpdateUserInfoByVerifiedBinding((LinearLayout) rootView, idCard, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
