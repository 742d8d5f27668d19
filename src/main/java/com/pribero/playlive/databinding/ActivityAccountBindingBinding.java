/*
 * Holds typed references to the views of the account-binding activity layout, whose root is a
 * LinearLayout. inflate builds the layout resource and passes its root to bind, or bind is called
 * directly on a root that is already inflated. bind looks up twelve child views by ID in a fixed
 * order and gives up at the first one that is absent, throwing an exception that names it. Only
 * after all twelve are found does it call the constructor, and the instance then exposes each view
 * as a public final field and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.NewBarView;

public final class ActivityAccountBindingBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final TextView phoneIsBind;

  @NonNull
  public final ImageView phoneIsBindiv;

  @NonNull
  public final ImageView phoneMore;

  @NonNull
  public final TextView realNameAuthentication;

  /**
   * Declared as a LinearLayout; findViewById is generic, so if the view with this ID has another
   * type, the assignment in bind throws ClassCastException instead of the NullPointerException
   * below.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final ConstraintLayout rootWxView;

  @NonNull
  public final ImageView textView24iv;

  @NonNull
  public final TextView wxBind;

  @NonNull
  public final TextView wxBindIs;

  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView, @NonNull NewBarView barView,
      @NonNull TextView phone, @NonNull TextView phoneHint, @NonNull TextView phoneIsBind,
      @NonNull ImageView phoneIsBindiv, @NonNull ImageView phoneMore,
      @NonNull TextView realNameAuthentication, @NonNull LinearLayout recyclerView,
      @NonNull ConstraintLayout rootWxView, @NonNull ImageView textView24iv, @NonNull TextView wxBind,
      @NonNull TextView wxBindIs) {
    this.rootView = rootView;
    this.barView = barView;
    this.phone = phone;
    this.phoneHint = phoneHint;
    this.phoneIsBind = phoneIsBind;
    this.phoneIsBindiv = phoneIsBindiv;
    this.phoneMore = phoneMore;
    this.realNameAuthentication = realNameAuthentication;
    this.recyclerView = recyclerView;
    this.rootWxView = rootWxView;
    this.textView24iv = textView24iv;
    this.wxBind = wxBind;
    this.wxBindIs = wxBindIs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not built from any parent and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, while a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // Each lookup records the view's ID name so a missing view can be reported
    String missingId;
    // A break from this labeled block skips the return and reaches the throw below, with missingId
    // naming the view that was not found.
    missingId: {
      missingId = "barView";
      NewBarView barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "phoneHint";
      TextView phoneHint = rootView.findViewById(R.id.phoneHint);
      if (phoneHint == null) {
        break missingId;
      }

      missingId = "phoneIsBind";
      TextView phoneIsBind = rootView.findViewById(R.id.phoneIsBind);
      if (phoneIsBind == null) {
        break missingId;
      }

      missingId = "phoneIsBindiv";
      ImageView phoneIsBindiv = rootView.findViewById(R.id.phoneIsBindiv);
      if (phoneIsBindiv == null) {
        break missingId;
      }

      missingId = "phoneMore";
      ImageView phoneMore = rootView.findViewById(R.id.phoneMore);
      if (phoneMore == null) {
        break missingId;
      }

      missingId = "realNameAuthentication";
      TextView realNameAuthentication = rootView.findViewById(R.id.realNameAuthentication);
      if (realNameAuthentication == null) {
        break missingId;
      }

      missingId = "recyclerView";
      LinearLayout recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rootWxView";
      ConstraintLayout rootWxView = rootView.findViewById(R.id.rootWxView);
      if (rootWxView == null) {
        break missingId;
      }

      missingId = "textView24iv";
      ImageView textView24iv = rootView.findViewById(R.id.textView24iv);
      if (textView24iv == null) {
        break missingId;
      }

      missingId = "wxBind";
      TextView wxBind = rootView.findViewById(R.id.wxBind);
      if (wxBind == null) {
        break missingId;
      }

      missingId = "wxBindIs";
      TextView wxBindIs = rootView.findViewById(R.id.wxBindIs);
      if (wxBindIs == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityAccountBindingBinding((LinearLayout) rootView, barView, phone, phoneHint,
          phoneIsBind, phoneIsBindiv, phoneMore, realNameAuthentication, recyclerView, rootWxView,
          textView24iv, wxBind, wxBindIs);
    }
    // For example, if wxBind is absent the message ends in "wxBind", and wxBindIs is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
