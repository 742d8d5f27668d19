/*
 * Gives typed access to item_view_point_exchange_home: two ImageViews, three TextViews and an
 * inner LinearLayout with the ID rootView, all found under the layout's root. inflate builds the
 * tree and hands it to bind. bind resolves the six IDs in order and throws naming the first absent
 * one, so every field of a returned binding is set.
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

public final class ItemViewPointExchangeHomeBinding implements ViewBinding {
    /**
     * The root view passed to bind and returned by getRoot. It is distinct from the public
     * rootView field, which holds the result of the R.id.rootView lookup.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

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

    private ItemViewPointExchangeHomeBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull ImageView image, @NonNull TextView points, @NonNull LinearLayout rootView,
            @NonNull TextView size, @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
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
    public static ItemViewPointExchangeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewPointExchangeHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given for layout params, but attachToRoot stays false. Attaching is left to
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_view_point_exchange_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewPointExchangeHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String name;
        missingId: {
            name = "icon";
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            name = "image";
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            name = "points";
            TextView points = rootView.findViewById(R.id.points);
            if (points == null) {
                break missingId;
            }

            name = "rootView";
            // Named rootView0 to avoid clashing with the parameter. findViewById checks rootView
            // itself before its children, so a root carrying this ID would be returned here.
            LinearLayout rootView0 = rootView.findViewById(R.id.rootView);
            if (rootView0 == null) {
                break missingId;
            }

            name = "size";
            TextView size = rootView.findViewById(R.id.size);
            if (size == null) {
                break missingId;
            }

            name = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Argument order follows the constructor: root first, then icon, image, points,
            // rootView0, size and title. Swapping two same-typed views here would compile but bind
            // the wrong fields.
            return new ItemViewPointExchangeHomeBinding((LinearLayout) rootView, icon, image, points,
                    rootView0, size, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
