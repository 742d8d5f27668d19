/*
 * Binds the item_daily_task layout, a LinearLayout holding text views and an inner LinearLayout,
 * to final typed fields. The inflate overloads build the hierarchy and pass its root to bind, and
 * bind can also wrap a hierarchy that already exists. bind verifies every required child before
 * the private constructor runs, so a returned binding never holds a null view.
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

public final class ItemDailyTaskBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activity;

    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView coin;

    @NonNull
    public final LinearLayout itemParent;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView progress;

    /**
     * Only bind calls this, after each lookup has succeeded.
     */
    private ItemDailyTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView activity,
            @NonNull TextView btn, @NonNull TextView coin, @NonNull LinearLayout itemParent,
            @NonNull TextView name, @NonNull TextView progress) {
        this.rootView = rootView;
        this.activity = activity;
        this.btn = btn;
        this.coin = coin;
        this.itemParent = itemParent;
        this.name = name;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout parameters; the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that root is the layout's own LinearLayout rather
        // than the parent; attaching, if requested, follows, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_daily_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyTaskBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up, reported if it is absent
        String missingId;
        // The search stops at the first null, in the order activity, btn, coin, itemParent, name,
        // progress; if coin and name are both absent, only coin is reported.
        missingId: {
            missingId = "activity";
            TextView activity = rootView.findViewById(R.id.activity);
            if (activity == null) {
                break missingId;
            }

            missingId = "btn";
            TextView btn = rootView.findViewById(R.id.btn);
            if (btn == null) {
                break missingId;
            }

            missingId = "coin";
            TextView coin = rootView.findViewById(R.id.coin);
            if (coin == null) {
                break missingId;
            }

            missingId = "itemParent";
            LinearLayout itemParent = rootView.findViewById(R.id.item_parent);
            if (itemParent == null) {
                break missingId;
            }

            missingId = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "progress";
            TextView progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new ItemDailyTaskBinding((LinearLayout) rootView, activity, btn, coin,
                    itemParent, name, progress);
        }
        // Reached only after a break, so the message always names a real lookup, such as "Missing
        // required view with ID: progress".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
