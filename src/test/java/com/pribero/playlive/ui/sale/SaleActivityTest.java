/*
 * Checks SaleActivity's ButterKnife-bound buttons. It builds the activity from an explicit intent
 * and checks the open button's label. It then checks that the open button shows a toast without
 * finishing and that back finishes the screen. Only preferences are cleared; no server is started.
 */
package com.pribero.playlive.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The legacy sale screen. Nothing in the app starts it by name; a banner's
 * xiu://activity/ link can, and its views come from ButterKnife (SaleActivity_ViewBinding).
 */
@RunWith(RobolectricTestRunner.class)
public class SaleActivityTest {

    @Before
    public void setUp() {
        SPUtils.clear();
    }

    @Test
    public void buttonsAreBoundThroughButterKnife() {
        Intent intent = new Intent(AppContext.getInstance(), SaleActivity.class);
        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class, intent).setup().get();
        assertEquals("立即开通", sale.btnOpenSale.getText().toString());

        sale.btnOpenSale.performClick();
        assertEquals("选择支付方式。。。", ShadowToast.getTextOfLatestToast());
        assertFalse(sale.isFinishing());

        // Runs the work posted by the first click before the back button is tested.
        shadowOf(Looper.getMainLooper()).idle();
        sale.btnBack.performClick();
        assertTrue(sale.isFinishing());
    }
}
