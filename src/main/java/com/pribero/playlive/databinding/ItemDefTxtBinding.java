/*
 * Wraps the item_def_txt layout, a LinearLayout holding one required text view. Callers either
 * inflate the layout through inflate or bind an existing view, and in both cases bind checks for
 * the text view before returning the holder.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemDefTxtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txt;

    private ItemDefTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView txt) {
        this.rootView = rootView;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDefTxtBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left unattached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDefTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps root as the layout's LinearLayout for bind; attachToParent true
        // needs a non-null parent below.
        View root = inflater.inflate(R.layout.item_def_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDefTxtBinding bind(@NonNull View rootView) {
        String missingId;
        // The block either reaches the constructor or breaks out to throw with "txt" when that ID
        // is not found.
        missingId: {
            missingId = "txt";
            TextView txt = rootView.findViewById(R.id.txt);
            if (txt == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout for this cast.
            return new ItemDefTxtBinding((LinearLayout) rootView, txt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
