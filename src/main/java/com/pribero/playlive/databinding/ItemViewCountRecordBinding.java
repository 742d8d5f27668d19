/*
 * Wraps the item_view_count_record layout so callers get its ConstraintLayout root and four child
 * views as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by ID once and fails fast if any is absent, so a returned instance always
 * has every field set.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemViewCountRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view2;

    private ItemViewCountRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView size,
            @NonNull TextView time, @NonNull TextView title, @NonNull View view2) {
        this.rootView = rootView;
        this.size = size;
        this.time = time;
        this.title = title;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCountRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCountRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false lets the inflater apply the parent's
        // layout params without adding the root. Adding happens below only on request, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_view_count_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewCountRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String name;
        missingId: {
            // Each name is set before its lookup. A layout that has size but lacks time therefore
            // exits with name "time" and the message "Missing required view with ID: time".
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

            name = "view2";
            View view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout, even when all four children are found.
            return new ItemViewCountRecordBinding((ConstraintLayout) rootView, size, time, title,
                    view2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
