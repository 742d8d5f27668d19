/*
 * View binding for the older invite screen layout, rooted at a LinearLayout, exposing six child
 * views including an input field and a RoundImageView avatar. Both inflate overloads go through
 * bind, which resolves every view and either returns a complete binding or throws with the name of
 * the first missing ID.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.widget.RoundImageView;

public final class ActivitySendInviteOldBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
     * has to be one.
     */
    private final LinearLayout rootView;

    public final ImageView headLayout;

    public final TextView invite;

    public final EditText inviteCode;

    public final RoundImageView ivAvatar;

    public final LinearLayout repairReportLayout;

    public final TextView submit;

    /**
     * Private, so instances exist only after bind has found all six views.
     */
    private ActivitySendInviteOldBinding(LinearLayout rootView, ImageView headLayout,
            TextView invite, EditText inviteCode, RoundImageView ivAvatar,
            LinearLayout repairReportLayout, TextView submit) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.invite = invite;
        this.inviteCode = inviteCode;
        this.ivAvatar = ivAvatar;
        this.repairReportLayout = repairReportLayout;
        this.submit = submit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendInviteOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendInviteOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view itself, not the parent, reaches bind; the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_send_invite_old, parent, false);
        // A null parent with attachToParent true fails at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendInviteOldBinding bind(@NonNull View rootView) {
        String missingId;
        // The ID name is recorded before each lookup so that a break leaves missingId naming the
        // view that was not found.
        missingId: {
            missingId = "headLayout";
            ImageView headLayout = rootView.findViewById(R.id.headLayout);
            if (headLayout == null) {
                break missingId;
            }

            missingId = "invite";
            TextView invite = rootView.findViewById(R.id.invite);
            if (invite == null) {
                break missingId;
            }

            missingId = "inviteCode";
            EditText inviteCode = rootView.findViewById(R.id.inviteCode);
            if (inviteCode == null) {
                break missingId;
            }

            missingId = "ivAvatar";
            // findViewById's result is cast to RoundImageView by type inference, so a view with
            // this ID of another class raises ClassCastException instead of taking the null
            // branch.
            RoundImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missingId = "repairReportLayout";
            LinearLayout repairReportLayout = rootView.findViewById(R.id.repairReportLayout);
            if (repairReportLayout == null) {
                break missingId;
            }

            missingId = "submit";
            TextView submit = rootView.findViewById(R.id.submit);
            if (submit == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view.
            return new ActivitySendInviteOldBinding((LinearLayout) rootView, headLayout, invite,
                    inviteCode, ivAvatar, repairReportLayout, submit);
        }
        // Example: a layout without repairReportLayout passes the first four checks and ends here
        // with "Missing required view with ID: repairReportLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
