/*
 * Maps the item_bigbang_record layout onto typed fields, including an AvatarView from the app's
 * own view package, so a host can fill the row without searching the hierarchy each time. inflate
 * creates the hierarchy detached, optionally adds it to a parent, and passes the root to bind.
 * bind checks that each required view exists, in a fixed order, before building the holder through
 * its private constructor.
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
import com.pribero.playlive.view.AvatarView;

public final class ItemBigbangRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AvatarView, so the view with ID avatar must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView award;

    @NonNull
    public final TextView btn;

    @NonNull
    public final LinearLayout itemParent;

    @NonNull
    public final ImageView level;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView userName;

    private ItemBigbangRecordBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
            @NonNull TextView award, @NonNull TextView btn, @NonNull LinearLayout itemParent,
            @NonNull ImageView level, @NonNull TextView score, @NonNull TextView time,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.award = award;
        this.btn = btn;
        this.itemParent = itemParent;
        this.level = level;
        this.score = score;
        this.time = time;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBigbangRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout parameters and left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBigbangRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_bigbang_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBigbangRecordBinding bind(@NonNull View rootView) {
        // missingId holds the name of the view being looked up, reported if it is absent
        String missingId;
        // Lookups run in the order avatar, award, btn, itemParent, level, score, time, userName,
        // and the first null stops the search, so a layout lacking both score and time reports
        // only score.
        missingId: {
            missingId = "avatar";
            AvatarView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            missingId = "award";
            TextView award = rootView.findViewById(R.id.award);
            if (award == null) {
                break missingId;
            }

            missingId = "btn";
            TextView btn = rootView.findViewById(R.id.btn);
            if (btn == null) {
                break missingId;
            }

            missingId = "itemParent";
            LinearLayout itemParent = rootView.findViewById(R.id.item_parent);
            if (itemParent == null) {
                break missingId;
            }

            missingId = "level";
            ImageView level = rootView.findViewById(R.id.level);
            if (level == null) {
                break missingId;
            }

            missingId = "score";
            TextView score = rootView.findViewById(R.id.score);
            if (score == null) {
                break missingId;
            }

            missingId = "time";
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            missingId = "userName";
            // Unlike the snake_case IDs above, this resource ID is userName, which matches both
            // the field name and the name reported on failure.
            TextView userName = rootView.findViewById(R.id.userName);
            if (userName == null) {
                break missingId;
            }

            return new ItemBigbangRecordBinding((LinearLayout) rootView, avatar, award, btn,
                    itemParent, level, score, time, userName);
        }
        // Any missing view stops binding entirely, so no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
