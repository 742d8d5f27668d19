/*
 * Inflates a layout with a FrameLayout root and binds four of its views to public fields. inflate
 * always delegates to bind, which checks each id in turn and builds the object only when none is
 * missing, so callers never see a partly filled binding. getRoot exposes the inflated tree itself.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;

/**
 * Built only through bind, so all four view fields are non-null once an instance exists.
 */
public final class RealNameAuthenticationEntryDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noPrompt;

  @NonNull
  public final ShapeTextView tvIHaveSent;

  @NonNull
  public final ShapeTextView tvSwitchAccount;

  @NonNull
  public final LinearLayout waitFix;

  private RealNameAuthenticationEntryDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView noPrompt, @NonNull ShapeTextView tvIHaveSent,
      @NonNull ShapeTextView tvSwitchAccount, @NonNull LinearLayout waitFix) {
    this.rootView = rootView;
    this.noPrompt = noPrompt;
    this.tvIHaveSent = tvIHaveSent;
    this.tvSwitchAccount = tvSwitchAccount;
    this.waitFix = waitFix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameAuthenticationEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameAuthenticationEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent; attaching is done
    // separately, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.real_name_authentication_entry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameAuthenticationEntryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view breaks out with it.
    String missingId;
    missingId: {
      missingId = "noPrompt";
      ImageView noPrompt = (ImageView) rootView.findViewById(R.id.noPrompt);
      if (noPrompt == null) {
        break missingId;
      }

      missingId = "tvIHaveSent";
      // The id is tv_iHaveSent, while a failure reports the field name "tvIHaveSent".
      ShapeTextView tvIHaveSent = (ShapeTextView) rootView.findViewById(R.id.tv_iHaveSent);
      if (tvIHaveSent == null) {
        break missingId;
      }

      missingId = "tvSwitchAccount";
      ShapeTextView tvSwitchAccount = (ShapeTextView) rootView.findViewById(R.id.tv_switch_account);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      missingId = "waitFix";
      LinearLayout waitFix = (LinearLayout) rootView.findViewById(R.id.waitFix);
      if (waitFix == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new RealNameAuthenticationEntryDialogBinding((FrameLayout) rootView, noPrompt,
          tvIHaveSent, tvSwitchAccount, waitFix);
    }
    // For example, if tvSwitchAccount is absent, noPrompt and tvIHaveSent are found first and the
    // message ends in "tvSwitchAccount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
