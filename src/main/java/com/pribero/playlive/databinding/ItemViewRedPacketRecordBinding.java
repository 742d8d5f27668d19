/*
 * Wraps item_view_red_packet_record, a LinearLayout root with time and title TextViews held as
 * final fields. inflate builds the views and passes them to bind, the only place instances are
 * created. bind returns a binding only when both IDs are found.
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

public final class ItemViewRedPacketRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemViewRedPacketRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_red_packet_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewRedPacketRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String name;
        missingId: {
            // If time is missing, the block exits before title is looked up, so the message names
            // "time" even when title is also absent.
            name = "time";
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            name = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast to LinearLayout is checked here and throws ClassCastException for any other
            // root type.
            return new ItemViewRedPacketRecordBinding((LinearLayout) rootView, time, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
