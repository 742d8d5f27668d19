/*
 * Holds typed references to the views of the dialog_building_red_envelope_record layout: a
 * LinearLayout root with a close image, a RecyclerView and two text views. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child once by ID. It either
 * returns a binding with all four set or throws an exception naming the first child that is
 * absent. Callers then use the final fields and place getRoot in a dialog or parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogBuildingRedEnvelopeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView title;

    private DialogBuildingRedEnvelopeRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cancel, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView11, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.recyclerView = recyclerView;
        this.textView11 = textView11;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuildingRedEnvelopeRecordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // XML width and height are not applied until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuildingRedEnvelopeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_building_red_envelope_record, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        // The inflater itself never attaches, so the view is added only here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuildingRedEnvelopeRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        missingId: {
            missingId = "cancel";
            ImageView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "textView11";
            TextView textView11 = rootView.findViewById(R.id.textView11);
            if (textView11 == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new DialogBuildingRedEnvelopeRecordBinding((LinearLayout) rootView, cancel,
                    recyclerView, textView11, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
