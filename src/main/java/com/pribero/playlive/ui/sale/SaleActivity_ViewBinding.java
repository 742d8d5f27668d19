/*
 * Connects SaleActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view, assigns it to the activity's field, and installs a
 * click listener that calls the matching method. unbind clears those fields and listeners. Binding
 * has to happen after setContentView, because the views are searched from the window's decor view.
 */
package com.pribero.playlive.ui.sale;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.playlive.R;

public class SaleActivity_ViewBinding implements Unbinder {
  private SaleActivity target;

  private View btnBackView;

  private View btnOpenSaleView;

  public SaleActivity_ViewBinding(SaleActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SaleActivity_ViewBinding(final SaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'btnBackOnClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a previous one, which
    // guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenSale, "field 'btnOpenSale' and method 'btnOpenSaleOnClick'");
    target.btnOpenSale = Utils.castView(view, R.id.btnOpenSale, "field 'btnOpenSale'", Button.class);
    btnOpenSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOpenSaleOnClick();
      }
    });
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
  }

  @Override
  public void unbind() {
    SaleActivity target = this.target;
    // A second unbind fails immediately instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnOpenSale = null;
    target.content = null;

    // The clicked views are kept in fields so their listeners can be removed here, which drops the
    // anonymous listeners' references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnOpenSaleView.setOnClickListener(null);
    btnOpenSaleView = null;
  }
}
