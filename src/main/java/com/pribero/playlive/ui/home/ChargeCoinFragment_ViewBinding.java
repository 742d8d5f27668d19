/*
 * Assigns the fragment's three view fields from a root view, then clears them on unbind. Each
 * lookup fails at construction if the ID is missing or the view has the wrong type, and the quoted
 * field name identifies which one.
 */
package com.pribero.playlive.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public class ChargeCoinFragment_ViewBinding implements Unbinder {
  private ChargeCoinFragment target;

  @UiThread
  public ChargeCoinFragment_ViewBinding(ChargeCoinFragment target, View source) {
    this.target = target;

    target.chargePlanBox = Utils.findRequiredViewAsType(source, R.id.chargePlanBox, "field 'chargePlanBox'", FlexboxLayout.class);
    target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tvCoinBalance, "field 'tvCoinBalance'", TextView.class);
    target.cbxAgree = Utils.findRequiredViewAsType(source, R.id.cbxAgree, "field 'cbxAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeCoinFragment target = this.target;
    // A second unbind throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargePlanBox = null;
    target.tvCoinBalance = null;
    target.cbxAgree = null;
  }
}
