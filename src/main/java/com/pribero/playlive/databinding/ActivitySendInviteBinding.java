/*
 * Holds typed references to the views of the activity_send_invite layout, so callers look each one
 * up only once. A caller gets an instance from inflate, which builds the layout and passes the
 * root to bind, or from bind on a view tree it already has. bind checks the eleven required child
 * views in a fixed order and creates the binding only when all are present. getRoot returns the
 * outer LinearLayout that contains them.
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

public final class ActivitySendInviteBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and reached only through getRoot, while the child views below
   * are public final fields that callers read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView headLayout;

  @NonNull
  public final TextView invite;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView inviteNum;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView playerId;

  @NonNull
  public final TextView receiveInviteReward;

  @NonNull
  public final TextView receivedAward;

  @NonNull
  public final LinearLayout repairReportLayout;

  @NonNull
  public final TextView submit;

  /**
   * Private, so bind is the only way to create a binding, and every field has been checked for
   * null before it is stored.
   */
  private ActivitySendInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull ImageView headLayout, @NonNull TextView invite, @NonNull EditText inviteCode,
      @NonNull TextView inviteNum, @NonNull RoundImageView ivAvatar, @NonNull TextView playerId,
      @NonNull TextView receiveInviteReward, @NonNull TextView receivedAward,
      @NonNull LinearLayout repairReportLayout, @NonNull TextView submit) {
    this.rootView = rootView;
    this.copy = copy;
    this.headLayout = headLayout;
    this.invite = invite;
    this.inviteCode = inviteCode;
    this.inviteNum = inviteNum;
    this.ivAvatar = ivAvatar;
    this.playerId = playerId;
    this.receiveInviteReward = receiveInviteReward;
    this.receivedAward = receivedAward;
    this.repairReportLayout = repairReportLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the root's layout parameters from a
   * container are not applied.
   */
  @NonNull
  public static ActivitySendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters and the attach happens through addView below. If attachToParent is true and
    // parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendInviteBinding bind(@NonNull View rootView) {
    // Before each lookup, missingId is set to the name of the view being sought, and a null result
    // breaks out of the labeled block. After the block, missingId therefore names the first absent
    // view. For example, with inviteCode absent, the steps after it never run and the message ends
    // in "inviteCode". A view found under the id but of another class fails its cast with
    // ClassCastException instead.
    String missingId;
    missingId: {
      missingId = "copy";
      TextView copy = (TextView) rootView.findViewById(R.id.copy);
      if (copy == null) {
        break missingId;
      }

      missingId = "headLayout";
      ImageView headLayout = (ImageView) rootView.findViewById(R.id.headLayout);
      if (headLayout == null) {
        break missingId;
      }

      missingId = "invite";
      TextView invite = (TextView) rootView.findViewById(R.id.invite);
      if (invite == null) {
        break missingId;
      }

      missingId = "inviteCode";
      EditText inviteCode = (EditText) rootView.findViewById(R.id.inviteCode);
      if (inviteCode == null) {
        break missingId;
      }

      missingId = "inviteNum";
      TextView inviteNum = (TextView) rootView.findViewById(R.id.inviteNum);
      if (inviteNum == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "playerId";
      TextView playerId = (TextView) rootView.findViewById(R.id.playerId);
      if (playerId == null) {
        break missingId;
      }

      missingId = "receiveInviteReward";
      TextView receiveInviteReward = (TextView) rootView.findViewById(R.id.receiveInviteReward);
      if (receiveInviteReward == null) {
        break missingId;
      }

      missingId = "receivedAward";
      TextView receivedAward = (TextView) rootView.findViewById(R.id.receivedAward);
      if (receivedAward == null) {
        break missingId;
      }

      missingId = "repairReportLayout";
      LinearLayout repairReportLayout = (LinearLayout) rootView.findViewById(R.id.repairReportLayout);
      if (repairReportLayout == null) {
        break missingId;
      }

      missingId = "submit";
      TextView submit = (TextView) rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivitySendInviteBinding((LinearLayout) rootView, copy, headLayout, invite,
          inviteCode, inviteNum, ivAvatar, playerId, receiveInviteReward, receivedAward,
          repairReportLayout, submit);
    }
    // Reachable only through a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
