/*
 * Inflates or wraps the view_verify_code layout and exposes its root RelativeLayout, a PwdEditText
 * input and a LinearLayout container. bind is the single lookup point; the inflate overloads only
 * create the tree, optionally attach it and forward it there.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.PwdEditText;

public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PwdEditText etInput;

  @NonNull
  public final LinearLayout llContainer;

  private ViewVerifyCodeBinding(@NonNull RelativeLayout rootView, @NonNull PwdEditText etInput,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "etInput";
      // PwdEditText is the target type of the generic lookup, so a plain EditText under et_input
      // fails with ClassCastException, not with the missing-view message.
      PwdEditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only once both lookups returned non-null.
      return new ViewVerifyCodeBinding((RelativeLayout) rootView, etInput, llContainer);
    }
    // When only ll_container is absent, the concatenation yields "Missing required view with ID:
    // llContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
