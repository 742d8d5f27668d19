/*
 * Maps the challenge home screen layout to typed references: a FrameLayout root and nine
 * descendants, including a TabLayout, a ViewPager2, a ShapeTextView and the app's VipView. inflate
 * builds the tree from the layout resource and gives its root to bind. bind looks each view up by
 * ID in order and casts it, throwing with the first missing view's name. The binding only exposes
 * the views; it sets no adapters, listeners or tab mediators.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.VipView;

public final class FeverishCompetitionHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field and resource ID share the capitalised name Instructions, and a missing-view message uses
   * it unchanged.
   */
  @NonNull
  public final ImageView Instructions;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView name;

  /**
   * The reported name "receiveFalse" corresponds to the resource ID receive_false.
   */
  @NonNull
  public final ShapeTextView receiveFalse;

  @NonNull
  public final TabLayout tabs;

  /**
   * Only located here. It has no adapter until a caller sets one, and it is not linked to tabs.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final VipView vip;

  /**
   * Private. bind calls it once every lookup has produced a non-null view.
   */
  private FeverishCompetitionHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView Instructions, @NonNull ImageView camera,
      @NonNull ConstraintLayout content, @NonNull LinearLayout linearLayout11,
      @NonNull TextView name, @NonNull ShapeTextView receiveFalse, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager, @NonNull VipView vip) {
    this.rootView = rootView;
    this.Instructions = Instructions;
    this.camera = camera;
    this.content = content;
    this.linearLayout11 = linearLayout11;
    this.name = name;
    this.receiveFalse = receiveFalse;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.vip = vip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root comes back detached for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params only. addView below does the attaching
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feverish_competition_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionHomeBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Any null lookup breaks to the throw that follows this block, skipping the remaining lookups
    // and the constructor.
    missingId: {
      missingId = "Instructions";
      ImageView Instructions = (ImageView) rootView.findViewById(R.id.Instructions);
      if (Instructions == null) {
        break missingId;
      }

      missingId = "camera";
      ImageView camera = (ImageView) rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      missingId = "content";
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "linearLayout11";
      LinearLayout linearLayout11 = (LinearLayout) rootView.findViewById(R.id.linearLayout11);
      if (linearLayout11 == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "receiveFalse";
      ShapeTextView receiveFalse = (ShapeTextView) rootView.findViewById(R.id.receive_false);
      if (receiveFalse == null) {
        break missingId;
      }

      missingId = "tabs";
      TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "vip";
      // Cast to the app's VipView. A different view type under this ID throws ClassCastException
      // rather than the missing-view error.
      VipView vip = (VipView) rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      // All nine views were found. The top view must be a FrameLayout for this cast to succeed.
      return new FeverishCompetitionHomeBinding((FrameLayout) rootView, Instructions, camera,
          content, linearLayout11, name, receiveFalse, tabs, viewPager, vip);
    }
    // Example: a layout lacking viewPager reports "viewPager" after the first seven lookups pass,
    // and vip is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
