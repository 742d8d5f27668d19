/*
 * Binds the dialog_charge_landscape layout. Its FrameLayout root holds a close image, a
 * FlexboxLayout with two selector text views for normal and sale charges, and two RecyclerViews
 * for the matching plan lists. As with the other bindings, inflate creates the tree and bind
 * resolves all six children once, throwing on the first that is absent. Field names btnClose,
 * plansNormal and plansSale match those in DialogChargeBinding, so code can address either
 * layout's close button and lists by the same names. The two classes share no common type besides
 * ViewBinding.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogChargeLandscapeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final FlexboxLayout btnLayout;

    @NonNull
    public final TextView btnSelectNormalCharge;

    @NonNull
    public final TextView btnSelectSaleCharge;

    @NonNull
    public final RecyclerView plansNormal;

    @NonNull
    public final RecyclerView plansSale;

    private DialogChargeLandscapeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
            @NonNull FlexboxLayout btnLayout, @NonNull TextView btnSelectNormalCharge,
            @NonNull TextView btnSelectSaleCharge, @NonNull RecyclerView plansNormal,
            @NonNull RecyclerView plansSale) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnLayout = btnLayout;
        this.btnSelectNormalCharge = btnSelectNormalCharge;
        this.btnSelectSaleCharge = btnSelectSaleCharge;
        this.plansNormal = plansNormal;
        this.plansSale = plansSale;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChargeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller decides where the root goes, for
        // example a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChargeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_charge_landscape, parent, false);
        if (attachToParent) {
            // The view is added after inflating with the inflater's attach flag forced to false.
            // So the view handed to bind is always this layout's root, never the parent the
            // inflater would otherwise return.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChargeLandscapeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        missingId: {
            missingId = "btnClose";
            ImageView btnClose = rootView.findViewById(R.id.btnClose);
            if (btnClose == null) {
                break missingId;
            }

            missingId = "btnLayout";
            // btnLayout and the two selectors after it are each found by ID from the root. The
            // binding therefore does not depend on the selectors being nested inside btnLayout.
            FlexboxLayout btnLayout = rootView.findViewById(R.id.btnLayout);
            if (btnLayout == null) {
                break missingId;
            }

            missingId = "btnSelectNormalCharge";
            TextView btnSelectNormalCharge = rootView.findViewById(R.id.btnSelectNormalCharge);
            if (btnSelectNormalCharge == null) {
                break missingId;
            }

            missingId = "btnSelectSaleCharge";
            TextView btnSelectSaleCharge = rootView.findViewById(R.id.btnSelectSaleCharge);
            if (btnSelectSaleCharge == null) {
                break missingId;
            }

            missingId = "plansNormal";
            RecyclerView plansNormal = rootView.findViewById(R.id.plansNormal);
            if (plansNormal == null) {
                break missingId;
            }

            missingId = "plansSale";
            RecyclerView plansSale = rootView.findViewById(R.id.plansSale);
            if (plansSale == null) {
                break missingId;
            }

            return new DialogChargeLandscapeBinding((FrameLayout) rootView, btnClose, btnLayout,
                    btnSelectNormalCharge, btnSelectSaleCharge, plansNormal, plansSale);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
