/*
 * Robolectric tests for NewFeedbackActivity, whose ViewPager holds FeedbackAddFragment for writing
 * feedback and FeedbackListFragment for listing the user's earlier feedback. A submit refuses
 * blank text; otherwise it posts x/feedback/add, switches to the list and reloads the list. A
 * picked image is first uploaded through x/common/uploadFeedback, and its URL then goes into the
 * feedback's picjson field. firstRow forces a layout so that list rows exist to inspect.
 */
package com.pribero.playlive.ui.about;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import server.StandInServer;

/**
 * Feedback, opened as HomeFragment's myFeedback entry opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFeedbackActivityTest {
    /**
     * Player whose feedback history the server returns for the list.
     */
    private static final String PHONE = "13800001604";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        // Here the server is started before pending answers are cancelled, and the tearDown
        // cancels them again.
        StandIn.cancelPending();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    /** The list's first row, laid out as a screen lays it out. */
    private static FeedbackListAdapter.BillViewHolder firstRow(FeedbackListFragment list) {
        RecyclerView rows = list.ui.recyclerView;
        // A RecyclerView only creates rows after measure and layout; without these two calls
        // findViewHolderForAdapterPosition gives null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return (FeedbackListAdapter.BillViewHolder) rows.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void emptyContentIsRefusedThenAFeedbackIsListed() {
        Charges.login(server, PHONE);
        NewFeedbackActivity activity = Robolectric.buildActivity(NewFeedbackActivity.class).setup().get();
        FeedbackAddFragment add = null;
        FeedbackListFragment list = null;
        // Both fragments are looked up by type among those the activity has added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedbackAddFragment) add = (FeedbackAddFragment) f;
            if (f instanceof FeedbackListFragment) list = (FeedbackListFragment) f;
        }
        // A final copy, so the lambdas below can read it.
        FeedbackListFragment shown = list;
        // data/x/feedback/list: the user's two earlier feedbacks.
        StandIn.await(() -> shown.ui.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, firstRow(shown).ui.feedbackContainer.getVisibility());
        // Text made only of spaces counts as empty, so the submit is refused with the toast below.
        add.ui.edInputFeedbackMsg.setText("   ");
        tap(add.ui.btnSubmitFeedback);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        add.ui.edInputFeedbackMsg.setText("房间画面卡住了");
        tap(add.ui.btnSubmitFeedback);
        StandIn.await(() -> "感谢您提供反馈建议".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submit the pager moves to page 1, the list.
        assertEquals(1, activity.ui.viewPager.getCurrentItem());
        StandIn.await(() -> shown.ui.recyclerView.getAdapter().getItemCount() == 3);
        // The new feedback takes the replied one's row, and shows no reply.
        FeedbackListAdapter.BillViewHolder row = firstRow(shown);
        assertEquals("房间画面卡住了", row.itemBean.getContent());
        assertEquals(View.GONE, row.ui.feedbackContainer.getVisibility());
        // The input is cleared after sending, ready for the next feedback.
        assertTrue(add.ui.edInputFeedbackMsg.getText().toString().isEmpty());
    }

    @Test
    public void aPickedImageIsUploadedAndItsUrlSentWithTheFeedback() throws Exception {
        Charges.login(server, PHONE);
        NewFeedbackActivity activity = Robolectric.buildActivity(NewFeedbackActivity.class).setup().get();
        FeedbackAddFragment add = Screens.fragment(activity, FeedbackAddFragment.class);
        // The picker ignores a tap within 600 ms of the clock's start (its last tap counts as 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FeedbackImageAdapter.BillViewHolder addTile =
                (FeedbackImageAdapter.BillViewHolder) add.ui.recyclerView.findViewHolderForAdapterPosition(0);
        // Position 0 of the image grid is the tile that opens the picker.
        tap(addTile.ui.rootView);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                Charges.nextStarted(activity).getComponent().getClassName());

        // The picker hands the picked image to the listener the fragment gave it.
        File image = new File(activity.getCacheDir(), "room.jpg");
        // Writes a small file so the picked media has a real path to upload.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the result listener the fragment registered in the selector config directly, as
        // the picker would when the user picks.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        FeedbackAddFragment form = add;
        // The grid grows from one tile to two once the picked image is added.
        StandIn.await(() -> form.adapter.getItemCount() == 2);
        // The upload request carries the file name in its "file" field.
        assertEquals("room.jpg", server.state().lastRequest("x/common/uploadFeedback").get("file"));

        add.ui.edInputFeedbackMsg.setText("房间画面卡住了，见截图");
        tap(add.ui.btnSubmitFeedback);
        StandIn.await(() -> "感谢您提供反馈建议".equals(ShadowToast.getTextOfLatestToast()));
        // data/x/common/uploadFeedback: the uploaded image's url.
        String url = (String) server.state().load("x/common/uploadFeedback");
        // picjson is a JSON array with one object per image, holding the URL the upload answered.
        assertEquals("[{\"image\":\"" + url + "\"}]", server.state().lastRequest("x/feedback/add").get("picjson"));
    }
}
