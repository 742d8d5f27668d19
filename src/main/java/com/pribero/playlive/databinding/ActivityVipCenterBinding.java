/*
 * Binds the activity_vip_center layout, holding its root LinearLayout and twelve descendant views:
 * a BarView, a ProgressHorizontalView, an ImageView and nine TextViews. Callers get an instance
 * from inflate, which inflates the layout and passes its root to bind, or call bind on a root they
 * already hold. bind performs the twelve lookups in field order and throws on the first absent
 * view, so an instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;
import com.pribero.playlive.view.ProgressHorizontalView;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final TextView chargeExtraRate;

  @NonNull
  public final TextView convertRate;

  /**
   * Assigned from R.id.experience in bind; a view of another class under that ID fails the
   * implicit cast there with ClassCastException.
   */
  @NonNull
  public final ProgressHorizontalView experience;

  @NonNull
  public final TextView experienceCurrent;

  @NonNull
  public final TextView experienceNeed;

  @NonNull
  public final TextView experienceNext;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView levelCurrent;

  @NonNull
  public final TextView levelNext;

  @NonNull
  public final TextView levelNext2;

  @NonNull
  public final TextView vipTitle;

  /**
   * Parameters follow the field order, which is also the lookup order in bind. Adding a view means
   * extending the field list, this signature, the lookups and the constructor call together.
   */
  private ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull TextView chargeExtraRate, @NonNull TextView convertRate,
      @NonNull ProgressHorizontalView experience, @NonNull TextView experienceCurrent,
      @NonNull TextView experienceNeed, @NonNull TextView experienceNext,
      @NonNull ImageView imageView, @NonNull TextView levelCurrent, @NonNull TextView levelNext,
      @NonNull TextView levelNext2, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.chargeExtraRate = chargeExtraRate;
    this.convertRate = convertRate;
    this.experience = experience;
    this.experienceCurrent = experienceCurrent;
    this.experienceNeed = experienceNeed;
    this.experienceNext = experienceNext;
    this.imageView = imageView;
    this.levelCurrent = levelCurrent;
    this.levelNext = levelNext;
    this.levelNext2 = levelNext2;
    this.vipTitle = vipTitle;
  }

  /**
   * Hands back the root that bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, though a non-null parent still supplies layout
    // params for the root. When attachToParent is true, parent cannot be null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // Each null check breaks out of this labeled block to the throw, skipping the rest. With
    // barView through imageView found and levelCurrent missing, eight lookups succeed and the
    // message is "Missing required view with ID: levelCurrent"; levelNext, levelNext2 and vipTitle
    // are never searched.
    missingId: {
      missingId = "barView";
      BarView barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "chargeExtraRate";
      TextView chargeExtraRate = rootView.findViewById(R.id.chargeExtraRate);
      if (chargeExtraRate == null) {
        break missingId;
      }

      missingId = "convertRate";
      TextView convertRate = rootView.findViewById(R.id.convertRate);
      if (convertRate == null) {
        break missingId;
      }

      missingId = "experience";
      ProgressHorizontalView experience = rootView.findViewById(R.id.experience);
      if (experience == null) {
        break missingId;
      }

      missingId = "experienceCurrent";
      TextView experienceCurrent = rootView.findViewById(R.id.experienceCurrent);
      if (experienceCurrent == null) {
        break missingId;
      }

      missingId = "experienceNeed";
      TextView experienceNeed = rootView.findViewById(R.id.experienceNeed);
      if (experienceNeed == null) {
        break missingId;
      }

      missingId = "experienceNext";
      TextView experienceNext = rootView.findViewById(R.id.experienceNext);
      if (experienceNext == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "levelCurrent";
      TextView levelCurrent = rootView.findViewById(R.id.levelCurrent);
      if (levelCurrent == null) {
        break missingId;
      }

      missingId = "levelNext";
      TextView levelNext = rootView.findViewById(R.id.levelNext);
      if (levelNext == null) {
        break missingId;
      }

      missingId = "levelNext2";
      TextView levelNext2 = rootView.findViewById(R.id.levelNext2);
      if (levelNext2 == null) {
        break missingId;
      }

      missingId = "vipTitle";
      TextView vipTitle = rootView.findViewById(R.id.vipTitle);
      if (vipTitle == null) {
        break missingId;
      }

      // Only reached after all twelve views are non-null; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityVipCenterBinding((LinearLayout) rootView, barView, chargeExtraRate,
          convertRate, experience, experienceCurrent, experienceNeed, experienceNext, imageView,
          levelCurrent, levelNext, levelNext2, vipTitle);
    }
    // missingId holds the name assigned just before the break, which is the field-style name of
    // the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
