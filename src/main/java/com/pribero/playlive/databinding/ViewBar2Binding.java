/*
 * Binds the second bar layout: a FrameLayout root holding a back image, a bar RelativeLayout, a
 * right-side image and title, the main title text, a title image and a right LinearLayout. The
 * inflate overloads create the layout and hand its root to bind. bind resolves the seven ids in a
 * fixed order and returns a binding only if all are present, otherwise it throws naming the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

// viewBinding 自动生成的类
public final class ViewBar2Binding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is a FrameLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final ImageView barRightImage;

  @NonNull
  public final TextView barRightTitle;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView barTitleImg;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Private and called only from bind, after all seven child views are known to be non-null.
   */
  private ViewBar2Binding(@NonNull FrameLayout rootView, @NonNull ImageView barBack,
      @NonNull RelativeLayout barLayout, @NonNull ImageView barRightImage,
      @NonNull TextView barRightTitle, @NonNull TextView barTitle, @NonNull ImageView barTitleImg,
      @NonNull LinearLayout layoutRight) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barLayout = barLayout;
    this.barRightImage = barRightImage;
    this.barRightTitle = barRightTitle;
    this.barTitle = barTitle;
    this.barTitleImg = barTitleImg;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag give a detached root, which the caller must add to its own
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the bar's root and not the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_bar2, parent, false);
    // A true flag needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBar2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup breaks out of this labelled block to the throw after it, and the return at its
    // end skips that throw.
    missingId: {
      id = R.id.barBack;
      ImageView barBack = (ImageView) rootView.findViewById(id);
      if (barBack == null) {
        missingId = "barBack";
        break missingId;
      }

      id = R.id.barLayout;
      RelativeLayout barLayout = (RelativeLayout) rootView.findViewById(id);
      if (barLayout == null) {
        missingId = "barLayout";
        break missingId;
      }

      id = R.id.barRightImage;
      ImageView barRightImage = (ImageView) rootView.findViewById(id);
      if (barRightImage == null) {
        missingId = "barRightImage";
        break missingId;
      }

      id = R.id.barRightTitle;
      TextView barRightTitle = (TextView) rootView.findViewById(id);
      if (barRightTitle == null) {
        missingId = "barRightTitle";
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = (TextView) rootView.findViewById(id);
      if (barTitle == null) {
        missingId = "barTitle";
        break missingId;
      }

      id = R.id.barTitleImg;
      ImageView barTitleImg = (ImageView) rootView.findViewById(id);
      if (barTitleImg == null) {
        missingId = "barTitleImg";
        break missingId;
      }

      id = R.id.layoutRight;
      LinearLayout layoutRight = (LinearLayout) rootView.findViewById(id);
      if (layoutRight == null) {
        missingId = "layoutRight";
        break missingId;
      }

      // Each child must match its field type, for example barRightTitle must be a TextView, and
      // the root must be a FrameLayout, or a cast throws ClassCastException.
      return new ViewBar2Binding((FrameLayout) rootView, barBack, barLayout, barRightImage,
          barRightTitle, barTitle, barTitleImg, layoutRight);
    }
    // If barTitle is missing, the message ends in "barTitle", and barTitleImg and layoutRight are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
