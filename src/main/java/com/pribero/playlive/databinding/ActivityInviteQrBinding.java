/*
 * Represents the activity_invite_qr layout: a LinearLayout root with twelve child views, seven
 * ImageViews and five TextViews. The two inflate overloads build the tree and hand it to bind, the
 * only caller of the private constructor. bind looks each child up by ID in a fixed order and
 * throws naming the first absent one, so a returned binding has all thirteen fields non-null.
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

public final class ActivityInviteQrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnBack and btnInvite are ImageViews, so the layout must declare those IDs on image views or
     * the casts in bind fail.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnInvite;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final TextView myCode;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Stores the twelve resolved children in parameter order. bind must pass them in exactly this
     * sequence, because several share a type and a swap would still compile.
     */
    private ActivityInviteQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnInvite, @NonNull ImageView imageView10,
            @NonNull ImageView imageView11, @NonNull ImageView imageView12,
            @NonNull ImageView imageView4, @NonNull ImageView imageView9, @NonNull TextView myCode,
            @NonNull TextView textView, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnInvite = btnInvite;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView4 = imageView4;
        this.imageView9 = imageView9;
        this.myCode = myCode;
        this.textView = textView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_invite_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteQrBinding bind(@NonNull View rootView) {
        String missingField;
        // missingField is overwritten before each of the twelve searches, so a break carries the
        // name of the lookup that failed. For example, if imageView4 and textView8 are both
        // missing, the search stops at imageView4, the sixth lookup, and the message reads
        // "Missing required view with ID: imageView4".
        missingId: {
            missingField = "btnBack";
            ImageView btnBack = (ImageView) rootView.findViewById(R.id.btnBack);
            if (btnBack == null) {
                break missingId;
            }

            missingField = "btnInvite";
            ImageView btnInvite = (ImageView) rootView.findViewById(R.id.btnInvite);
            if (btnInvite == null) {
                break missingId;
            }

            missingField = "imageView10";
            ImageView imageView10 = (ImageView) rootView.findViewById(R.id.imageView10);
            if (imageView10 == null) {
                break missingId;
            }

            missingField = "imageView11";
            ImageView imageView11 = (ImageView) rootView.findViewById(R.id.imageView11);
            if (imageView11 == null) {
                break missingId;
            }

            missingField = "imageView12";
            ImageView imageView12 = (ImageView) rootView.findViewById(R.id.imageView12);
            if (imageView12 == null) {
                break missingId;
            }

            missingField = "imageView4";
            // Lookup order follows the field order, not the numeric suffixes, so imageView4 is
            // checked after imageView12.
            ImageView imageView4 = (ImageView) rootView.findViewById(R.id.imageView4);
            if (imageView4 == null) {
                break missingId;
            }

            missingField = "imageView9";
            ImageView imageView9 = (ImageView) rootView.findViewById(R.id.imageView9);
            if (imageView9 == null) {
                break missingId;
            }

            missingField = "myCode";
            TextView myCode = (TextView) rootView.findViewById(R.id.myCode);
            if (myCode == null) {
                break missingId;
            }

            missingField = "textView";
            TextView textView = (TextView) rootView.findViewById(R.id.textView);
            if (textView == null) {
                break missingId;
            }

            missingField = "textView6";
            TextView textView6 = (TextView) rootView.findViewById(R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }

            missingField = "textView7";
            TextView textView7 = (TextView) rootView.findViewById(R.id.textView7);
            if (textView7 == null) {
                break missingId;
            }

            missingField = "textView8";
            TextView textView8 = (TextView) rootView.findViewById(R.id.textView8);
            if (textView8 == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The LinearLayout cast of rootView can
            // still throw ClassCastException.
            return new ActivityInviteQrBinding((LinearLayout) rootView, btnBack, btnInvite,
                    imageView10, imageView11, imageView12, imageView4, imageView9, myCode, textView,
                    textView6, textView7, textView8);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
