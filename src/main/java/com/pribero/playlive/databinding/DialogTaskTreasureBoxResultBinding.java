/*
 * Gives typed access to the three child views of the dialog_task_treasure_box_result layout, whose
 * root is a RelativeLayout. The inflate overloads inflate that layout and delegate to bind. bind
 * finds btn, close and content by ID in that order and either returns a binding holding all three
 * or throws.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogTaskTreasureBoxResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    private DialogTaskTreasureBoxResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btn, @NonNull ImageView close, @NonNull TextView content) {
        this.rootView = rootView;
        this.btn = btn;
        this.close = close;
        this.content = content;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskTreasureBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskTreasureBoxResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the call returns the new root rather than parent and bind
        // searches the right tree. addView then attaches it when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_task_treasure_box_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskTreasureBoxResultBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is named in the exception.
        String missingId;
        // If btn is present but close is not, the break leaves missingId as "close" and content is
        // never looked up. The message then reads "Missing required view with ID: close".
        missingId: {
            missingId = "btn";
            ImageView btn = rootView.findViewById(R.id.btn);
            if (btn == null) {
                break missingId;
            }

            missingId = "close";
            ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "content";
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, matching what getRoot returns. Another root type
            // throws ClassCastException here.
            return new DialogTaskTreasureBoxResultBinding((RelativeLayout) rootView, btn, close,
                    content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
