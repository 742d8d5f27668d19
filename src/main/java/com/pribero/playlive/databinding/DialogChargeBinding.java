/*
 * Binds the dialog_charge layout. Its FrameLayout root holds a close button, a content frame, and
 * two LinearLayout sections, chargeNormal and chargeSale, alongside the RecyclerViews plansNormal
 * and plansSale. The static inflate methods produce the root, and bind resolves the six children.
 * An instance only stores the references; showing either section or filling the lists is done by
 * whatever code holds the binding.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogChargeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout chargeNormal;

    @NonNull
    public final LinearLayout chargeSale;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RecyclerView plansNormal;

    @NonNull
    public final RecyclerView plansSale;

    /**
     * All six children are required. The constructor is private, so instances come only from bind,
     * after every lookup has succeeded.
     */
    private DialogChargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
            @NonNull LinearLayout chargeNormal, @NonNull LinearLayout chargeSale,
            @NonNull FrameLayout content, @NonNull RecyclerView plansNormal,
            @NonNull RecyclerView plansSale) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.chargeNormal = chargeNormal;
        this.chargeSale = chargeSale;
        this.content = content;
        this.plansNormal = plansNormal;
        this.plansSale = plansSale;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChargeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw below, skipping the
        // return, so only a complete set of views reaches the constructor.
        missingId: {
            missingId = "btnClose";
            ImageView btnClose = rootView.findViewById(R.id.btnClose);
            if (btnClose == null) {
                break missingId;
            }

            missingId = "chargeNormal";
            LinearLayout chargeNormal = rootView.findViewById(R.id.chargeNormal);
            if (chargeNormal == null) {
                break missingId;
            }

            missingId = "chargeSale";
            LinearLayout chargeSale = rootView.findViewById(R.id.chargeSale);
            if (chargeSale == null) {
                break missingId;
            }

            missingId = "content";
            FrameLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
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

            return new DialogChargeBinding((FrameLayout) rootView, btnClose, chargeNormal,
                    chargeSale, content, plansNormal, plansSale);
        }
        // The @NonNull marks on the fields are enforced at runtime by this exception. With
        // chargeSale absent, the message ends in chargeSale and no later view is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
