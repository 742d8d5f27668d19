/*
 * Binds the dialog_charge_sale layout. Its FrameLayout root carries the StrokeTextView fields amt
 * and coin, a close image, a content frame, the text views invalidAmt and time, and the
 * LinearLayouts linearLayout9 and submit. inflate and bind work as in the other bindings here:
 * bind checks eight children in field order and builds the binding only when all are found.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.widget.StrokeTextView;

public final class DialogChargeSaleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StrokeTextView amt;

    @NonNull
    public final ImageView close;

    @NonNull
    public final StrokeTextView coin;

    @NonNull
    public final FrameLayout content;

    /**
     * invalidAmt is looked up by the resource ID invalid_amt; the field name drops the underscore
     * and capitalises the next letter.
     */
    @NonNull
    public final TextView invalidAmt;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final LinearLayout submit;

    @NonNull
    public final TextView time;

    /**
     * Arguments follow the alphabetical field order that bind also uses for its lookups.
     */
    private DialogChargeSaleBinding(@NonNull FrameLayout rootView, @NonNull StrokeTextView amt,
            @NonNull ImageView close, @NonNull StrokeTextView coin, @NonNull FrameLayout content,
            @NonNull TextView invalidAmt, @NonNull LinearLayout linearLayout9,
            @NonNull LinearLayout submit, @NonNull TextView time) {
        this.rootView = rootView;
        this.amt = amt;
        this.close = close;
        this.coin = coin;
        this.content = content;
        this.invalidAmt = invalidAmt;
        this.linearLayout9 = linearLayout9;
        this.submit = submit;
        this.time = time;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChargeSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChargeSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_charge_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChargeSaleBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        missingId: {
            missingId = "amt";
            // findViewById is generic, so the result is cast to StrokeTextView at this assignment.
            // A view of another type with this ID throws ClassCastException here rather than being
            // reported as missing.
            StrokeTextView amt = rootView.findViewById(R.id.amt);
            if (amt == null) {
                break missingId;
            }

            missingId = "close";
            ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "coin";
            StrokeTextView coin = rootView.findViewById(R.id.coin);
            if (coin == null) {
                break missingId;
            }

            missingId = "content";
            FrameLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            // The reported name is the field name invalidAmt, not the resource name invalid_amt,
            // so search the layout for invalid_amt when this check fails.
            missingId = "invalidAmt";
            TextView invalidAmt = rootView.findViewById(R.id.invalid_amt);
            if (invalidAmt == null) {
                break missingId;
            }

            missingId = "linearLayout9";
            LinearLayout linearLayout9 = rootView.findViewById(R.id.linearLayout9);
            if (linearLayout9 == null) {
                break missingId;
            }

            missingId = "submit";
            LinearLayout submit = rootView.findViewById(R.id.submit);
            if (submit == null) {
                break missingId;
            }

            missingId = "time";
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            return new DialogChargeSaleBinding((FrameLayout) rootView, amt, close, coin, content,
                    invalidAmt, linearLayout9, submit, time);
        }
        // Reached only through a break. With submit absent, the first six lookups succeed and the
        // message reads "Missing required view with ID: submit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
