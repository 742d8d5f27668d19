/*
 * Binds R.layout.fragment_invite_friend, whose root must be a RelativeLayout, to twelve required
 * views, among them the editable inviteCode field and an AvatarView. inflate builds the hierarchy
 * and passes its root to bind, which finds each view by ID in field order. bind throws
 * NullPointerException naming the first missing one, and otherwise hands all of them to the
 * private constructor. Every field is final and non-null once the object exists, and the root is
 * reached through getRoot.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

public final class FragmentInviteFriendBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout after all child lookups succeed, so a different
   * root class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView desc;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView invite;

  /**
   * Typed EditText, the only editable view here. The layout must declare an EditText or subclass
   * at R.id.inviteCode for bind's cast to pass.
   */
  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView inviteNum;

  /**
   * AvatarView is an app view class. bind casts the view at R.id.ivAvatar to it, so the layout
   * must use that class or a subclass.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView playerId;

  @NonNull
  public final ImageView receiveInviteReward;

  @NonNull
  public final TextView receivedAward;

  @NonNull
  public final LinearLayout repairReportLayout;

  @NonNull
  public final TextView submit;

  /**
   * Private, so instances come only from bind, with all references already null-checked.
   */
  private FragmentInviteFriendBinding(@NonNull RelativeLayout rootView, @NonNull TextView copy,
      @NonNull ImageView desc, @NonNull LinearLayout headLayout, @NonNull TextView invite,
      @NonNull EditText inviteCode, @NonNull TextView inviteNum, @NonNull AvatarView ivAvatar,
      @NonNull TextView playerId, @NonNull ImageView receiveInviteReward,
      @NonNull TextView receivedAward, @NonNull LinearLayout repairReportLayout,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.copy = copy;
    this.desc = desc;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container LayoutParams and is attached nowhere, so the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. attachToRoot stays false so that bind receives the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "copy";
      TextView copy = (TextView) rootView.findViewById(R.id.copy);
      if (copy == null) {
        break missingId;
      }

      missingId = "desc";
      ImageView desc = (ImageView) rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "headLayout";
      // Field and resource names differ here: a missing R.id.head_layout is reported as
      // headLayout.
      LinearLayout headLayout = (LinearLayout) rootView.findViewById(R.id.head_layout);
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
      AvatarView ivAvatar = (AvatarView) rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "playerId";
      TextView playerId = (TextView) rootView.findViewById(R.id.playerId);
      if (playerId == null) {
        break missingId;
      }

      missingId = "receiveInviteReward";
      ImageView receiveInviteReward = (ImageView) rootView.findViewById(R.id.receiveInviteReward);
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

      return new FragmentInviteFriendBinding((RelativeLayout) rootView, copy, desc, headLayout,
          invite, inviteCode, inviteNum, ivAvatar, playerId, receiveInviteReward, receivedAward,
          repairReportLayout, submit);
    }
    // Reports only the first missing view. If both copy and submit are absent, the message names
    // copy because its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
