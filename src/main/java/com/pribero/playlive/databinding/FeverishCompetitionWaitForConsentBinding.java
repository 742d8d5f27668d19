/*
 * Gives typed access to the views of the feverish_competition_wait_for_consent layout: eleven
 * required children plus the LinearLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id and hands them all to the private constructor, so a
 * binding exists only once every child was found. bind can also be called on a tree inflated
 * elsewhere, and it throws a NullPointerException naming the first absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.VipView;

public final class FeverishCompetitionWaitForConsentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView initiator;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout ivSelectBtn;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView reject;

  @NonNull
  public final LinearLayout rootUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout userRoot;

  @NonNull
  public final VipView vip;

  @NonNull
  public final TextView winningPercentage;

  /**
   * Private so that instances come only from bind, after all eleven children were found.
   */
  private FeverishCompetitionWaitForConsentBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView initiator, @NonNull ImageView ivSelect,
      @NonNull LinearLayout ivSelectBtn, @NonNull TextView join, @NonNull TextView reject,
      @NonNull LinearLayout rootUser, @NonNull TextView tvName,
      @NonNull ConstraintLayout userRoot, @NonNull VipView vip,
      @NonNull TextView winningPercentage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.initiator = initiator;
    this.ivSelect = ivSelect;
    this.ivSelectBtn = ivSelectBtn;
    this.join = join;
    this.reject = reject;
    this.rootUser = rootUser;
    this.tvName = tvName;
    this.userRoot = userRoot;
    this.vip = vip;
    this.winningPercentage = winningPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionWaitForConsentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionWaitForConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned root is the layout's
    // own view and a given parent only supplies layout params. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.feverish_competition_wait_for_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionWaitForConsentBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Each lookup sets missingId before searching, so breaking out of this labeled block leaves
    // the name of the first view not found; findViewById searches rootView and its descendants.
    missingId: {
      missingId = "avatar";
      AvatarView avatar = (AvatarView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "initiator";
      TextView initiator = (TextView) rootView.findViewById(R.id.initiator);
      if (initiator == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = (ImageView) rootView.findViewById(R.id.ivSelect);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "ivSelectBtn";
      LinearLayout ivSelectBtn = (LinearLayout) rootView.findViewById(R.id.ivSelectBtn);
      if (ivSelectBtn == null) {
        break missingId;
      }

      missingId = "join";
      TextView join = (TextView) rootView.findViewById(R.id.join);
      if (join == null) {
        break missingId;
      }

      missingId = "reject";
      TextView reject = (TextView) rootView.findViewById(R.id.reject);
      if (reject == null) {
        break missingId;
      }

      missingId = "rootUser";
      // The reported name is the field name, not the resource name: a missing R.id.root_user is
      // reported as rootUser.
      LinearLayout rootUser = (LinearLayout) rootView.findViewById(R.id.root_user);
      if (rootUser == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "userRoot";
      ConstraintLayout userRoot = (ConstraintLayout) rootView.findViewById(R.id.user_root);
      if (userRoot == null) {
        break missingId;
      }

      missingId = "vip";
      VipView vip = (VipView) rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      missingId = "winningPercentage";
      TextView winningPercentage = (TextView) rootView.findViewById(R.id.winningPercentage);
      if (winningPercentage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a tree whose root is another type fails with
      // ClassCastException, but only after all lookups succeed.
      return new FeverishCompetitionWaitForConsentBinding((LinearLayout) rootView, avatar, initiator,
          ivSelect, ivSelectBtn, join, reject, rootUser, tvName, userRoot, vip, winningPercentage);
    }
    // Reached only through a break. For example, if join and vip are both absent, the message ends
    // with join, because join is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
