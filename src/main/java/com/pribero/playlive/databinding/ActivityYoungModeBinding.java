/*
 * Binds the activity_young_mode layout: a root LinearLayout with a BarView2, two inner
 * LinearLayouts, a VerifyCodeView and six TextViews. Both inflate overloads hand the inflated root
 * to bind, which resolves the ten views in declaration order and throws for the first absent one.
 * A constructed instance therefore has every field non-null. Several fields use camelCase names
 * for IDs that are written with underscores in the layout.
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
import com.pribero.playlive.view.BarView2;
import com.pribero.playlive.view.VerifyCodeView;

public final class ActivityYoungModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView2 barView;

  /**
   * Found under R.id.cover_layout; both the field and the missing-view message use the camelCase
   * form.
   */
  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final TextView open;

  /**
   * A VerifyCodeView under R.id.pwd; bind's assignment throws ClassCastException if that ID holds
   * another view class.
   */
  @NonNull
  public final VerifyCodeView pwd;

  @NonNull
  public final TextView pwdDesc;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final TextView submit;

  private ActivityYoungModeBinding(@NonNull LinearLayout rootView, @NonNull BarView2 barView,
      @NonNull LinearLayout coverLayout, @NonNull TextView coverTitle, @NonNull TextView exitApp,
      @NonNull TextView forgetPwd, @NonNull TextView open, @NonNull VerifyCodeView pwd,
      @NonNull TextView pwdDesc, @NonNull LinearLayout pwdLayout, @NonNull TextView submit) {
    this.rootView = rootView;
    this.barView = barView;
    this.coverLayout = coverLayout;
    this.coverTitle = coverTitle;
    this.exitApp = exitApp;
    this.forgetPwd = forgetPwd;
    this.open = open;
    this.pwd = pwd;
    this.pwdDesc = pwdDesc;
    this.pwdLayout = pwdLayout;
    this.submit = submit;
  }

  /**
   * Returns the root given to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, leaving the root detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added with addView below, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungModeBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // The message carries the field-style name, not the resource name. If barView through exitApp
    // are found but R.id.forget_pwd is not, it reads "Missing required view with ID: forgetPwd"
    // and the five later views are skipped.
    missingId: {
      missingId = "barView";
      BarView2 barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "coverLayout";
      LinearLayout coverLayout = rootView.findViewById(R.id.cover_layout);
      if (coverLayout == null) {
        break missingId;
      }

      missingId = "coverTitle";
      TextView coverTitle = rootView.findViewById(R.id.cover_title);
      if (coverTitle == null) {
        break missingId;
      }

      missingId = "exitApp";
      TextView exitApp = rootView.findViewById(R.id.exitApp);
      if (exitApp == null) {
        break missingId;
      }

      missingId = "forgetPwd";
      TextView forgetPwd = rootView.findViewById(R.id.forget_pwd);
      if (forgetPwd == null) {
        break missingId;
      }

      missingId = "open";
      TextView open = rootView.findViewById(R.id.open);
      if (open == null) {
        break missingId;
      }

      missingId = "pwd";
      VerifyCodeView pwd = rootView.findViewById(R.id.pwd);
      if (pwd == null) {
        break missingId;
      }

      missingId = "pwdDesc";
      TextView pwdDesc = rootView.findViewById(R.id.pwd_desc);
      if (pwdDesc == null) {
        break missingId;
      }

      missingId = "pwdLayout";
      LinearLayout pwdLayout = rootView.findViewById(R.id.pwd_layout);
      if (pwdLayout == null) {
        break missingId;
      }

      missingId = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityYoungModeBinding((LinearLayout) rootView, barView, coverLayout, coverTitle,
          exitApp, forgetPwd, open, pwd, pwdDesc, pwdLayout, submit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
