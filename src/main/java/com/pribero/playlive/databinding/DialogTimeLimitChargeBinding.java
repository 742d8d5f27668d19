/*
 * Gives typed access to the twelve child views of the dialog_time_limit_charge layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate that layout and hand the tree to bind.
 * bind walks the IDs in the order the fields are declared. It constructs the binding only after
 * every lookup returns a view; otherwise it throws, naming the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogTimeLimitChargeBinding implements ViewBinding {
    /**
     * getRoot returns this with its concrete ConstraintLayout type, so callers can use it as one
     * without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgChargeButton;

    /**
     * Declared as a FrameLayout. A view with ID btnBuy of an unrelated class makes bind throw
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final FrameLayout btnBuy;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTitle;

    private DialogTimeLimitChargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgChargeButton, @NonNull FrameLayout btnBuy,
            @NonNull ConstraintLayout content, @NonNull ImageView ivClose,
            @NonNull ImageView ivCoin, @NonNull ImageView ivShow, @NonNull LinearLayout llCount,
            @NonNull TextView tvCount, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPrice, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bgChargeButton = bgChargeButton;
        this.btnBuy = btnBuy;
        this.content = content;
        this.ivClose = ivClose;
        this.ivCoin = ivCoin;
        this.ivShow = ivShow;
        this.llCount = llCount;
        this.tvCount = tvCount;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeLimitChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: nothing is attached, and the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeLimitChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. With true, inflate would
        // return parent instead of the new root, and bind would then search and cast the parent.
        // Attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_time_limit_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeLimitChargeBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is named in the exception.
        String missingId;
        // If the first eleven views exist but tvTitle does not, every earlier lookup passes,
        // missingId ends as "tvTitle" and the message is "Missing required view with ID: tvTitle".
        // An instance is never half-built, because the constructor call sits after the last check.
        missingId: {
            missingId = "bgChargeButton";
            ImageView bgChargeButton = rootView.findViewById(R.id.bgChargeButton);
            if (bgChargeButton == null) {
                break missingId;
            }

            missingId = "btnBuy";
            FrameLayout btnBuy = rootView.findViewById(R.id.btnBuy);
            if (btnBuy == null) {
                break missingId;
            }

            missingId = "content";
            ConstraintLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivCoin";
            ImageView ivCoin = rootView.findViewById(R.id.ivCoin);
            if (ivCoin == null) {
                break missingId;
            }

            missingId = "ivShow";
            ImageView ivShow = rootView.findViewById(R.id.ivShow);
            if (ivShow == null) {
                break missingId;
            }

            missingId = "llCount";
            LinearLayout llCount = rootView.findViewById(R.id.llCount);
            if (llCount == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView tvCount = rootView.findViewById(R.id.tvCount);
            if (tvCount == null) {
                break missingId;
            }

            missingId = "tvOriginalPrice";
            TextView tvOriginalPrice = rootView.findViewById(R.id.tvOriginalPrice);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            missingId = "tvTimer";
            TextView tvTimer = rootView.findViewById(R.id.tvTimer);
            if (tvTimer == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root handed to bind to be a ConstraintLayout. Any other root
            // type throws ClassCastException even though all twelve children were found.
            return new DialogTimeLimitChargeBinding((ConstraintLayout) rootView, bgChargeButton,
                    btnBuy, content, ivClose, ivCoin, ivShow, llCount, tvCount, tvOriginalPrice,
                    tvPrice, tvTimer, tvTitle);
        }
        // When inflate led here with attachToParent true, the root has already been added to
        // parent before this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
