/*
 * Binds the dialog_doll_result layout. inflate builds the tree and passes its root to bind, which
 * finds eleven child views by id, casts the root to LinearLayout and keeps them all in final
 * fields of one holder. The children mix widget types: btnOk is a Button, while btnCancel and
 * btnSure are TextViews. Because of this, a field's declared type has to follow any change made to
 * the matching view in the layout, or the lookup assignment in bind no longer fits.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogDollResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView failLayout;

  @NonNull
  public final ImageView iconSuccess;

  /**
   * A child LinearLayout found by the id parent; it is not the container argument of inflate, and
   * the two only share a name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout retry;

  @NonNull
  public final TextView retryTime;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final ImageView timerClock;

  @NonNull
  public final TextView winScore;

  private DialogDollResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull Button btnOk, @NonNull TextView btnSure, @NonNull ImageView failLayout,
      @NonNull ImageView iconSuccess, @NonNull LinearLayout parent, @NonNull LinearLayout retry,
      @NonNull TextView retryTime, @NonNull LinearLayout successLayout,
      @NonNull ImageView timerClock, @NonNull TextView winScore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSure = btnSure;
    this.failLayout = failLayout;
    this.iconSuccess = iconSuccess;
    this.parent = parent;
    this.retry = retry;
    this.retryTime = retryTime;
    this.successLayout = successLayout;
    this.timerClock = timerClock;
    this.winScore = winScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDollResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so that addView below does the
    // attaching and the root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_doll_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDollResultBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump straight to the throw with missingId still holding
    // that view's name; the return inside the block is the only way to skip the throw.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "btnSure";
      TextView btnSure = rootView.findViewById(R.id.btnSure);
      if (btnSure == null) {
        break missingId;
      }

      missingId = "failLayout";
      ImageView failLayout = rootView.findViewById(R.id.failLayout);
      if (failLayout == null) {
        break missingId;
      }

      missingId = "iconSuccess";
      ImageView iconSuccess = rootView.findViewById(R.id.iconSuccess);
      if (iconSuccess == null) {
        break missingId;
      }

      missingId = "parent";
      LinearLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "retry";
      LinearLayout retry = rootView.findViewById(R.id.retry);
      if (retry == null) {
        break missingId;
      }

      missingId = "retryTime";
      TextView retryTime = rootView.findViewById(R.id.retryTime);
      if (retryTime == null) {
        break missingId;
      }

      missingId = "successLayout";
      LinearLayout successLayout = rootView.findViewById(R.id.successLayout);
      if (successLayout == null) {
        break missingId;
      }

      missingId = "timerClock";
      ImageView timerClock = rootView.findViewById(R.id.timerClock);
      if (timerClock == null) {
        break missingId;
      }

      missingId = "winScore";
      TextView winScore = rootView.findViewById(R.id.winScore);
      if (winScore == null) {
        break missingId;
      }

      // The twelve views go into the constructor in the order of its parameters; a root that is
      // not a LinearLayout throws ClassCastException here.
      return new DialogDollResultBinding((LinearLayout) rootView, btnCancel, btnOk, btnSure,
          failLayout, iconSuccess, parent, retry, retryTime, successLayout, timerClock, winScore);
    }
    // The message carries the field-style name of the first view found missing, for example btnOk
    // when R.id.btnOk is absent even if later ids are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
