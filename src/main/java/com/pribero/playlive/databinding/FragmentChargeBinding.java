/*
 * Holds typed references to the six child views of the fragment_charge layout under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which checks each required ID in turn
 * and creates the object only when all are found, and otherwise throws with the missing field's
 * name.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FragmentChargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chargeBook;

    @NonNull
    public final LinearLayout chargeNormal;

    @NonNull
    public final LinearLayout chargeSale;

    @NonNull
    public final RecyclerView plansNormal;

    @NonNull
    public final RecyclerView plansSale;

    @NonNull
    public final TextView pleaseRechargeWithCaution;

    /**
     * Private, so bind is the only way to create an instance, and it relies on bind having
     * rejected every null view.
     */
    private FragmentChargeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chargeBook, @NonNull LinearLayout chargeNormal,
            @NonNull LinearLayout chargeSale, @NonNull RecyclerView plansNormal,
            @NonNull RecyclerView plansSale, @NonNull TextView pleaseRechargeWithCaution) {
        this.rootView = rootView;
        this.chargeBook = chargeBook;
        this.chargeNormal = chargeNormal;
        this.chargeSale = chargeSale;
        this.plansNormal = plansNormal;
        this.plansSale = plansSale;
        this.pleaseRechargeWithCaution = pleaseRechargeWithCaution;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no parent layout parameters and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which bind then casts to
        // LinearLayout; addView below attaches it only on request, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChargeBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break reports the view not found, for example
        // chargeSale when chargeBook and chargeNormal exist but chargeSale does not.
        String missingId;
        missingId: {
            missingId = "chargeBook";
            LinearLayout chargeBook = rootView.findViewById(R.id.chargeBook);
            if (chargeBook == null) {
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

            missingId = "pleaseRechargeWithCaution";
            TextView pleaseRechargeWithCaution = rootView.findViewById(R.id.pleaseRechargeWithCaution);
            if (pleaseRechargeWithCaution == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when all six children were found.
            return new FragmentChargeBinding((LinearLayout) rootView, chargeBook, chargeNormal,
                    chargeSale, plansNormal, plansSale, pleaseRechargeWithCaution);
        }
        // Only reachable through a break out of the labelled block, and no ID after the first
        // missing one has been looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
