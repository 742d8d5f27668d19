/*
 * Holds the inflated feverish_competition_match_initiation_confirmation layout, with a
 * LinearLayout root and four required children: three TextViews and a LinearLayout. inflate
 * produces the tree and hands it to bind. bind constructs the object only after finding every
 * child by id in a fixed order. A missing child stops the search with a NullPointerException that
 * names it.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FeverishCompetitionMatchInitiationConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout rootUser;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FeverishCompetitionMatchInitiationConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView camera, @NonNull TextView hint,
      @NonNull LinearLayout rootUser) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.camera = camera;
    this.hint = hint;
    this.rootUser = rootUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionMatchInitiationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionMatchInitiationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned. Attaching then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feverish_competition_match_initiation_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionMatchInitiationConfirmationBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // missingId is set before each lookup, so a break names that view. For example, with both
    // camera and hint missing, the message names "camera".
    missingId: {
      missingId = "btnOk";
      TextView btnOk = (TextView) rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "camera";
      TextView camera = (TextView) rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      missingId = "hint";
      TextView hint = (TextView) rootView.findViewById(R.id.hint);
      if (hint == null) {
        break missingId;
      }

      missingId = "rootUser";
      // The resource id is root_user, but a failure is reported as "rootUser".
      LinearLayout rootUser = (LinearLayout) rootView.findViewById(R.id.root_user);
      if (rootUser == null) {
        break missingId;
      }

      // The outer view is cast last and throws ClassCastException if it is not a LinearLayout.
      return new FeverishCompetitionMatchInitiationConfirmationBinding((LinearLayout) rootView,
          btnOk, camera, hint, rootUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
