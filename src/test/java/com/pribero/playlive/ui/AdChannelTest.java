/*
 * Checks which ad-channel events the app reports, reading the event lists recorded by the
 * TurboAgent and BaiduAction classes or the requests the StandInServer received. Each test forces
 * the channel by writing AppContext's private appChannel field, notes how many events already
 * exist, drives a screen or flow, and compares only the events added since. The flows covered are
 * consent on the welcome screen, MainActivity's activation, a new user's SMS login, a paid
 * first-charge offer, the aliad channel's server requests and a room page's resume and pause.
 * Pending answers are cancelled before and after each test so they cannot reach another test's
 * user.
 */
package com.pribero.playlive.ui;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.baidu.mobads.action.BaiduAction;
import com.kwai.monitor.log.TurboAgent;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.common.AdChannel;
import com.pribero.playlive.dialog.FirstChargeDialog;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.dialog.ProtocolDialog;
import com.pribero.playlive.dialog.QueryChargeDialog;
import com.pribero.playlive.dialog.SmsLoginDialog;
import com.pribero.playlive.ui.play.PushCoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The ad channel's events (AdChannel), as the channel's SDK stand-ins record them: consent, the
 * main screen's activation, registration and login, a paid charge and the room pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChannelTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Answers to an earlier test's requests would reach this test's user.
        StandIn.cancelPending();
        // Clearing stored preferences starts each test without saved state from an earlier one.
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    /** The build's channel (the manifest's APP_CHANNEL), as another channel's package has it. */
    private static void channel(String name) throws Exception {
        // Writes the field on the shared AppContext instance; code that reads the channel later in
        // the test sees the new name.
        Field field = AppContext.class.getDeclaredField("appChannel");
        field.setAccessible(true);
        field.set(AppContext.getInstance(), name);
    }

    /** The events recorded since the given count. */
    private static List<String> since(List<String> events, int from) {
        // The lists keep events from earlier actions, so only the part after the saved count is
        // compared; subList returns a view of that tail.
        return events.subList(from, events.size());
    }

    @Test
    public void consentStartsTheChannelAndTheMainScreenReportsActive() throws Exception {
        channel("kuaishou");
        int from = TurboAgent.recordedEvents().size();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // No event is recorded before the protocol is accepted.
        assertEquals(List.of(), since(TurboAgent.recordedEvents(), from));

        tap(Screens.dialog(welcome, ProtocolDialog.class).ui.tvSure);
        List<String> events = since(TurboAgent.recordedEvents(), from);
        assertEquals(1, events.size());
        // Accepting records exactly one event, an init carrying the forced channel.
        assertTrue(events.get(0), events.get(0).startsWith("init ") && events.get(0).contains("channel=kuaishou"));

        AtomicReference<Intent> next = new AtomicReference<>();
        // Each check advances the main looper by 100 ms; getNextStartedActivity removes the intent
        // it returns, so the first one found is kept and not asked for again.
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (next.get() == null) {
                next.set(shadowOf(welcome).getNextStartedActivity());
            }
            return next.get() != null;
        });
        Robolectric.buildActivity(MainActivity.class, next.get()).setup();
        // Starting MainActivity from the welcome screen's intent ends the list with onAppActive.
        assertEquals("onAppActive", TurboAgent.recordedEvents().get(TurboAgent.recordedEvents().size() - 1));
    }

    @Test
    public void aNewUsersLoginReportsRegistrationAndLogin() throws Exception {
        AppContext.getInstance().agreeProtocol();
        channel("baidu2");
        int from = BaiduAction.recordedEvents().size();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement box is ticked before the SMS login button is tapped.
        tap(login.ui.cbxAgree);
        tap(login.ui.btnSmsLogin);
        SmsLoginDialog sms = Screens.dialog(login, SmsLoginDialog.class);
        // The picture code appears in the server's "pictures" map once the dialog has requested
        // it; the first stored value is typed into the dialog.
        StandIn.await(() -> !((Map<?, ?>) server.state().codes().get("pictures")).isEmpty());
        String picture = (String) ((Map<?, ?>) server.state().codes().get("pictures")).values().iterator().next();

        sms.ui.phone.setText("13800000074");
        sms.ui.inputGraphicVerificationCode.setText(picture);
        tap(sms.ui.send);
        // The SMS code exists on the server only after the send request, so the test waits for it
        // before typing it in.
        StandIn.await(() -> server.state().smsCode("13800000074") != null);
        sms.ui.code.setText(server.state().smsCode("13800000074"));
        tap(sms.ui.submit);

        // Signed up just now, so the login counts as a registration as well.
        StandIn.await(() -> login.isFinishing());
        // The phone had no account, so the one login yields REGISTER followed by LOGIN, in that
        // order.
        assertEquals(List.of("logAction REGISTER", "logAction LOGIN"), since(BaiduAction.recordedEvents(), from));
    }

    @Test
    public void aPaidChargeIsReported() throws Exception {
        AppContext.getInstance().agreeProtocol();
        PlayerUser user = JSON.toJavaObject(server.state().login("13800000075"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The channel and the starting count are set after MainActivity starts, so only events
        // from the charge are compared.
        channel("kuaishou");
        int from = TurboAgent.recordedEvents().size();

        // The first-charge offer, paid with Alipay (the default).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.await(() -> Screens.dialog(main, FirstChargeDialog.class) != null);
        FirstChargeDialog offer = Screens.dialog(main, FirstChargeDialog.class);
        tap(offer.ui.submit);
        // The payment dialog and then the query dialog open in the offer's child fragment manager,
        // not the activity's.
        tap(Screens.fragment(offer.getChildFragmentManager(), PaymentDialog.class).ui.submit);
        StandIn.await(() -> Screens.fragment(offer.getChildFragmentManager(), QueryChargeDialog.class) != null);
        // The Alipay page is only started here, never run; payment is marked on the server
        // instead.
        assertEquals(AlipayH5Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Alipay's part: the stand-in marks the order paid, and the dialog's polling finds it.
        AtomicReference<String> orderNo = new AtomicReference<>();
        // The order number comes from the first entry of the charge list.
        Restful.chargeList.taskGet().listenSuccess(orders -> orderNo.set(orders.get(0).getOrderNo())).doTask();
        StandIn.await(() -> orderNo.get() != null);
        server.state().pay(orderNo.get());
        // Each check advances the looper 500 ms so the query dialog's polling can see the paid
        // order and report it.
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return TurboAgent.recordedEvents().size() > from;
        });
        // Exactly one event is added: onPay with 6.0.
        assertEquals(List.of("onPay 6.0"), since(TurboAgent.recordedEvents(), from));
    }

    @Test
    public void theAliadChannelSendsActivationAndPaymentToTheServer() throws Exception {
        AppContext.getInstance().agreeProtocol();
        channel("aliad");
        Robolectric.buildActivity(MainActivity.class).setup();
        // With aliad, MainActivity's activation goes to the server at d/ad/active.
        StandIn.await(() -> server.state().lastRequest("d/ad/active") != null);

        // Reporting a payment directly sends d/ad/charge carrying the order number and the amount,
        // both as strings.
        AdChannel.onPaymentInfo("coin", "6元", "P6", "CO600", 600);
        StandIn.await(() -> server.state().lastRequest("d/ad/charge") != null);
        assertEquals("CO600", server.state().lastRequest("d/ad/charge").get("orderNo"));
        assertEquals("600", server.state().lastRequest("d/ad/charge").get("amount"));
    }

    @Test
    public void roomPagesAreReported() throws Exception {
        AppContext.getInstance().agreeProtocol();
        PlayerUser user = JSON.toJavaObject(server.state().login("13800000076"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        channel("kuaishou");
        AtomicReference<Room> room = new AtomicReference<>();
        // Room 1 is fetched through roomCheckInto so the activity can be started with a real Room
        // extra.
        Restful.roomCheckInto.taskGet().addParam("roomId", 1).listenSuccess(room::set).doTask();
        StandIn.await(() -> room.get() != null);
        // The count is taken after the fetch, so only the room page's own events are compared.
        int from = TurboAgent.recordedEvents().size();

        Intent intent = new Intent(AppContext.getInstance(), PushCoinActivity.class).putExtra("key_current_room", room.get());
        // setup brings the activity through resume, and pause adds its matching event, in that
        // order.
        ActivityController<PushCoinActivity> controller = Robolectric.buildActivity(PushCoinActivity.class, intent).setup();
        controller.pause();
        assertEquals(List.of("onPageResume PushCoinActivity", "onPagePause PushCoinActivity"),
                since(TurboAgent.recordedEvents(), from));
    }
}
