/*
 * Drives the treasure bowl end to end under Robolectric against the StandInServer. setUp logs a
 * player in who is past the beginner days, opens MainActivity, taps the index entry and builds
 * TreasureBowlActivity from the very intent that tap started. Each test then works on that shared
 * bowl and on the server's state. Tests wait with StandIn.await for answers to reach the views,
 * and some rewrite a server answer with setAnswer before reloading. tearDown calls
 * LeisureTab.close after every test.
 */
package com.pribero.playlive.ui.leisure.treasureBowl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.index.IndexFragment;
import com.pribero.playlive.ui.leisure.LeisureTab;
import com.pribero.playlive.ui.play.InRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The treasure bowl (E7), opened from the index page: its three pages, buying a lucky bag through
 * PaymentDialog, and claiming a reached cumulative-charge reward.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasureBowlActivityTest {
    /**
     * One number for every test: setUp edits this player's server record and then logs in with it,
     * so both calls must name the same player.
     */
    private static final String PHONE = "13800001309";
    private StandInServer server;
    /**
     * Set in setUp from the intent the index tap actually started, so it gets whatever extras the
     * index passed.
     */
    private TreasureBowlActivity bowl;

    @Before
    public void setUp() {
        // Drops answers still pending from an earlier test before this test sends any request.
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        // Past the beginner days the index shows the treasure bowl instead of the beginner page.
        server.state().playerFor(PHONE).user.put("freshActivityTime", "2024-06-08 00:00:00");
        // fastjson converts the login answer into the PlayerUser that the app later reads back
        // from AppContext.
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);

        MainActivity main = LeisureTab.start();
        IndexFragment index = Screens.fragment(main, IndexFragment.class);
        // Confirms that the index took the past-beginner branch before the tap, so a wrong entry
        // fails here and not in the bowl.
        assertEquals("聚宝盆", index.ui.xinshoufuliText.getText().toString());
        LeisureTab.tap(index.ui.xinshoufuli);
        // Robolectric only records the started intent and does not launch it, hence the explicit
        // buildActivity with that intent below.
        Intent toBowl = shadowOf(main).getNextStartedActivity();
        assertEquals(TreasureBowlActivity.class.getName(), toBowl.getComponent().getClassName());
        // setup() runs create, start and resume, so the first page's fragment is attached and has
        // asked for its data when each test begins.
        bowl = Robolectric.buildActivity(TreasureBowlActivity.class, toBowl).setup().get();
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    @Test
    public void theThreePagesListTheirOffers() {
        SurpriseGiftPackageFragment bags = Screens.fragment(bowl, SurpriseGiftPackageFragment.class);
        // Both layouts must be filled before the price is read, so that btnShop is checked after
        // the page is drawn from its answer.
        StandIn.await(() -> bags.ui.linearLayoutRootMix.getChildCount() > 0 && bags.ui.linearLayoutRootMax.getChildCount() > 0);
        assertEquals("¥6", bags.ui.btnShop.getText().toString());

        LeisureTab.tap(bowl.ui.tab2);
        LuckyBagStackingGameFragment gifts = Screens.fragment(bowl, LuckyBagStackingGameFragment.class);
        // The second fragment loads its own list after the tab switch, so its adapter is awaited
        // until it holds both plans.
        StandIn.await(() -> gifts.ui.recyclerView.getAdapter().getItemCount() == 2);

        LeisureTab.tap(bowl.ui.tab3);
        AccumulatedRechargeHappyGiftFragment charges = Screens.fragment(bowl, AccumulatedRechargeHappyGiftFragment.class);
        // Both the day list and the week list must show two rows before tvDayPrice is read.
        StandIn.await(() -> charges.ui.accumulatedRechargeHappyGift.getChildCount() == 2
                && charges.ui.accumulatedRechargeHappyGiftWeekSub.getChildCount() == 2);
        assertEquals("30", charges.ui.tvDayPrice.getText().toString());
        assertTrue(bowl.ui.tab3.isSelected());
    }

    @Test
    public void aPlanWithoutTasksShowsNoTaskRows() {
        LeisureTab.tap(bowl.ui.tab2);
        LuckyBagStackingGameFragment gifts = Screens.fragment(bowl, LuckyBagStackingGameFragment.class);
        StandIn.await(() -> gifts.ui.recyclerView.getAdapter().getItemCount() == 2);
        // Baseline: before the edit, the first plan's card holds one task row, and the later count
        // of zero is compared against it.
        LinearLayout tasks = InRoom.row(gifts.ui.recyclerView, 0).findViewById(R.id.taskLineLayout);
        assertEquals(1, tasks.getChildCount());

        // The reload lists the first plan, bought twice now, with no tasks: its card, drawn
        // again, shows none.
        JSONObject info = (JSONObject) server.state().load("x/treasure/bowl/surprise/info");
        info.getJSONArray("plans").getJSONObject(0).put("buyCount", 2);
        info.getJSONArray("plans").getJSONObject(0).put("taskList", new JSONArray());
        server.state().setAnswer("x/treasure/bowl/surprise/info", info);
        // getData is called directly, so the list reloads without leaving the tab.
        gifts.getData();
        // The wait is keyed on priceHintSize reading 2, the edited buyCount. This proves the card
        // was redrawn from the new answer before its task rows are counted, since counting earlier
        // would read the old card.
        StandIn.await(() -> "2".contentEquals(((TextView) InRoom.row(gifts.ui.recyclerView, 0)
                .findViewById(R.id.priceHintSize)).getText()));
        LinearLayout shown = InRoom.row(gifts.ui.recyclerView, 0).findViewById(R.id.taskLineLayout);
        assertEquals(0, shown.getChildCount());
    }

    @Test
    public void aLuckyBagIsBoughtWithItsPlan() {
        SurpriseGiftPackageFragment bags = Screens.fragment(bowl, SurpriseGiftPackageFragment.class);
        StandIn.await(() -> bags.ui.linearLayoutRootMix.getChildCount() > 0);
        // The buy button inside the first mix row, not the page-level btnShop checked in the first
        // test.
        TextView buy = bags.ui.linearLayoutRootMix.getChildAt(0).findViewById(R.id.btnShop);
        assertEquals("购买", buy.getText().toString());
        LeisureTab.tap(buy);
        // The dialog appears only after an answer, so it is awaited and not read right after the
        // tap.
        StandIn.await(() -> Screens.dialog(bowl, PaymentDialog.class) != null);
        PaymentDialog pay = Screens.dialog(bowl, PaymentDialog.class);
        assertEquals("小福袋1", pay.ui.name.getText().toString());
        assertEquals("¥6.00", pay.ui.price.getText().toString());

        LeisureTab.tap(pay.ui.submit);
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // here and is not lost on a later poll.
        AtomicReference<Intent> alipay = new AtomicReference<>();
        StandIn.await(() -> {
            if (alipay.get() == null) {
                alipay.set(shadowOf(bowl).getNextStartedActivity());
            }
            return alipay.get() != null;
        });
        // The orderNo query parameter of the url extra identifies the order, and pay returns the
        // server's record of it, so the plan and charge count sent by the dialog can be checked.
        JSONObject order = server.state().pay(Uri.parse(alipay.get().getStringExtra("url")).getQueryParameter("orderNo"));
        assertEquals(51, order.getIntValue("planId"));
        assertEquals(80, order.getIntValue("chargeCount"));
    }

    @Test
    public void aReachedChargeRewardIsClaimedOnceAndAnUnreachedOneNot() throws InterruptedException {
        LeisureTab.tap(bowl.ui.tab3);
        AccumulatedRechargeHappyGiftFragment charges = Screens.fragment(bowl, AccumulatedRechargeHappyGiftFragment.class);
        StandIn.await(() -> charges.ui.accumulatedRechargeHappyGift.getChildCount() == 2);

        // 30 of 30 charged today: the first reward can be claimed.
        LeisureTab.tap(charges.ui.accumulatedRechargeHappyGift.getChildAt(0).findViewById(R.id.receive));
        StandIn.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the list is drawn again; waiting for two rows means the next tap
        // hits the redrawn row.
        StandIn.await(() -> charges.ui.accumulatedRechargeHappyGift.getChildCount() == 2);
        // A second tap on the same reward must bring the already-claimed toast, which shows that
        // the claim counted once.
        LeisureTab.tap(charges.ui.accumulatedRechargeHappyGift.getChildAt(0).findViewById(R.id.receive));
        StandIn.await(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));

        // 30 of 100: not reached, the tap sends nothing.
        ShadowToast.reset();
        LeisureTab.tap(charges.ui.accumulatedRechargeHappyGift.getChildAt(1).findViewById(R.id.receive));
        Thread.sleep(500);   // an answer, were a request sent, would be back by now
        // Idling the main looper runs anything an answer posted, so a null toast afterwards shows
        // that no request was handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
