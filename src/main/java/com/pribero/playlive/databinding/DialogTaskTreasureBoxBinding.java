/*
 * Gives typed access to the twelve child views of the dialog_task_treasure_box layout and to its
 * LinearLayout root. Both inflate overloads inflate that layout and route the new tree through
 * bind, the one place an instance is built. bind can also wrap a tree inflated elsewhere. Fields
 * are final and set once in the private constructor, so an instance keeps referring to the views
 * that were found when it was bound.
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
import com.pribero.playlive.view.ProgressHorizontalView;

public final class DialogTaskTreasureBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView contentImg;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView hlep;

    @NonNull
    public final TextView maxProgressTxt;

    /**
     * Declared as the project's ProgressHorizontalView. If the view with ID progress has another
     * class, the assignment in bind fails with ClassCastException rather than being reported as
     * missing.
     */
    @NonNull
    public final ProgressHorizontalView progress;

    @NonNull
    public final TextView progressTxt;

    @NonNull
    public final TextView rule;

    @NonNull
    public final LinearLayout ruleLayout;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final TextView title;

    private DialogTaskTreasureBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull LinearLayout content, @NonNull ImageView contentImg,
            @NonNull LinearLayout contentLayout, @NonNull ImageView hlep,
            @NonNull TextView maxProgressTxt, @NonNull ProgressHorizontalView progress,
            @NonNull TextView progressTxt, @NonNull TextView rule, @NonNull LinearLayout ruleLayout,
            @NonNull TextView taskName, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.contentImg = contentImg;
        this.contentLayout = contentLayout;
        this.hlep = hlep;
        this.maxProgressTxt = maxProgressTxt;
        this.progress = progress;
        this.progressTxt = progressTxt;
        this.rule = rule;
        this.ruleLayout = ruleLayout;
        this.taskName = taskName;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone tree: with no parent, the root gets no container-derived
        // layout parameters and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, only to use parent for the root's layout
        // parameters. The view is added by hand afterwards when attachToParent is true, and that
        // path needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_task_treasure_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskTreasureBoxBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is named in the exception.
        String missingId;
        // The strings stored in missingId are field names, not resource names. When
        // R.id.max_progress_txt is absent, the message is "Missing required view with ID:
        // maxProgressTxt". The name is set before each lookup and the block is left by break, so
        // the message names the first view not found, and later views are not searched.
        missingId: {
            missingId = "close";
            ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                break missingId;
            }

            missingId = "content";
            LinearLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "contentImg";
            ImageView contentImg = rootView.findViewById(R.id.content_img);
            if (contentImg == null) {
                break missingId;
            }

            missingId = "contentLayout";
            LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "hlep";
            ImageView hlep = rootView.findViewById(R.id.hlep);
            if (hlep == null) {
                break missingId;
            }

            missingId = "maxProgressTxt";
            TextView maxProgressTxt = rootView.findViewById(R.id.max_progress_txt);
            if (maxProgressTxt == null) {
                break missingId;
            }

            missingId = "progress";
            ProgressHorizontalView progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            missingId = "progressTxt";
            TextView progressTxt = rootView.findViewById(R.id.progress_txt);
            if (progressTxt == null) {
                break missingId;
            }

            missingId = "rule";
            TextView rule = rootView.findViewById(R.id.rule);
            if (rule == null) {
                break missingId;
            }

            missingId = "ruleLayout";
            LinearLayout ruleLayout = rootView.findViewById(R.id.rule_layout);
            if (ruleLayout == null) {
                break missingId;
            }

            missingId = "taskName";
            TextView taskName = rootView.findViewById(R.id.task_name);
            if (taskName == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast also requires the root
            // passed to bind to be a LinearLayout and throws ClassCastException otherwise.
            return new DialogTaskTreasureBoxBinding((LinearLayout) rootView, close, content,
                    contentImg, contentLayout, hlep, maxProgressTxt, progress, progressTxt, rule,
                    ruleLayout, taskName, title);
        }
        // This exception also leaves both inflate overloads, after the layout was inflated but
        // before any binding exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
