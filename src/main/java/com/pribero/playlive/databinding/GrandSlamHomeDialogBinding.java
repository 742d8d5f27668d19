/*
 * Gives typed access to the root FrameLayout and fifteen child views of the grand_slam_home_dialog
 * layout. Callers either inflate the layout through one of the two inflate overloads or hand an
 * existing view tree to bind. Both paths end in bind, which looks up each child by resource ID and
 * passes the views to the private constructor. The object then holds only final references, so its
 * fields stay tied to the tree found at bind time. An absent child stops construction with a
 * NullPointerException that names it.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * Each public field maps one view ID to a widget type, and that type is fixed by the cast in bind.
 * If a layout element changes class without the field type changing with it, bind throws
 * ClassCastException.
 */
public final class GrandSlamHomeDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts it to FrameLayout, so the layout's outer element
   * must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Instructions;

  @NonNull
  public final TextView award;

  @NonNull
  public final LinearLayout awardBtn;

  @NonNull
  public final TextView awardTip;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout challengeListScreen;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView gamePrice;

  @NonNull
  public final ImageView jp1;

  @NonNull
  public final ImageView jp2;

  @NonNull
  public final ImageView jp3;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ImageView quanpan;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView textView12;

  private GrandSlamHomeDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView Instructions,
      @NonNull TextView award, @NonNull LinearLayout awardBtn, @NonNull TextView awardTip,
      @NonNull ImageView cancel, @NonNull LinearLayout challengeListScreen,
      @NonNull ConstraintLayout content, @NonNull TextView gamePrice, @NonNull ImageView jp1,
      @NonNull ImageView jp2, @NonNull ImageView jp3, @NonNull ConstraintLayout linearLayout4,
      @NonNull ImageView quanpan, @NonNull ImageView submit, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.Instructions = Instructions;
    this.award = award;
    this.awardBtn = awardBtn;
    this.awardTip = awardTip;
    this.cancel = cancel;
    this.challengeListScreen = challengeListScreen;
    this.content = content;
    this.gamePrice = gamePrice;
    this.jp1 = jp1;
    this.jp2 = jp2;
    this.jp3 = jp3;
    this.linearLayout4 = linearLayout4;
    this.quanpan = quanpan;
    this.submit = submit;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrandSlamHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_width
    // and layout_height take effect only once the view is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrandSlamHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, and inflate returns the new root rather than the parent, which is the view bind
    // needs. Passing true here would hand the parent to bind.
    View root = inflater.inflate(R.layout.grand_slam_home_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrandSlamHomeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each step records the field name before its lookup, so a break reports exactly the view that
    // failed, and later views are not looked up. The names are field names, not resource names: a
    // missing R.id.award_btn is reported as awardBtn.
    missingId: {
      missingId = "Instructions";
      // findViewById searches rootView and its descendants, so the root itself would also match if
      // it carried this ID.
      ImageView Instructions = (ImageView) rootView.findViewById(R.id.Instructions);
      if (Instructions == null) {
        break missingId;
      }

      missingId = "award";
      TextView award = (TextView) rootView.findViewById(R.id.award);
      if (award == null) {
        break missingId;
      }

      missingId = "awardBtn";
      // Example: if award_btn is absent, missingId is already "awardBtn". The break skips the
      // remaining twelve lookups, and the message reads "Missing required view with ID: awardBtn".
      LinearLayout awardBtn = (LinearLayout) rootView.findViewById(R.id.award_btn);
      if (awardBtn == null) {
        break missingId;
      }

      missingId = "awardTip";
      TextView awardTip = (TextView) rootView.findViewById(R.id.award_tip);
      if (awardTip == null) {
        break missingId;
      }

      missingId = "cancel";
      ImageView cancel = (ImageView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "challengeListScreen";
      LinearLayout challengeListScreen = (LinearLayout) rootView.findViewById(R.id.challengeListScreen);
      if (challengeListScreen == null) {
        break missingId;
      }

      missingId = "content";
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "gamePrice";
      TextView gamePrice = (TextView) rootView.findViewById(R.id.gamePrice);
      if (gamePrice == null) {
        break missingId;
      }

      missingId = "jp1";
      ImageView jp1 = (ImageView) rootView.findViewById(R.id.jp1);
      if (jp1 == null) {
        break missingId;
      }

      missingId = "jp2";
      ImageView jp2 = (ImageView) rootView.findViewById(R.id.jp2);
      if (jp2 == null) {
        break missingId;
      }

      missingId = "jp3";
      ImageView jp3 = (ImageView) rootView.findViewById(R.id.jp3);
      if (jp3 == null) {
        break missingId;
      }

      missingId = "linearLayout4";
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      missingId = "quanpan";
      ImageView quanpan = (ImageView) rootView.findViewById(R.id.quanpan);
      if (quanpan == null) {
        break missingId;
      }

      missingId = "submit";
      ImageView submit = (ImageView) rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "textView12";
      TextView textView12 = (TextView) rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a FrameLayout.
      return new GrandSlamHomeDialogBinding((FrameLayout) rootView, Instructions, award, awardBtn,
          awardTip, cancel, challengeListScreen, content, gamePrice, jp1, jp2, jp3, linearLayout4,
          quanpan, submit, textView12);
    }
    // Reached only by a break, so missingId holds the name set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
