/*
 * Binds the views of the item_activity_charge layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * finds each required child by ID. The resulting object holds those references, plus the top
 * RelativeLayout returned by getRoot, for as long as the caller keeps it.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * Every public field is final and set once in the private constructor, so a binding always points
 * at the views found by one bind call; to show a different inflated row, call bind again on that
 * row's root.
 */
public final class ItemActivityChargeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final ImageView chargeWelfareGiftBag;

    @NonNull
    public final TextView freeAmount;

    @NonNull
    public final TextView invalidAmt;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final RelativeLayout itemParent;

    @NonNull
    public final TextView limitBut;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout tagLayout;

    private ItemActivityChargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
            @NonNull ImageView chargeWelfareGiftBag, @NonNull TextView freeAmount,
            @NonNull TextView invalidAmt, @NonNull LinearLayout itemLayout,
            @NonNull RelativeLayout itemParent, @NonNull TextView limitBut, @NonNull TextView price,
            @NonNull LinearLayout tagLayout) {
        this.rootView = rootView;
        this.amount = amount;
        this.chargeWelfareGiftBag = chargeWelfareGiftBag;
        this.freeAmount = freeAmount;
        this.invalidAmt = invalidAmt;
        this.itemLayout = itemLayout;
        this.itemParent = itemParent;
        this.limitBut = limitBut;
        this.price = price;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // not attached anywhere; the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching through it would return the
        // parent instead of the layout root that bind casts; a given parent only supplies layout
        // parameters here, and attaching happens on the next line.
        View root = inflater.inflate(R.layout.item_activity_charge, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityChargeBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up, reported if it is absent
        String missingId;
        // Each lookup records its name before searching, so a break at any null leaves missingId
        // naming the first absent view; if free_amount and price are both missing, the message
        // names only freeAmount.
        missingId: {
            missingId = "amount";
            TextView amount = rootView.findViewById(R.id.amount);
            if (amount == null) {
                break missingId;
            }

            missingId = "chargeWelfareGiftBag";
            ImageView chargeWelfareGiftBag = rootView.findViewById(R.id.charge_welfare_gift_bag);
            if (chargeWelfareGiftBag == null) {
                break missingId;
            }

            missingId = "freeAmount";
            TextView freeAmount = rootView.findViewById(R.id.free_amount);
            if (freeAmount == null) {
                break missingId;
            }

            missingId = "invalidAmt";
            TextView invalidAmt = rootView.findViewById(R.id.invalid_amt);
            if (invalidAmt == null) {
                break missingId;
            }

            missingId = "itemLayout";
            LinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
            if (itemLayout == null) {
                break missingId;
            }

            missingId = "itemParent";
            RelativeLayout itemParent = rootView.findViewById(R.id.item_parent);
            if (itemParent == null) {
                break missingId;
            }

            missingId = "limitBut";
            TextView limitBut = rootView.findViewById(R.id.limit_but);
            if (limitBut == null) {
                break missingId;
            }

            missingId = "price";
            TextView price = rootView.findViewById(R.id.price);
            if (price == null) {
                break missingId;
            }

            missingId = "tagLayout";
            LinearLayout tagLayout = rootView.findViewById(R.id.tag_layout);
            if (tagLayout == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout; any other root
            // type fails here with ClassCastException even though every child was found.
            return new ItemActivityChargeBinding((RelativeLayout) rootView, amount,
                    chargeWelfareGiftBag, freeAmount, invalidAmt, itemLayout, itemParent, limitBut,
                    price, tagLayout);
        }
        // Reached only through a break, so missingId is always set; a missing limit_but, for
        // example, gives "Missing required view with ID: limitBut".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
