/*
 * Wraps the item_activity_entitlement_card layout so its image, text views and an inner
 * LinearLayout are reachable as typed fields. The inflate overloads create the view hierarchy and
 * hand its root to bind, and bind can also take a hierarchy inflated elsewhere. The private root
 * field holds the whole layout returned by getRoot, while the public rootView field is the child
 * whose ID is rootView.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemActivityEntitlementCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView points;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView title;

    /**
     * Private, so an instance exists only after bind has found all five child views.
     */
    private ItemActivityEntitlementCardBinding(@NonNull LinearLayout root, @NonNull ImageView image,
            @NonNull TextView points, @NonNull LinearLayout rootView, @NonNull TextView size,
            @NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.points = points;
        this.rootView = rootView;
        this.size = size;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemActivityEntitlementCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is supplied, so the returned root is unattached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityEntitlementCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view equal to the layout's own root,
        // which bind casts to LinearLayout; attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.item_activity_entitlement_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityEntitlementCardBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up, reported if it is absent
        String missingId;
        missingId: {
            missingId = "image";
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            missingId = "points";
            TextView points = rootView.findViewById(R.id.points);
            if (points == null) {
                break missingId;
            }

            missingId = "rootView";
            // The local is named rootView2 because the parameter already uses rootView;
            // findViewById also checks the view it is called on, so if the root itself carries
            // this ID, rootView2 is the root object.
            LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
            if (rootView2 == null) {
                break missingId;
            }

            missingId = "size";
            TextView size = rootView.findViewById(R.id.size);
            if (size == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Fails with ClassCastException if the given root is not a LinearLayout, after all
            // five lookups have succeeded.
            return new ItemActivityEntitlementCardBinding((LinearLayout) rootView, image, points,
                    rootView2, size, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
