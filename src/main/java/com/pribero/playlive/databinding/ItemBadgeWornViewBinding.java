/*
 * Holds the item_badge_worn_view layout's root LinearLayout and its one required image view,
 * created either by inflating the layout through inflate or by binding an existing view with bind.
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

public final class ItemBadgeWornViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    private ItemBadgeWornViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgeWornViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBadgeWornViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the value returned is the layout root
        // that bind expects; when attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_badge_worn_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBadgeWornViewBinding bind(@NonNull View rootView) {
        String missingId;
        // With a single lookup, the labeled block exits either to the constructor or, when no view
        // has ID image, to the exception naming "image".
        missingId: {
            missingId = "image";
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemBadgeWornViewBinding((LinearLayout) rootView, image);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
