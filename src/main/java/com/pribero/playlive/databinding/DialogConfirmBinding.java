/*
 * Binds the dialog_confirm layout and exposes its views as final fields. Its FrameLayout root
 * holds a content frame, title and message text views, a close image and a FlexboxLayout button
 * row. inflate builds and optionally attaches the root, then bind looks up all seven children and
 * returns a binding only when none is missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FlexboxLayout llButton;

    /**
     * tvCancel, like tvSure, is an ImageView, so it takes drawables and click listeners rather
     * than text.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final ImageView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root plus the seven children in the same order bind looks them up.
     */
    private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
            @NonNull ImageView ivClose, @NonNull FlexboxLayout llButton,
            @NonNull ImageView tvCancel, @NonNull TextView tvMessage, @NonNull ImageView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.content = content;
        this.ivClose = ivClose;
        this.llButton = llButton;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This is the only layout the class inflates. bind accepts any view, so the same checks
        // apply to a root that was inflated elsewhere.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        // missingId always names the view currently being sought, so breaking out at any of the
        // seven checks leaves the right name for the message.
        missingId: {
            missingId = "content";
            FrameLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "llButton";
            // The resource ID is ll_button, while the field and the name reported on failure are
            // llButton.
            FlexboxLayout llButton = rootView.findViewById(R.id.ll_button);
            if (llButton == null) {
                break missingId;
            }

            missingId = "tvCancel";
            ImageView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvMessage";
            TextView tvMessage = rootView.findViewById(R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            missingId = "tvSure";
            ImageView tvSure = rootView.findViewById(R.id.tvSure);
            if (tvSure == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // A root of a type other than FrameLayout fails this cast even when all seven children
            // were found.
            return new DialogConfirmBinding((FrameLayout) rootView, content, ivClose, llButton,
                    tvCancel, tvMessage, tvSure, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
