/*
 * Inflates a layout whose root must be a FrameLayout and binds nine views inside it to public
 * fields, including container layouts and three StrokeTextViews. Both inflate overloads lead to
 * bind, which looks up the ids one after another and constructs the object only when every lookup
 * succeeds. The first missing view stops the search and throws, so no partial binding is ever
 * returned, and getRoot gives back the tree that holds all nine views.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.widget.StrokeTextView;

/**
 * Reachable only through bind, so every view field is non-null on any instance.
 */
public final class SuperMachineBusterDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout hallOfFameFirstLine;

  @NonNull
  public final LinearLayout hallOfFameSecondLine;

  /**
   * Typed RelativeLayout; the cast in bind fails if the view with the id linearLayout4 is of
   * another type.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final StrokeTextView receive;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final StrokeTextView tvReturn;

  @NonNull
  public final StrokeTextView tvTitle;

  private SuperMachineBusterDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout hallOfFameFirstLine,
      @NonNull LinearLayout hallOfFameSecondLine, @NonNull RelativeLayout linearLayout4,
      @NonNull LinearLayout llLeaderboard, @NonNull StrokeTextView receive,
      @NonNull ImageView submit, @NonNull StrokeTextView tvReturn, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.hallOfFameFirstLine = hallOfFameFirstLine;
    this.hallOfFameSecondLine = hallOfFameSecondLine;
    this.linearLayout4 = linearLayout4;
    this.llLeaderboard = llLeaderboard;
    this.receive = receive;
    this.submit = submit;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperMachineBusterDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperMachineBusterDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated root, not parent, which the FrameLayout cast
    // in bind depends on; any attaching happens separately.
    View root = inflater.inflate(R.layout.super_machine_buster_dialog_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperMachineBusterDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with it.
    String missingId;
    missingId: {
      missingId = "content";
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "hallOfFameFirstLine";
      LinearLayout hallOfFameFirstLine = (LinearLayout) rootView.findViewById(R.id.hallOfFameFirstLine);
      if (hallOfFameFirstLine == null) {
        break missingId;
      }

      missingId = "hallOfFameSecondLine";
      LinearLayout hallOfFameSecondLine = (LinearLayout) rootView.findViewById(R.id.hallOfFameSecondLine);
      if (hallOfFameSecondLine == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      RelativeLayout linearLayout4 = (RelativeLayout) rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "llLeaderboard";
      // The id is ll_Leaderboard, but a failure reports the field name "llLeaderboard".
      LinearLayout llLeaderboard = (LinearLayout) rootView.findViewById(R.id.ll_Leaderboard);
      if (llLeaderboard == null) {
        break missingId;
      }

      missingId = "receive";
      StrokeTextView receive = (StrokeTextView) rootView.findViewById(R.id.receive);
      if (receive == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = (ImageView) rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "tvReturn";
      // Ids tv_return and tv_title differ from the recorded names "tvReturn" and "tvTitle".
      StrokeTextView tvReturn = (StrokeTextView) rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      missingId = "tvTitle";
      StrokeTextView tvTitle = (StrokeTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new SuperMachineBusterDialogViewBinding((FrameLayout) rootView, content,
          hallOfFameFirstLine, hallOfFameSecondLine, linearLayout4, llLeaderboard, receive, submit,
          tvReturn, tvTitle);
    }
    // For example, if only tvTitle is absent, the eight lookups before it succeed and the message
    // is "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
