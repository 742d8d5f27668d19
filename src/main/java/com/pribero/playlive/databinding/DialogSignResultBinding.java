/*
 * Gives typed access to the views of the dialog_sign_result layout. Either inflate overload
 * inflates that layout and passes the new tree to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up all six children by resource ID and builds the binding only
 * when every one is found, so each public field of an instance is non-null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.widget.RoundImageView;

public final class DialogSignResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    @NonNull
    public final RoundImageView headImg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final ImageView treasureBox;

    private DialogSignResultBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
            @NonNull TextView content, @NonNull RoundImageView headImg, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlHeader, @NonNull ImageView treasureBox) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.content = content;
        this.headImg = headImg;
        this.ivClose = ivClose;
        this.rlHeader = rlHeader;
        this.treasureBox = treasureBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build the root's
        // layout parameters and returns the new root itself. Attaching, when asked, happens
        // through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sign_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignResultBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is named in the exception.
        String missingId;
        // Success returns from inside this labeled block, so the throw after it runs only after a
        // break. missingId then holds the name set just before the failed lookup. If confirm is
        // found but content is not, the message reads "Missing required view with ID: content".
        missingId: {
            missingId = "confirm";
            TextView confirm = rootView.findViewById(R.id.confirm);
            if (confirm == null) {
                break missingId;
            }

            missingId = "content";
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "headImg";
            RoundImageView headImg = rootView.findViewById(R.id.headImg);
            if (headImg == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "rlHeader";
            RelativeLayout rlHeader = rootView.findViewById(R.id.rlHeader);
            if (rlHeader == null) {
                break missingId;
            }

            missingId = "treasureBox";
            ImageView treasureBox = rootView.findViewById(R.id.treasureBox);
            if (treasureBox == null) {
                break missingId;
            }

            // The cast needs the tree's root to be a LinearLayout. Any other root type throws
            // ClassCastException here, even when all six children were found.
            return new DialogSignResultBinding((LinearLayout) rootView, confirm, content, headImg,
                    ivClose, rlHeader, treasureBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
