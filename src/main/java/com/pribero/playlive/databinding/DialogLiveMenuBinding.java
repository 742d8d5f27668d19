/*
 * Gives typed access to the views of the dialog_live_menu layout, whose root is a LinearLayout
 * returned by getRoot. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up eight children in a fixed order and constructs the object only when all of them are
 * present. Seven of the fields are LinearLayout entries and one is the ivClose ImageView. All are
 * public, final and set once.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogLiveMenuBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These entries are typed LinearLayout, so their ids in the layout must refer to that type, or
   * the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout gameProp;

  @NonNull
  public final LinearLayout graphics;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llGameBook;

  @NonNull
  public final LinearLayout llRepair;

  @NonNull
  public final LinearLayout lotteryRecord;

  /**
   * Private, so callers get instances only from bind, with each of the eight children already
   * checked for null.
   */
  private DialogLiveMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSetting,
      @NonNull LinearLayout gameProp, @NonNull LinearLayout graphics, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llGameBook,
      @NonNull LinearLayout llRepair, @NonNull LinearLayout lotteryRecord) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.gameProp = gameProp;
    this.graphics = graphics;
    this.ivClose = ivClose;
    this.llCustomerService = llCustomerService;
    this.llGameBook = llGameBook;
    this.llRepair = llRepair;
    this.lotteryRecord = lotteryRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without a container to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attaching happens below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "btnSetting";
      LinearLayout btnSetting = rootView.findViewById(R.id.btnSetting);
      if (btnSetting == null) {
        break missingId;
      }

      missingId = "gameProp";
      LinearLayout gameProp = rootView.findViewById(R.id.gameProp);
      if (gameProp == null) {
        break missingId;
      }

      missingId = "graphics";
      LinearLayout graphics = rootView.findViewById(R.id.graphics);
      if (graphics == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llCustomerService";
      LinearLayout llCustomerService = rootView.findViewById(R.id.llCustomerService);
      if (llCustomerService == null) {
        break missingId;
      }

      missingId = "llGameBook";
      LinearLayout llGameBook = rootView.findViewById(R.id.llGameBook);
      if (llGameBook == null) {
        break missingId;
      }

      missingId = "llRepair";
      LinearLayout llRepair = rootView.findViewById(R.id.llRepair);
      if (llRepair == null) {
        break missingId;
      }

      missingId = "lotteryRecord";
      LinearLayout lotteryRecord = rootView.findViewById(R.id.lotteryRecord);
      if (lotteryRecord == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be one, and it is reached only after
      // all eight lookups returned views.
      return new DialogLiveMenuBinding((LinearLayout) rootView, btnSetting, gameProp, graphics,
          ivClose, llCustomerService, llGameBook, llRepair, lotteryRecord);
    }
    // Only a break gets here, so just the first missing view is named; for example, if llGameBook
    // and lotteryRecord are both absent, the message ends in "llGameBook".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
