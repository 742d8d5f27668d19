/*
 * Gives typed access to the nine child views of the dialog_updater_new layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind, which is also usable on an
 * existing tree. bind finds each view by ID and builds the binding only after all nine are found,
 * so every field of an instance is non-null and refers to a view in the bound tree.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogUpdaterNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final LinearLayout llProgress;

    /**
     * The platform ProgressBar type. A view with this ID of an unrelated class makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private DialogUpdaterNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
            @NonNull RelativeLayout content, @NonNull LinearLayout llProgress,
            @NonNull ProgressBar progressBar, @NonNull TextView tvCancel,
            @NonNull TextView tvDescription, @NonNull TextView tvProgress, @NonNull TextView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvDescription = tvDescription;
        this.tvProgress = tvProgress;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdaterNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: nothing is attached, and the root gets no container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdaterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the new root rather than parent, and bind
        // searches the dialog's own tree. When attachToParent is true, addView attaches it
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_updater_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdaterNewBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is named in the exception.
        String missingId;
        // If close, content and llProgress are found but progressBar is not, missingId is
        // "progressBar" and the five remaining views are never searched. The message is then
        // "Missing required view with ID: progressBar".
        missingId: {
            missingId = "close";
            ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "content";
            RelativeLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "llProgress";
            LinearLayout llProgress = rootView.findViewById(R.id.llProgress);
            if (llProgress == null) {
                break missingId;
            }

            missingId = "progressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvDescription";
            TextView tvDescription = rootView.findViewById(R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            missingId = "tvProgress";
            TextView tvProgress = rootView.findViewById(R.id.tvProgress);
            if (tvProgress == null) {
                break missingId;
            }

            missingId = "tvSure";
            TextView tvSure = rootView.findViewById(R.id.tvSure);
            if (tvSure == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast then requires the root to be a
            // RelativeLayout, and throws ClassCastException otherwise.
            return new DialogUpdaterNewBinding((RelativeLayout) rootView, close, content, llProgress,
                    progressBar, tvCancel, tvDescription, tvProgress, tvSure, tvTitle);
        }
        // This also propagates out of both inflate overloads. With attachToParent true, the root
        // is already inside parent when it is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
