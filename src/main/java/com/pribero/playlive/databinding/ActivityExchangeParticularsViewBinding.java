/*
 * Wraps the activity_exchange_particulars_view layout: a LinearLayout root with ten child views,
 * namely a NewBarView, two ImageViews, six TextViews and a nested LinearLayout. Both inflate
 * overloads feed the new tree to bind, which resolves every child by ID in declaration order and
 * throws on the first one missing. The constructor is private, so every instance comes from bind,
 * and all eleven fields are non-null once a binding is returned.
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
import com.pribero.playlive.view.NewBarView;

public final class ActivityExchangeParticularsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NewBarView barView;

    @NonNull
    public final TextView haveSize;

    @NonNull
    public final TextView html;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    /**
     * Nested container found by R.id.linearLayout5. It is typed as LinearLayout, so a view of
     * another class under that ID fails the cast in bind.
     */
    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final TextView points;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvExchange;

    /**
     * Takes the views already resolved by bind and only stores them; it does no lookups or checks
     * of its own.
     */
    private ActivityExchangeParticularsViewBinding(@NonNull LinearLayout rootView,
            @NonNull NewBarView barView, @NonNull TextView haveSize, @NonNull TextView html,
            @NonNull ImageView icon, @NonNull ImageView image,
            @NonNull LinearLayout linearLayout5, @NonNull TextView points, @NonNull TextView size,
            @NonNull TextView title, @NonNull TextView tvExchange) {
        this.rootView = rootView;
        this.barView = barView;
        this.haveSize = haveSize;
        this.html = html;
        this.icon = icon;
        this.image = image;
        this.linearLayout5 = linearLayout5;
        this.points = points;
        this.size = size;
        this.title = title;
        this.tvExchange = tvExchange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExchangeParticularsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeParticularsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is consulted for layout params even when attachToParent is false. With
        // attachToParent true it must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_exchange_particulars_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExchangeParticularsViewBinding bind(@NonNull View rootView) {
        String missingField;
        // Each step records the field name before searching, so a break reports the first absent
        // view. For example, if both title and tvExchange are missing, title is checked first and
        // the message is "Missing required view with ID: title".
        missingId: {
            missingField = "barView";
            // findViewById searches the whole tree under rootView, so these IDs may sit at any
            // depth.
            NewBarView barView = (NewBarView) rootView.findViewById(R.id.barView);
            if (barView == null) {
                break missingId;
            }

            missingField = "haveSize";
            TextView haveSize = (TextView) rootView.findViewById(R.id.haveSize);
            if (haveSize == null) {
                break missingId;
            }

            missingField = "html";
            TextView html = (TextView) rootView.findViewById(R.id.html);
            if (html == null) {
                break missingId;
            }

            missingField = "icon";
            ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            missingField = "image";
            ImageView image = (ImageView) rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            missingField = "linearLayout5";
            LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(R.id.linearLayout5);
            if (linearLayout5 == null) {
                break missingId;
            }

            missingField = "points";
            TextView points = (TextView) rootView.findViewById(R.id.points);
            if (points == null) {
                break missingId;
            }

            missingField = "size";
            TextView size = (TextView) rootView.findViewById(R.id.size);
            if (size == null) {
                break missingId;
            }

            missingField = "title";
            TextView title = (TextView) rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingField = "tvExchange";
            TextView tvExchange = (TextView) rootView.findViewById(R.id.tvExchange);
            if (tvExchange == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root cast here throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityExchangeParticularsViewBinding((LinearLayout) rootView, barView,
                    haveSize, html, icon, image, linearLayout5, points, size, title, tvExchange);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
