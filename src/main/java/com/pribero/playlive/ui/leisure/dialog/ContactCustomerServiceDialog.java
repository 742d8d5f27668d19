/*
 * Shows a full-screen customer-service image and hides the navigation bar. The background changes
 * only when the type string equals "ComWechatDialog". type comes from the constructor and is
 * written out in onSaveInstanceState. A system-recreated instance, built with no arguments, reads
 * it back in onCreate before initUI uses it.
 */
package com.pribero.playlive.ui.leisure.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ContactCustomerServiceDialogueBinding;

/**
 * 联系客服 兜底微信 Dialog
 */
public class ContactCustomerServiceDialog extends BasicDialog<ContactCustomerServiceDialogueBinding> {

  private String type;

  /**
   * Used by the system when it recreates the dialog; onCreate restores the type.
   */
  public ContactCustomerServiceDialog() {
  }

  public ContactCustomerServiceDialog(String type) {
    this.type = type;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The null check keeps a type passed to the constructor from being replaced by saved state.
    if (savedInstanceState != null && type == null) {
      type = savedInstanceState.getString("type");
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores whatever type holds, including null, which then restores as null.
    outState.putString("type", type);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ImmersionBar.with(this)
        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        .init();
    setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  protected ContactCustomerServiceDialogueBinding createUI() {
    return ContactCustomerServiceDialogueBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initUI() {
    super.initUI();
    ViewUtil.onSafeClick(ui.close, view -> dismiss());
    // equals is called on type, so it must come from the constructor or saved state. Any other
    // value keeps the layout's default background.
    if (type.equals("ComWechatDialog")) {
      //企业微信
      ui.imageBg.setBackgroundResource(R.mipmap.piic_jieji_qiyekefu_siyu);
    }
  }
}
