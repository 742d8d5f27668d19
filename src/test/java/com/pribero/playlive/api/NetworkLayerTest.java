/*
 * Sends requests through Restful's task builder and through the legacy Api calls to the StandIn
 * server, and checks how each layer reports success, failures, a throwing listener, a lost login
 * and a multipart body. Each test starts a request, then StandIn.await runs the main looper, where
 * answers are delivered, until a callback has filled an AtomicReference or list. setUp clears
 * SPUtils and restarts StandIn, which cancels pending requests and resets the server, so each test
 * sees only its own answers.
 */
package com.pribero.playlive.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.IndexConfig;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.PlayerUserData;
import com.pribero.playlive.bean.RoomData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Both network layers against the stand-in server: Restful/HttpTask and the legacy Api/ApiBase.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    @Before
    public void setUp() {
        SPUtils.clear();
        StandIn.start();
    }

    @Test
    public void successHandsTheDataToTheListener() {
        AtomicReference<IndexConfig> config = new AtomicReference<>();
        // taskGet builds the request, listenSuccess receives the parsed data, and nothing is sent
        // until doTask.
        Restful.index.taskGet().listenSuccess(config::set).doTask();
        StandIn.await(() -> config.get() != null);
        assertEquals("wx0000000000000000", config.get().getWxAppid());
        assertEquals("1", config.get().getActiveConfig().getLuckyCard());
    }

    @Test
    public void failureCodeIsToastedAndReported() {
        AtomicReference<BizRes<?>> failure = new AtomicReference<>();
        // failureToast makes the task toast the server's failure message; the server rejects this
        // SMS code.
        Restful.login.taskPost().failureToast()
                .addParam("type", "sms").addParam("phone", "13800000001").addParam("code", "000000")
                .listenFailure(failure::set)
                .doTask();
        StandIn.await(() -> failure.get() != null);
        assertTrue(failure.get().isFail());
        assertEquals("短信验证码错误", failure.get().message);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSuccessListenerThatThrowsStillEndsTheTask() {
        AtomicReference<BizRes<?>> failure = new AtomicReference<>();
        AtomicReference<Boolean> finished = new AtomicReference<>(false);
        // A success listener that throws is expected to be reported to the failure listener as
        // code 999, with the finish listener still called.
        Restful.index.taskGet()
                .listenSuccess(config -> {
                    throw new IllegalStateException("broken screen");
                })
                .listenFailure(failure::set)
                .listenFinish(() -> finished.set(true))
                .doTask();
        StandIn.await(() -> failure.get() != null);
        assertEquals(999, failure.get().code);
        assertTrue(finished.get());
    }

    @Test
    public void aMultipartBodyEndsOnlyAfterItsLastPart() throws Exception {
        // Only the body is built; nothing is sent, so the URL is never contacted.
        MultipartRequest request = new MultipartRequest(Request.Method.POST, "http://localhost/x/common/uploadFeedback", null, null);
        request.setParams(Arrays.asList(new NameValuePair("file", "a.jpg", new byte[]{1}),
                new NameValuePair("file2", "b.png", new byte[]{2})));
        // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets.
        String body = new String(request.getBody(), StandardCharsets.ISO_8859_1);
        String close = "--" + request.getBodyContentType().split("boundary=")[1] + "--\r\n";
        assertTrue(body.contains("filename=\"b.png\""));
        // The first occurrence of the closing delimiter must be the last bytes of the body: it
        // comes once, after the second file's part.
        assertEquals(body.length() - close.length(), body.indexOf(close));
    }

    @Test
    public void notLoggedInCodeLogsTheUserOut() {
        // A token the server never issued, saved locally, is enough for isLogin() to report true.
        PlayerUser stale = new PlayerUser();
        stale.setId(7L);
        stale.setToken("token-the-server-never-gave");
        AppContext.getInstance().savePlayerUser(stale);
        assertTrue(AppContext.getInstance().isLogin());

        AtomicReference<BizRes<?>> failure = new AtomicReference<>();
        Restful.playerInfo.taskGet().listenFailure(failure::set).doTask();
        StandIn.await(() -> failure.get() != null);
        // The server answers not-logged-in, and the app is expected to drop the saved user.
        assertTrue(failure.get().isNotLogin());
        assertFalse(AppContext.getInstance().isLogin());
        assertNull(AppContext.getInstance().getPlayerUser());
    }

    @Test
    public void legacyRequestParsesItsBean() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<RoomData> rooms = new AtomicReference<>();
        // Only onSuccess is overridden, so the test waits on data arriving.
        Api.getRoomList(activity, false, false, "2", new ApiBase.ReqSuccessListener<RoomData>() {
            @Override
            public void onSuccess(RoomData data) {
                rooms.set(data);
            }
        });
        StandIn.await(() -> rooms.get() != null);
        assertTrue(rooms.get().isSuccess());
        assertFalse(rooms.get().getData().isEmpty());
        assertNotNull(rooms.get().getData().get(0).getRoomHost());
    }

    @Test
    public void legacyFailureReachesBothFailCallbacks() {
        List<String> calls = new ArrayList<>();
        // The server answers 401 here, and it must reach both fail overloads: the one with the
        // parsed bean first, then the one with the code.
        Api.getPlayerInfo(null, false, true, new ApiBase.ReqListener<PlayerUserData>() {
            @Override
            public void onSuccess(PlayerUserData data) {
                calls.add("success");
            }

            @Override
            public void fail(PlayerUserData data, String errMsg) {
                calls.add("data:" + data.getCode());
            }

            @Override
            public void fail(String apiCodeType, String errMsg) {
                calls.add("code:" + apiCodeType);
            }
        });
        // Waits for exactly two calls, so a success call would also end the wait and then fail the
        // order checks.
        StandIn.await(() -> calls.size() == 2);
        assertEquals("data:401", calls.get(0));
        assertEquals("code:401", calls.get(1));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
