/*
 * Binds the activity_carnival layout, whose root is a LinearLayout, to three RelativeLayout
 * children: blindBox, invitationGift and roulette. Both inflate overloads end in bind. bind looks
 * up each child in that order and throws on the first one absent, so a returned binding never
 * holds a null view.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivityCarnivalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout blindBox;

    @NonNull
    public final RelativeLayout invitationGift;

    @NonNull
    public final RelativeLayout roulette;

    /**
     * Only bind calls this, after each child has been found.
     */
    private ActivityCarnivalBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout blindBox, @NonNull RelativeLayout invitationGift,
            @NonNull RelativeLayout roulette) {
        this.rootView = rootView;
        this.blindBox = blindBox;
        this.invitationGift = invitationGift;
        this.roulette = roulette;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarnivalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout parameters from one, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarnivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching. The view is added by hand only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_carnival, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarnivalBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first missing view.
        String missingId;
        // Each step sets missingId before its lookup, so a break carries the name of the view that
        // was not found; for example, a layout lacking roulette yields a message ending in
        // roulette.
        missingId: {
            missingId = "blindBox";
            RelativeLayout blindBox = rootView.findViewById(R.id.blindBox);
            if (blindBox == null) {
                break missingId;
            }

            missingId = "invitationGift";
            RelativeLayout invitationGift = rootView.findViewById(R.id.invitationGift);
            if (invitationGift == null) {
                break missingId;
            }

            missingId = "roulette";
            RelativeLayout roulette = rootView.findViewById(R.id.roulette);
            if (roulette == null) {
                break missingId;
            }

            return new ActivityCarnivalBinding((LinearLayout) rootView, blindBox, invitationGift,
                    roulette);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
