/*
 * Binds the small dialog_charge_desc layout, a FlexboxLayout holding one image and one text view,
 * to final fields. It follows the same inflate-then-bind path as the other bindings here, and
 * fails fast with the missing view's name if either child is absent.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogChargeDescBinding implements ViewBinding {
    @NonNull
    private final FlexboxLayout rootView;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final TextView txt;

    private DialogChargeDescBinding(@NonNull FlexboxLayout rootView, @NonNull ImageView btn,
            @NonNull TextView txt) {
        this.rootView = rootView;
        this.btn = btn;
        this.txt = txt;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        // Returns the root as a FlexboxLayout, the view to place in a parent or dialog. The typed
        // return lets callers use flexbox properties without a cast.
        return rootView;
    }

    @NonNull
    public static DialogChargeDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChargeDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_charge_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChargeDescBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        missingId: {
            // Lookup order is btn then txt, so a layout lacking both views reports btn.
            missingId = "btn";
            ImageView btn = rootView.findViewById(R.id.btn);
            if (btn == null) {
                break missingId;
            }

            missingId = "txt";
            TextView txt = rootView.findViewById(R.id.txt);
            if (txt == null) {
                break missingId;
            }

            // The cast requires the flexbox library's view to be the layout's root element;
            // otherwise it throws ClassCastException even though both children were found.
            return new DialogChargeDescBinding((FlexboxLayout) rootView, btn, txt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
