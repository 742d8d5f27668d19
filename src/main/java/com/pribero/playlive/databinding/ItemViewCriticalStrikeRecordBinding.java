/*
 * Binds the item_view_critical_strike_record layout, a LinearLayout root holding two
 * StrokeTextView children and four TextViews, exposed as final fields. inflate builds the view
 * tree and passes it to bind. bind looks the six children up in a fixed order and either returns a
 * fully filled binding or throws naming the first ID not found.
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
import com.pribero.playlive.widget.StrokeTextView;

public final class ItemViewCriticalStrikeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeTextView receive;

    @NonNull
    public final StrokeTextView received;

    @NonNull
    public final TextView text0;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    private ItemViewCriticalStrikeRecordBinding(@NonNull LinearLayout rootView,
            @NonNull StrokeTextView receive, @NonNull StrokeTextView received,
            @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3) {
        this.rootView = rootView;
        this.receive = receive;
        this.received = received;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCriticalStrikeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCriticalStrikeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached afterwards by addView
        // when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_view_critical_strike_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewCriticalStrikeRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String name;
        missingId: {
            // Lookups run receive, received, then text0 to text3 in that order. If both text1 and
            // text3 are absent, the message names only text1, since the block exits at the first
            // null.
            name = "receive";
            // findViewById searches rootView and its descendants, and its result is assigned to
            // this typed local. A view with this ID that is not a StrokeTextView throws
            // ClassCastException rather than the missing-view exception.
            StrokeTextView receive = rootView.findViewById(R.id.receive);
            if (receive == null) {
                break missingId;
            }

            name = "received";
            StrokeTextView received = rootView.findViewById(R.id.received);
            if (received == null) {
                break missingId;
            }

            name = "text0";
            TextView text0 = rootView.findViewById(R.id.text0);
            if (text0 == null) {
                break missingId;
            }

            name = "text1";
            TextView text1 = rootView.findViewById(R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            name = "text2";
            TextView text2 = rootView.findViewById(R.id.text2);
            if (text2 == null) {
                break missingId;
            }

            name = "text3";
            TextView text3 = rootView.findViewById(R.id.text3);
            if (text3 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the bound view to be a
            // LinearLayout.
            return new ItemViewCriticalStrikeRecordBinding((LinearLayout) rootView, receive,
                    received, text0, text1, text2, text3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
