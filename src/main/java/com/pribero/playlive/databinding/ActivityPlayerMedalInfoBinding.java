/*
 * Binds the activity_player_medal_info layout, whose root is a SwipeRefreshLayout, to typed
 * non-null fields. inflate creates the tree and passes its root to bind, which looks up each
 * required view by id in declaration order, stops at the first one missing, and otherwise hands
 * all of them to the private constructor that stores them. getRoot returns the root view bind
 * received, and every field is final, so one binding stays tied to one tree.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.NewBarView;
import com.pribero.playlive.view.VipView;

public final class ActivityPlayerMedalInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ShapeTextView ivMaxSize;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ShapeTextView ivMinSize;

  @NonNull
  public final RelativeLayout medalNull;

  @NonNull
  public final RelativeLayout medalNullNo;

  @NonNull
  public final RecyclerView piBadgesRecyclerView;

  @NonNull
  public final ShapeTextView rate;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final VipView vip;

  @NonNull
  public final LinearLayout zbsLayout1;

  @NonNull
  public final LinearLayout zbsLayout2;

  @NonNull
  public final LinearLayout zbsLayout3;

  /**
   * Called only from bind once all lookups succeed; the argument order here must match the call
   * there, because several parameters share a type (three ShapeTextView, three LinearLayout, two
   * ImageView) and a swap would still compile.
   */
  private ActivityPlayerMedalInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NewBarView barView, @NonNull AvatarView ivAvatar, @NonNull ImageView ivMax,
      @NonNull ShapeTextView ivMaxSize, @NonNull ImageView ivMin,
      @NonNull ShapeTextView ivMinSize, @NonNull RelativeLayout medalNull,
      @NonNull RelativeLayout medalNullNo, @NonNull RecyclerView piBadgesRecyclerView,
      @NonNull ShapeTextView rate, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView tvNickname, @NonNull VipView vip, @NonNull LinearLayout zbsLayout1,
      @NonNull LinearLayout zbsLayout2, @NonNull LinearLayout zbsLayout3) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivAvatar = ivAvatar;
    this.ivMax = ivMax;
    this.ivMaxSize = ivMaxSize;
    this.ivMin = ivMin;
    this.ivMinSize = ivMinSize;
    this.medalNull = medalNull;
    this.medalNullNo = medalNullNo;
    this.piBadgesRecyclerView = piBadgesRecyclerView;
    this.rate = rate;
    this.refresh = refresh;
    this.tvNickname = tvNickname;
    this.vip = vip;
    this.zbsLayout1 = zbsLayout1;
    this.zbsLayout2 = zbsLayout2;
    this.zbsLayout3 = zbsLayout3;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes get no parent-derived layout params and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params since attachToRoot is false; if attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_player_medal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerMedalInfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // missingId is set before each lookup so a break leaves it naming the view that failed.
    // Example: if ivMax is missing, the block exits with missingId "ivMax", and ivMaxSize and all
    // later lookups are skipped.
    missingId: {
      missingId = "barView";
      NewBarView barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      AvatarView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivMax";
      ImageView ivMax = rootView.findViewById(R.id.ivMax);
      if (ivMax == null) {
        break missingId;
      }

      missingId = "ivMaxSize";
      ShapeTextView ivMaxSize = rootView.findViewById(R.id.ivMaxSize);
      if (ivMaxSize == null) {
        break missingId;
      }

      missingId = "ivMin";
      ImageView ivMin = rootView.findViewById(R.id.ivMin);
      if (ivMin == null) {
        break missingId;
      }

      missingId = "ivMinSize";
      // The resource id is ivMin_Size while the field and reported name are ivMinSize; a missing
      // view is reported as "ivMinSize".
      ShapeTextView ivMinSize = rootView.findViewById(R.id.ivMin_Size);
      if (ivMinSize == null) {
        break missingId;
      }

      missingId = "medalNull";
      RelativeLayout medalNull = rootView.findViewById(R.id.medalNull);
      if (medalNull == null) {
        break missingId;
      }

      missingId = "medalNullNo";
      RelativeLayout medalNullNo = rootView.findViewById(R.id.medalNullNo);
      if (medalNullNo == null) {
        break missingId;
      }

      missingId = "piBadgesRecyclerView";
      RecyclerView piBadgesRecyclerView = rootView.findViewById(R.id.piBadgesRecyclerView);
      if (piBadgesRecyclerView == null) {
        break missingId;
      }

      missingId = "rate";
      ShapeTextView rate = rootView.findViewById(R.id.rate);
      if (rate == null) {
        break missingId;
      }

      missingId = "refresh";
      // findViewById checks rootView itself before its children, so if the root SwipeRefreshLayout
      // carries the id refresh, this field and getRoot return the same view.
      SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "vip";
      VipView vip = rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      missingId = "zbsLayout1";
      LinearLayout zbsLayout1 = rootView.findViewById(R.id.zbsLayout1);
      if (zbsLayout1 == null) {
        break missingId;
      }

      missingId = "zbsLayout2";
      LinearLayout zbsLayout2 = rootView.findViewById(R.id.zbsLayout2);
      if (zbsLayout2 == null) {
        break missingId;
      }

      missingId = "zbsLayout3";
      LinearLayout zbsLayout3 = rootView.findViewById(R.id.zbsLayout3);
      if (zbsLayout3 == null) {
        break missingId;
      }

      // The cast of rootView to SwipeRefreshLayout is checked only at run time; a layout whose
      // root is another type throws ClassCastException here.
      return new ActivityPlayerMedalInfoBinding((SwipeRefreshLayout) rootView, barView, ivAvatar,
          ivMax, ivMaxSize, ivMin, ivMinSize, medalNull, medalNullNo, piBadgesRecyclerView, rate,
          refresh, tvNickname, vip, zbsLayout1, zbsLayout2, zbsLayout3);
    }
    // Only a break reaches this line, so the message always names the first required view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
