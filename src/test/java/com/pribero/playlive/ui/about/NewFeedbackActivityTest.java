package com.pribero.playlive.ui.about;

import static com.pribero.playlive.Charges.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Charges;
import com.pribero.playlive.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Feedback (jobs.md J9), opened as HomeFragment's myFeedback entry opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFeedbackActivityTest {
    private static final String PHONE = "13800001604";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        StandIn.cancelPending();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    @Test
    public void emptyContentIsRefusedThenAFeedbackIsListed() {
        Charges.login(server, PHONE);
        NewFeedbackActivity activity = Robolectric.buildActivity(NewFeedbackActivity.class).setup().get();
        FeedbackAddFragment add = null;
        FeedbackListFragment list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedbackAddFragment) add = (FeedbackAddFragment) f;
            if (f instanceof FeedbackListFragment) list = (FeedbackListFragment) f;
        }
        FeedbackListFragment shown = list;
        // data/x/feedback/list: the user's two earlier feedbacks.
        StandIn.await(() -> shown.ui.recyclerView.getAdapter().getItemCount() == 2);
        add.ui.edInputFeedbackMsg.setText("   ");
        tap(add.ui.btnSubmitFeedback);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        add.ui.edInputFeedbackMsg.setText("房间画面卡住了");
        tap(add.ui.btnSubmitFeedback);
        StandIn.await(() -> "感谢您提供反馈建议".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.ui.viewPager.getCurrentItem());
        StandIn.await(() -> shown.ui.recyclerView.getAdapter().getItemCount() == 3);
        assertTrue(add.ui.edInputFeedbackMsg.getText().toString().isEmpty());
    }
}
