/*
 * Holds typed references to the views of the activity_main layout, so callers need no repeated
 * findViewById lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up eleven child views by ID and fails on the first one absent; otherwise it builds the
 * holder through the private constructor. The root must be a LinearLayout, because bind casts it
 * without checking, and getRoot later returns that same instance.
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

import com.pribero.base.view.NoScrollViewPager;
import com.pribero.playlive.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands it back with its LinearLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout charge;

  @NonNull
  public final RelativeLayout chargeSale;

  @NonNull
  public final ImageView chargeSaleImg;

  @NonNull
  public final TextView chargeSaleTime;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout home;

  @NonNull
  public final FrameLayout index;

  @NonNull
  public final FrameLayout leisure;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final FrameLayout task;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private so that instances come only from bind, where every argument has already passed a null
   * check; this is what lets the NonNull annotations on the public fields hold.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout charge,
      @NonNull RelativeLayout chargeSale, @NonNull ImageView chargeSaleImg,
      @NonNull TextView chargeSaleTime, @NonNull LinearLayout container,
      @NonNull FrameLayout home, @NonNull FrameLayout index, @NonNull FrameLayout leisure,
      @NonNull LinearLayout navView, @NonNull FrameLayout task,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.charge = charge;
    this.chargeSale = chargeSale;
    this.chargeSaleImg = chargeSaleImg;
    this.chargeSaleTime = chargeSaleTime;
    this.container = container;
    this.home = home;
    this.index = index;
    this.leisure = leisure;
    this.navView = navView;
    this.task = task;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere; the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters for the root
    // while leaving attachment to the check below. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    // The labeled block lets any failed lookup jump straight to the throw below. Because id and
    // name are reassigned before each lookup, at the break they describe the view that was
    // missing.
    missingId: {
      // Lookups run in field order, so if both home and task were absent the message would read
      // "Missing required view with ID: home".
      id = R.id.charge;
      name = "charge";
      FrameLayout charge = rootView.findViewById(id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_sale;
      name = "chargeSale";
      RelativeLayout chargeSale = rootView.findViewById(id);
      if (chargeSale == null) {
        break missingId;
      }

      id = R.id.charge_sale_img;
      name = "chargeSaleImg";
      ImageView chargeSaleImg = rootView.findViewById(id);
      if (chargeSaleImg == null) {
        break missingId;
      }

      id = R.id.charge_sale_time;
      name = "chargeSaleTime";
      TextView chargeSaleTime = rootView.findViewById(id);
      if (chargeSaleTime == null) {
        break missingId;
      }

      id = R.id.container;
      name = "container";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home;
      name = "home";
      FrameLayout home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.index;
      name = "index";
      FrameLayout index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.leisure;
      name = "leisure";
      FrameLayout leisure = rootView.findViewById(id);
      if (leisure == null) {
        break missingId;
      }

      id = R.id.navView;
      name = "navView";
      LinearLayout navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.task;
      name = "task";
      FrameLayout task = rootView.findViewById(id);
      if (task == null) {
        break missingId;
      }

      id = R.id.viewPager;
      name = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a LinearLayout,
      // even after every child lookup has succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, charge, chargeSale, chargeSaleImg,
          chargeSaleTime, container, home, index, leisure, navView, task, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
