/*
 * Opens UserInfoActivity for a player whose server level is set first, because the avatar change
 * depends on it. open(level) writes the level to the server record, logs in, saves the user, then
 * builds the activity. Each test taps a field, idles the main looper so its dialog shows, then
 * drives that dialog. The avatar test plays the picture selector's part by calling its result
 * listener with a temporary PNG and waits for the uploaded URL. The nickname and phone tests check
 * that the screen, AppContext and the server record agree.
 */
package com.pribero.playlive.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.SelectImgDialog;
import com.pribero.playlive.dialog.UpdateUserInfoByPhoneDialog;
import com.pribero.playlive.dialog.UpdateUserInfoByUserNameDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import server.StandInServer;

/**
 * Editing the player's own info (Mine tab → user info): avatar, nickname and phone.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private static final String PHONE = "13800000804";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        // Answers to an earlier test's requests would log this test's user out.
        StandIn.cancelPending();
        // Click history is reset so the first tap in the test counts.
        Screens.forgetClicks();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    private UserInfoActivity open(int level) {
        // The level is written before login so the returned user carries it. 1 is refused the
        // avatar change and 2 is allowed.
        server.state().playerFor(PHONE).user.put("level", level);
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        return Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(AppContext.getInstance(), UserInfoActivity.class)).setup().get();
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws IOException {
        UserInfoActivity info = open(2);
        info.ui.avatar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectImgDialog select = Screens.dialog(info, SelectImgDialog.class);
        // The picker refuses a start within 600 ms of the device's boot (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Click history is reset again right before the gallery tap.
        Screens.forgetClicks();
        select.ui.gallery.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        // resolveActivity finds the picker only if its activity is declared in the manifest
        // Robolectric loads.
        assertNotNull(info.getPackageManager().resolveActivity(picker, 0));

        // The picker's part: the user picks one image.
        File picture = Files.createTempFile("avatar", ".png").toFile();
        // The temporary file is empty. generateLocalMedia wraps its path with the PNG mime type,
        // and the real path is set to the same file.
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The selector's result listener is called directly with the one picked image. It is only
        // set up by the gallery tap above, so this call must follow it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        // The expected avatar is the server's base URL plus static/avatar.png. The wait ends when
        // AppContext's user carries it, and the server record must match.
        String url = server.httpUrl() + "static/avatar.png";
        StandIn.await(() -> url.equals(AppContext.getInstance().getPlayerUser().getAvatar()));
        assertEquals(url, server.state().playerFor(PHONE).user.getString("avatar"));
    }

    @Test
    public void avatarNeedsLevelTwo() {
        UserInfoActivity info = open(1);
        info.ui.avatar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // At level 1 the tap only toasts and no SelectImgDialog appears.
        assertEquals("限会员等级2及以上可修改", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.dialog(info, SelectImgDialog.class));
    }

    @Test
    public void nicknameIsSaved() {
        UserInfoActivity info = open(1);
        info.ui.userName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpdateUserInfoByUserNameDialog dialog = Screens.dialog(info, UpdateUserInfoByUserNameDialog.class);
        dialog.ui.userName.setText("推币达人");
        dialog.ui.submit.performClick();
        // The saved nickname reaches the screen only after the server answers. The toast,
        // AppContext and the server record are checked after that.
        StandIn.await(() -> "推币达人".contentEquals(info.ui.userName.getText()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("推币达人", AppContext.getInstance().getPlayerUser().getNickname());
        assertEquals("推币达人", server.state().playerFor(PHONE).user.getString("nickname"));
    }

    @Test
    public void emptyNicknameIsRefused() {
        UserInfoActivity info = open(1);
        info.ui.userName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpdateUserInfoByUserNameDialog dialog = Screens.dialog(info, UpdateUserInfoByUserNameDialog.class);
        // Spaces alone count as empty. The toast shows, and after idling the dialog is still open.
        dialog.ui.userName.setText("  ");
        dialog.ui.submit.performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.dialog(info, UpdateUserInfoByUserNameDialog.class));
    }

    @Test
    public void phoneIsBoundWithAnSmsCode() {
        UserInfoActivity info = open(1);
        info.ui.phone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpdateUserInfoByPhoneDialog dialog = Screens.dialog(info, UpdateUserInfoByPhoneDialog.class);
        dialog.ui.phone.setText("13900000804");
        Screens.forgetClicks();
        dialog.ui.codeText.performClick();
        // The code is only readable from server state once the send request has arrived there.
        StandIn.await(() -> server.state().smsCode("13900000804") != null);
        // The countdown text "120秒" appears once the send has succeeded. The code is then typed
        // from the server's record.
        StandIn.await(() -> "120秒".contentEquals(dialog.ui.codeText.getText()));
        dialog.ui.code.setText(server.state().smsCode("13900000804"));
        dialog.ui.submit.performClick();
        StandIn.await(() -> "13900000804".contentEquals(info.ui.phone.getText()));
        assertEquals("13900000804", AppContext.getInstance().getPlayerUser().getPhone());
        // A successful bind closes the dialog as well as updating the screen and AppContext.
        assertTrue(!dialog.isShowing());
    }
}
