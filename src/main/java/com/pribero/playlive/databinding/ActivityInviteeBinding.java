/*
 * Binds the activity_invitee layout, exposing its LinearLayout root, a BarView, a RecyclerView
 * named myInvitee and a TextView named myInviter. Inflation always funnels into bind, which finds
 * the three children in that order and throws on the first missing one. The binding itself sets up
 * no adapter or text.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;

public final class ActivityInviteeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as BarView rather than NewBarView, so the layout's barView ID must hold a BarView or
     * the cast in bind throws ClassCastException.
     */
    @NonNull
    public final BarView barView;

    @NonNull
    public final RecyclerView myInvitee;

    @NonNull
    public final TextView myInviter;

    private ActivityInviteeBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
            @NonNull RecyclerView myInvitee, @NonNull TextView myInviter) {
        this.rootView = rootView;
        this.barView = barView;
        this.myInvitee = myInvitee;
        this.myInviter = myInviter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is built unattached. If parent is non-null it gives the root its layout params,
        // and attachToParent decides whether addView runs.
        View root = inflater.inflate(R.layout.activity_invitee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteeBinding bind(@NonNull View rootView) {
        String missingField;
        // A break from any step lands on the throw with missingField naming that view. For
        // example, with myInvitee absent the message is "Missing required view with ID:
        // myInvitee".
        missingId: {
            missingField = "barView";
            BarView barView = (BarView) rootView.findViewById(R.id.barView);
            if (barView == null) {
                break missingId;
            }

            missingField = "myInvitee";
            RecyclerView myInvitee = (RecyclerView) rootView.findViewById(R.id.myInvitee);
            if (myInvitee == null) {
                break missingId;
            }

            missingField = "myInviter";
            TextView myInviter = (TextView) rootView.findViewById(R.id.myInviter);
            if (myInviter == null) {
                break missingId;
            }

            return new ActivityInviteeBinding((LinearLayout) rootView, barView, myInvitee,
                    myInviter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
