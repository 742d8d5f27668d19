/*
 * Exercises the lucky card page, switcher entry 2, against the StandInServer: drawing a card,
 * exchanging a row, sending an owned card to another player who then accepts it, closing a
 * drawn-card dialog when the screen is recreated, the records dialog, checks on the friend id, and
 * the login redirect. openCards opens the leisure tab, chooses the page and waits for 7 chips in
 * the card strip and 2 rows in the exchange list. Logging in is left to each test, because one
 * signs in two accounts in turn and another runs logged out; the tall-screen qualifier gives the
 * list room beside the strip.
 */
package com.pribero.playlive.ui.leisure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.SweepstakesCardContentsDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.leisure.dialog.RedPacketRecordDialog;
import com.pribero.playlive.ui.leisure.dialog.SetCardsToSendFriendsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * Lucky card collection (E4): drawing, exchanging, sending a card to a friend and receiving it,
 * and the records.
 */
@RunWith(RobolectricTestRunner.class)
// The exchange list gets the height the card strip leaves: a tall screen shows both.
@Config(qualifiers = "h2000dp")
public class LuckyCardFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // No user is logged in after this setup until a test calls login, which lets the
        // logged-out test reach the page as it is.
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    private PlayerUser login(String phone) {
        // The server logs the phone in and the returned user is saved in AppContext, so the page
        // loads and requests run as that player; the user is returned so its id and nickname can
        // be used.
        PlayerUser user = JSON.toJavaObject(server.state().login(phone), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        return user;
    }

    private LuckyCardFragment openCards() {
        MainActivity main = LeisureTab.open();
        LuckyCardFragment cards = LeisureTab.choose(main, 2, LuckyCardFragment.class);
        // Both counts must be reached, because the tests go on to index chip 0 and row 0 of the
        // exchange list.
        StandIn.await(() -> cards.ui.rootViewCollectorChip.getChildCount() == 7
                && cards.ui.recyclerView.getAdapter().getItemCount() == 2);
        return cards;
    }

    @Test
    public void drawingShowsTheCardAndARowExchanges() {
        login("13800001305");
        LuckyCardFragment cards = openCards();
        // Account 13800001305 starts with two draws left, which the label shows.
        assertEquals("当前还可抽卡2次", cards.ui.numberOfDraws.getText().toString());
        // The first card, 机 (code 2), is owned: its chip shows the card's face.
        ImageView first = cards.ui.rootViewCollectorChip.getChildAt(0).findViewById(R.id.image);
        assertEquals(R.mipmap.icon_jieji_jika_ji1, shadowOf(first.getDrawable()).getCreatedFromResId());

        LeisureTab.tap(cards.ui.submit);
        // Tapping submit draws a card, and the drawn card appears in a
        // SweepstakesCardContentsDialog whose action offers sending it to a friend.
        StandIn.await(() -> Screens.dialog(cards, SweepstakesCardContentsDialog.class) != null);
        SweepstakesCardContentsDialog drawn = Screens.dialog(cards, SweepstakesCardContentsDialog.class);
        assertEquals("集齐指定卡组即可无限次兑奖\n全部集齐领888街机币", drawn.ui.tvName.getText().toString());
        assertEquals("赠送好友", drawn.ui.tvAction.getText().toString());
        drawn.dismiss();

        // Row 0 may have no holder until a frame lays it out, so each try idles 16 ms; the
        // exchange ends when the success toast appears.
        LeisureTab.awaitLaidOut(() -> cards.ui.recyclerView.findViewHolderForAdapterPosition(0) != null);
        LeisureTab.tap(cards.ui.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.submit));
        StandIn.await(() -> "兑换成功，可前往 个人中心-账户记录 查看".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCardSentToAFriendWaitsForTheFriendToAcceptIt() {
        // The friend is logged in on the server only, to get an id that exists; AppContext keeps
        // the sender until the friend's turn.
        PlayerUser friend = JSON.toJavaObject(server.state().login("13800001306"), PlayerUser.class);
        PlayerUser me = login("13800001305");
        LuckyCardFragment cards = openCards();

        // The first card (机) is owned once: its chip opens the card, whose button sends it.
        LeisureTab.tap(cards.ui.rootViewCollectorChip.getChildAt(0));
        StandIn.await(() -> Screens.dialog(cards, SweepstakesCardContentsDialog.class) != null);
        LeisureTab.tap(Screens.dialog(cards, SweepstakesCardContentsDialog.class).ui.tvAction);
        StandIn.await(() -> Screens.dialog(cards, SetCardsToSendFriendsDialog.class) != null);
        SetCardsToSendFriendsDialog send = Screens.dialog(cards, SetCardsToSendFriendsDialog.class);
        // At this point the sender has 3 sends left for the day.
        assertEquals("您今日还可以赠送3次", send.ui.size.getText().toString());
        // The friend's real id is entered here, unlike aSendNeedsAKnownFriendId, which tries a
        // blank id and an unknown one.
        send.ui.editStr.setText(String.valueOf(friend.getId()));
        LeisureTab.tap(send.ui.tvAction);
        StandIn.await(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send both toasts and closes the send dialog.
        assertFalse(send.isShowing());

        // The friend opens the page and finds the card (a second after the card dialog's last show,
        // as the same dialog shows again only then).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Saving the friend in AppContext makes the second openCards load the friend's cards, and
        // the pending gift then appears at once in the card dialog.
        login("13800001306");
        LuckyCardFragment friendsCards = openCards();
        StandIn.await(() -> Screens.dialog(friendsCards, SweepstakesCardContentsDialog.class) != null);
        SweepstakesCardContentsDialog gift = Screens.dialog(friendsCards, SweepstakesCardContentsDialog.class);
        assertEquals(me.getNickname() + "送给您一张卡", gift.ui.hint.getText().toString());
        // The gift dialog hides its close button; accepting through tvAction toasts and removes
        // the dialog from the fragment.
        assertEquals(View.GONE, gift.ui.close.getVisibility());
        LeisureTab.tap(gift.ui.tvAction);
        StandIn.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()) && !gift.isShowing());
        assertNull(Screens.dialog(friendsCards, SweepstakesCardContentsDialog.class));
    }

    @Test
    public void aDrawnCardOpenWhenTheScreenIsRecreatedCloses() {
        login("13800001305");
        LuckyCardFragment cards = openCards();
        LeisureTab.tap(cards.ui.submit);
        StandIn.await(() -> Screens.dialog(cards, SweepstakesCardContentsDialog.class) != null);

        // A rotation recreates the screen; the card dialog, which no longer knows its card, goes.
        MainActivity again = LeisureTab.recreate((MainActivity) cards.requireActivity());
        StandIn.await(() -> LeisureTab.current(again, LuckyCardFragment.class) != null);
        LuckyCardFragment restored = LeisureTab.current(again, LuckyCardFragment.class);
        // The restored fragment's child fragment manager is where the dialog would come back, and
        // the test waits until no such dialog is there.
        StandIn.await(() -> Screens.fragment(restored.getChildFragmentManager(), SweepstakesCardContentsDialog.class) == null);
    }

    @Test
    public void theRecordsList() {
        login("13800001305");
        LuckyCardFragment cards = openCards();
        LeisureTab.tap(cards.ui.redPacketRecord);
        StandIn.await(() -> Screens.dialog(cards, RedPacketRecordDialog.class) != null);
        RedPacketRecordDialog records = Screens.dialog(cards, RedPacketRecordDialog.class);
        // The records dialog fills its list after it shows; this account has 2 records on the
        // server.
        StandIn.await(() -> records.ui.recyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aSendNeedsAKnownFriendId() {
        login("13800001305");
        LuckyCardFragment cards = openCards();
        LeisureTab.tap(cards.ui.rootViewCollectorChip.getChildAt(0));
        StandIn.await(() -> Screens.dialog(cards, SweepstakesCardContentsDialog.class) != null);
        LeisureTab.tap(Screens.dialog(cards, SweepstakesCardContentsDialog.class).ui.tvAction);
        StandIn.await(() -> Screens.dialog(cards, SetCardsToSendFriendsDialog.class) != null);
        SetCardsToSendFriendsDialog send = Screens.dialog(cards, SetCardsToSendFriendsDialog.class);

        // A blank id is refused on the tap itself: the toast is checked at once, without waiting
        // for an answer.
        send.ui.editStr.setText("  ");
        LeisureTab.tap(send.ui.tvAction);
        assertEquals("请输入好友ID", ShadowToast.getTextOfLatestToast());
        // An unknown id goes to the server, whose answer toasts, and the dialog stays open for
        // another try.
        send.ui.editStr.setText("99999");
        LeisureTab.tap(send.ui.tvAction);
        StandIn.await(() -> "好友ID不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(send.isShowing());
    }

    @Test
    public void loggedOutTheDrawAsksForLogin() {
        // Nobody logs in here: the page shows its logged-out label, and the draw button starts
        // LoginActivity instead of drawing.
        MainActivity main = LeisureTab.open();
        LuckyCardFragment cards = LeisureTab.choose(main, 2, LuckyCardFragment.class);
        StandIn.await(() -> "未登录".contentEquals(cards.ui.numberOfDraws.getText()));
        LeisureTab.tap(cards.ui.submit);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
