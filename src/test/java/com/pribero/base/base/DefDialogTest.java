/*
 * Robolectric tests of DefDialog: each test configures a dialog through its chained setters, shows
 * it in a newly set-up activity through show(), then checks the text and visibility of its ui
 * views and what a button click does. The visibility of buttons and dividers follows which buttons
 * are hidden, and a button with no listener dismisses the dialog. The @Before step resets the show
 * timing and the click clock, so one test's show or click cannot suppress the next.
 */
package com.pribero.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class DefDialogTest {

    @Before
    public void forgetLastShowAndClick() throws Exception {
        // show() ignores a second show of the same dialog class within a second, timed in SPUtils,
        // and the buttons ignore a click that follows any other click too soon.
        SPUtils.clear();
        Screens.forgetClicks();
    }

    /**
     * Gives each dialog its own resumed activity; the idle runs the fragment transaction that
     * show() commits, and without it ui is unbound and isShowing() is false.
     */
    private DefDialog show(DefDialog dialog) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTitleMessageAndCallsTheButtonListener() {
        AtomicInteger confirmed = new AtomicInteger();
        // Only btn3 is given text and a listener; btn1 keeps its defaults.
        DefDialog dialog = show(new DefDialog().setTitle("实名认证").setMessage("请先完成实名认证")
                .setBtn3Txt("去认证").setBtn3ClickListener(v -> confirmed.incrementAndGet()));

        assertTrue(dialog.isShowing());
        assertEquals("实名认证", dialog.ui.title.getText().toString());
        assertEquals("请先完成实名认证", dialog.ui.message.getText().toString());
        assertEquals("去认证", dialog.ui.btn3.getText().toString());
        // Only btn2 starts hidden: two buttons and the one divider between them.
        assertEquals(View.VISIBLE, dialog.ui.btn1.getVisibility());
        assertEquals(View.GONE, dialog.ui.btn2.getVisibility());
        assertEquals(View.VISIBLE, dialog.ui.line1.getVisibility());
        assertEquals(View.GONE, dialog.ui.line2.getVisibility());

        // The idle lets anything the click posts run before the count and the showing state are
        // read.
        dialog.ui.btn3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed.get());
        // A set listener replaces the default dismiss.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void buttonWithoutListenerDismisses() {
        // Hiding btn3 leaves btn1 as the only button, so neither divider shows.
        DefDialog dialog = show(new DefDialog().setMessage("m").setBtn3Hide(true));
        assertEquals(View.GONE, dialog.ui.btn3.getVisibility());
        assertEquals(View.GONE, dialog.ui.line1.getVisibility());
        assertEquals(View.GONE, dialog.ui.line2.getVisibility());

        // btn1 has no listener, so its click falls back to dismissing; the idle lets the dismissal
        // finish.
        dialog.ui.btn1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contentViewReplacesTheMessage() {
        // The content view only needs a context, so a separate activity serves.
        View content = new View(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        DefDialog dialog = show(new DefDialog().setContentView(content).setBtn1Hide(true).setBtn3Hide(true));
        assertEquals(View.GONE, dialog.ui.message.getVisibility());
        // The dialog attaches the given view under contentLayout.
        assertEquals(dialog.ui.contentLayout, content.getParent());
        // No button left: the button row and its divider go.
        assertEquals(View.GONE, dialog.ui.btnLayout.getVisibility());
        assertEquals(View.GONE, dialog.ui.linex.getVisibility());
    }
}
