/*
 * Binds item_view_red_envelope_rewards_user_list_building, a ConstraintLayout root with an
 * AvatarView, an ImageView and four TextViews exposed as final fields. inflate creates the views
 * and passes them to bind. bind checks the six IDs in order and either returns a complete binding
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

public final class ItemViewRedEnvelopeRewardsUserListBuildingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ImageView hintIcon;

    /**
     * Shares its name with the local TextView in bind, which is why bind tracks the missing ID in
     * missingName rather than name.
     */
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView time;

    private ItemViewRedEnvelopeRewardsUserListBuildingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarView avatar, @NonNull TextView hint, @NonNull ImageView hintIcon,
            @NonNull TextView name, @NonNull TextView size, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.hint = hint;
        this.hintIcon = hintIcon;
        this.name = name;
        this.size = size;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewRedEnvelopeRewardsUserListBuildingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewRedEnvelopeRewardsUserListBuildingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_red_envelope_rewards_user_list_building, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewRedEnvelopeRewardsUserListBuildingBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingName;
        missingId: {
            missingName = "avatar";
            AvatarView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            missingName = "hint";
            TextView hint = rootView.findViewById(R.id.hint);
            if (hint == null) {
                break missingId;
            }

            // The message uses hintIcon while the lookup uses R.id.hint_icon. A missing hint_icon
            // view is therefore reported as "Missing required view with ID: hintIcon".
            missingName = "hintIcon";
            ImageView hintIcon = rootView.findViewById(R.id.hint_icon);
            if (hintIcon == null) {
                break missingId;
            }

            missingName = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingName = "size";
            TextView size = rootView.findViewById(R.id.size);
            if (size == null) {
                break missingId;
            }

            missingName = "time";
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the bound view is not a ConstraintLayout.
            return new ItemViewRedEnvelopeRewardsUserListBuildingBinding((ConstraintLayout) rootView,
                    avatar, hint, hintIcon, name, size, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
