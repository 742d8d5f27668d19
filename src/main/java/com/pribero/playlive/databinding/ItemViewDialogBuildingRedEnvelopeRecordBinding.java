/*
 * Gives typed access to the LinearLayout root of item_view_dialog_building_red_envelope_record and
 * its three TextViews. Callers either inflate, which creates the views and hands them to bind, or
 * call bind on a view they already have. bind checks each child by ID and throws rather than
 * return a binding with a missing field.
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

public final class ItemViewDialogBuildingRedEnvelopeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemViewDialogBuildingRedEnvelopeRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView size, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.size = size;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewDialogBuildingRedEnvelopeRecordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no parent layout params
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewDialogBuildingRedEnvelopeRecordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_dialog_building_red_envelope_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewDialogBuildingRedEnvelopeRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String name;
        missingId: {
            // With size and title present but time absent, the block exits after name becomes
            // "time", so the exception text ends in "time".
            name = "size";
            TextView size = rootView.findViewById(R.id.size);
            if (size == null) {
                break missingId;
            }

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

            // Returned only when size, time and title were all found. A root that is not a
            // LinearLayout throws ClassCastException at this cast.
            return new ItemViewDialogBuildingRedEnvelopeRecordBinding((LinearLayout) rootView, size,
                    time, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
