/*
 * Binds item_view_halloween_night_smash_king, a LinearLayout root whose eight children (an
 * AvatarView, an ImageView and six TextViews) become final fields. Callers inflate the layout or
 * bind an existing view, and both routes reach bind. bind walks the IDs from avatar to time and
 * returns a binding only when each is found; otherwise it throws a NullPointerException naming the
 * first missing one.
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

public final class ItemViewHalloweenNightSmashKingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView award;

    @NonNull
    public final TextView coin;

    /**
     * Typed as ImageView, unlike the text fields around it. bind assigns whatever view carries the
     * isMe ID to this type.
     */
    @NonNull
    public final ImageView isMe;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView rank;

    @NonNull
    public final TextView rankName;

    @NonNull
    public final TextView time;

    private ItemViewHalloweenNightSmashKingBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView avatar, @NonNull TextView award, @NonNull TextView coin,
            @NonNull ImageView isMe, @NonNull TextView nickname, @NonNull TextView rank,
            @NonNull TextView rankName, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.award = award;
        this.coin = coin;
        this.isMe = isMe;
        this.nickname = nickname;
        this.rank = rank;
        this.rankName = rankName;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewHalloweenNightSmashKingBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent, so no layout params are taken from a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewHalloweenNightSmashKingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. The root is added to it below only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.item_view_halloween_night_smash_king, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewHalloweenNightSmashKingBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String name;
        missingId: {
            // Names are set in the same order as the fields, so with rank and time both missing
            // the message is "Missing required view with ID: rank".
            name = "avatar";
            AvatarView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            name = "award";
            TextView award = rootView.findViewById(R.id.award);
            if (award == null) {
                break missingId;
            }

            name = "coin";
            TextView coin = rootView.findViewById(R.id.coin);
            if (coin == null) {
                break missingId;
            }

            name = "isMe";
            ImageView isMe = rootView.findViewById(R.id.isMe);
            if (isMe == null) {
                break missingId;
            }

            name = "nickname";
            TextView nickname = rootView.findViewById(R.id.nickname);
            if (nickname == null) {
                break missingId;
            }

            name = "rank";
            TextView rank = rootView.findViewById(R.id.rank);
            if (rank == null) {
                break missingId;
            }

            name = "rankName";
            TextView rankName = rootView.findViewById(R.id.rankName);
            if (rankName == null) {
                break missingId;
            }

            name = "time";
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            // Eight lookups precede this constructor call. A root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ItemViewHalloweenNightSmashKingBinding((LinearLayout) rootView, avatar, award,
                    coin, isMe, nickname, rank, rankName, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
