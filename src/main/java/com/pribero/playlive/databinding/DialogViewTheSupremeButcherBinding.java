/*
 * Binds the dialog_view_the_supreme_butcher layout to typed fields: thirteen required children
 * under a FrameLayout root. The inflate overloads create the view tree and pass it to bind, which
 * finds each child by ID in field-name order. It stops at the first absent one with a
 * NullPointerException carrying that field's name. A successful bind wraps the root and all
 * thirteen views in an instance whose fields never change afterward.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogViewTheSupremeButcherBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout flRewardCue;

  @NonNull
  public final ImageView hzImage;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as RelativeLayout, so the view under R.id.linearLayout4 must be one, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final LinearLayout orderOfTheSlayer;

  @NonNull
  public final TextView rewardCue;

  @NonNull
  public final LinearLayout runMultipleTimes;

  @NonNull
  public final LinearLayout runOnce;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final LinearLayout tipsForGettingPoints;

  /**
   * Private; only bind calls it, after all thirteen lookups have returned non-null, and it passes
   * them in field order.
   */
  private DialogViewTheSupremeButcherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cancel, @NonNull ConstraintLayout content,
      @NonNull RelativeLayout flRewardCue, @NonNull ImageView hzImage, @NonNull ImageView imageView2,
      @NonNull RelativeLayout linearLayout4, @NonNull LinearLayout orderOfTheSlayer,
      @NonNull TextView rewardCue, @NonNull LinearLayout runMultipleTimes,
      @NonNull LinearLayout runOnce, @NonNull ImageView submit, @NonNull TextView textView13,
      @NonNull LinearLayout tipsForGettingPoints) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.flRewardCue = flRewardCue;
    this.hzImage = hzImage;
    this.imageView2 = imageView2;
    this.linearLayout4 = linearLayout4;
    this.orderOfTheSlayer = orderOfTheSlayer;
    this.rewardCue = rewardCue;
    this.runMultipleTimes = runMultipleTimes;
    this.runOnce = runOnce;
    this.submit = submit;
    this.textView13 = textView13;
    this.tipsForGettingPoints = tipsForGettingPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTheSupremeButcherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached, with no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTheSupremeButcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters for the root.
    // addView below attaches it when asked, which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_view_the_supreme_butcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTheSupremeButcherBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned just before each lookup, so whichever break fires leaves it naming the
    // view that failed. Lookups go in field-name order, so if both rewardCue and submit are
    // missing the message names rewardCue.
    missingId: {
      missingId = "cancel";
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "content";
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "flRewardCue";
      RelativeLayout flRewardCue = rootView.findViewById(R.id.flRewardCue);
      if (flRewardCue == null) {
        break missingId;
      }

      missingId = "hzImage";
      // The reported name is the field name, not the resource name: an absent hz_image view
      // produces "Missing required view with ID: hzImage".
      ImageView hzImage = rootView.findViewById(R.id.hz_image);
      if (hzImage == null) {
        break missingId;
      }

      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      RelativeLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "orderOfTheSlayer";
      LinearLayout orderOfTheSlayer = rootView.findViewById(R.id.orderOfTheSlayer);
      if (orderOfTheSlayer == null) {
        break missingId;
      }

      missingId = "rewardCue";
      TextView rewardCue = rootView.findViewById(R.id.rewardCue);
      if (rewardCue == null) {
        break missingId;
      }

      missingId = "runMultipleTimes";
      LinearLayout runMultipleTimes = rootView.findViewById(R.id.runMultipleTimes);
      if (runMultipleTimes == null) {
        break missingId;
      }

      missingId = "runOnce";
      LinearLayout runOnce = rootView.findViewById(R.id.runOnce);
      if (runOnce == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "textView13";
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      missingId = "tipsForGettingPoints";
      LinearLayout tipsForGettingPoints = rootView.findViewById(R.id.tipsForGettingPoints);
      if (tipsForGettingPoints == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new DialogViewTheSupremeButcherBinding((FrameLayout) rootView, cancel, content,
          flRewardCue, hzImage, imageView2, linearLayout4, orderOfTheSlayer, rewardCue,
          runMultipleTimes, runOnce, submit, textView13, tipsForGettingPoints);
    }
    // Reachable only through a break, so missingId always names a failed lookup here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
