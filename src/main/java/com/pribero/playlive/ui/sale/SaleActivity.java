/*
 * Shows a sale screen under a translucent status bar, with a back button that closes the screen
 * and a sale button that shows a short toast.
 */
package com.pribero.playlive.ui.sale;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.util.StatusBarUtil;

public class SaleActivity extends AppCompatActivity {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnOpenSale)
    Button btnOpenSale;
    @BindView(R.id.content)
    View content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale);
        ButterKnife.bind(this);
        // The root no longer fits system windows and the status bar becomes translucent, so the
        // content is padded down by the bar's height to stay visible below it.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        content.setPadding(0,statusBarHeight,0,0);
    }

    @OnClick(R.id.btnOpenSale)
    void btnOpenSaleOnClick() {
        Toasts.showShort("选择支付方式。。。");
    }

    @OnClick(R.id.btnBack)
    void btnBackOnClick() {
        finish();
    }
}
