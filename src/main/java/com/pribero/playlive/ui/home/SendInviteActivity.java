/*
 * Runs the invite screen, built around a server summary that loadData fetches at start and again
 * after each claim. That summary sets the claim button's state, the pending amount kept in its
 * tag, and whether the code-entry section shows. Users can claim the pending award, enter someone
 * else's invite code, or copy their own id. Sharing draws a poster with the id as invite code and
 * saves it as a JPEG under DCIM. It then opens a chooser limited to a few share targets. After a
 * share, the next background-state change with value true submits the daily share task once.
 */
package com.pribero.playlive.ui.home;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.pribero.base.util.BoolUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.base.BaseBean;
import com.pribero.playlive.bean.InviteTotalAwardData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivitySendInviteBinding;
import com.pribero.playlive.dialog.LoginDialog;
import com.pribero.playlive.dialog.ReceiveAwardResultDialog;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.util.ImgUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 邀请有礼界面
 */

public class SendInviteActivity extends BaseActivity<ActivitySendInviteBinding> {
    /**
     * Snapshot of the logged-in user taken in onCreate, which copy() relies on. invite() reads the
     * current user again instead.
     */
    private PlayerUser user;
    /**
     * Set once the share chooser has been started, and cleared by shareTriggerBusiness so each
     * share submits the task at most once.
     */
    private boolean isEnterShare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout.LayoutParams paramsHeadLayout = (RelativeLayout.LayoutParams) ui.headLayout.getLayoutParams();
        paramsHeadLayout.width = DisplayUtil.getWinWidth(this);
        // The header fills the window width at a 2250:786 ratio. For example, width 1080 gives
        // 1080*786/2250 = 377.
        paramsHeadLayout.height = paramsHeadLayout.width * 786 / 2250;

        ViewUtil.onSafeClick(ui.invite, v -> onBtnInviteClicked(v));
        ViewUtil.onSafeClick(ui.submit, v -> acceptInvite(v));
        ViewUtil.onSafeClick(ui.copy, v -> copy(v));
        ViewUtil.onSafeClick(ui.receiveInviteReward, v -> receiveInviteReward(v));
        user = AppContext.getInstance().getPlayerUser();
        // The player id is shown when there is a user, and the avatar only when it is non-blank.
        if (null != user) {
            if (StrUtil.isNotBlank(user.getAvatar())) {
                ImgUtil.loadAvatar(ui.ivAvatar, user.getAvatar());
            }
            ui.playerId.setText(String.valueOf(user.getId()));
        } else {
            ui.playerId.setText("请登录");
        }
        loadData();
    }

    private void loadData() {
        Api.summary(getSupportFragmentManager(), false, true, new ApiBase.ReqSuccessListener<InviteTotalAwardData>() {
            @Override
            public void onSuccess(InviteTotalAwardData data) {
                InviteTotalAwardData.Data d = data.getData();
                ui.receiveInviteReward.setEnabled(NumUtil.gt(d.getPendingAward(), 0));
                // The tag carries the pending award to receiveInviteReward. It is overwritten on
                // every reload.
                ui.receiveInviteReward.setTag(d.getPendingAward());
                // The invite-code entry section is hidden once the server reports an inviter
                // filled in. A null flag counts as false, so the section stays visible.
                ui.repairReportLayout.setVisibility(BoolUtil.bool(d.getFillInviteUser(), false) ? View.GONE : View.VISIBLE);
                // Count and received award are concatenated as they arrive, so a null value would
                // show as the text null.
                ui.inviteNum.setText(d.getInviteNum() + "人");
                ui.receivedAward.setText(d.getReceivedAward() + "游戏币");
            }
        });
    }

    private void receiveInviteReward(View view) {
        // The pending amount is read back from the button tag that loadData wrote.
        final Long totalAward = (Long) NumUtil.getVal(view.getTag(), 0);
        // Zero or negative amounts only show a toast, and no claim request is sent.
        if (totalAward <= 0) {
            Toasts.showShort("暂无奖励，快去邀请新人吧");
            return;
        }
        Api.receiveReward(getSupportFragmentManager(), true, true, new ApiBase.ReqSuccessListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                new ReceiveAwardResultDialog()
                        .setAward1(NumUtil.parseLong(data.getData(), totalAward))
                        .show(getSupportFragmentManager());
                // The button is disabled and its tag zeroed right away, so a repeat tap sees 0
                // before the reload below refreshes it.
                ui.receiveInviteReward.setEnabled(false);
                ui.receiveInviteReward.setTag(0L);
                loadData();
            }
        });


    }

    private void copy(View v) {
        if (null == user) {
            LoginDialog.getInstance().show(getSupportFragmentManager());
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Txt", String.valueOf(user.getId()));
        cm.setPrimaryClip(mClipData);
        Toasts.showShort("复制成功");
    }


    private void acceptInvite(View view) {
        // An empty code shows a toast and sends no request.
        if (TextUtils.isEmpty(ui.inviteCode.getText())) {
            Toasts.showShort("请输入邀请码");
            return;
        }
        String code = ui.inviteCode.getText().toString();
        Api.inviteAccept(getSupportFragmentManager(), true, true, code, new ApiBase.ReqSuccessListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                Toasts.showShort("操作成功");
                // After success the code-entry section is hidden, as loadData does once an inviter
                // is recorded.
                ui.repairReportLayout.setVisibility(View.GONE);
                new ReceiveAwardResultDialog()
                        .setAward1(NumUtil.parseLong(data.getData(), 100L))
                        .show(getSupportFragmentManager());
            }
        });
    }

    private void onBtnInviteClicked(View v) {
        // invite is registered as the permission-grant listener before the storage check runs.
        setPermissionGrantListener(this::invite);
        // With the permission held, the poster flow runs at once. Otherwise this method only shows
        // a toast.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            invite();
        } else {
            Toasts.showLong("没有存储权限，请到设置中开启");
        }
    }

    void invite() {
        // The current user is read again here, not the field cached in onCreate. A null user opens
        // the login dialog.
        PlayerUser user = AppContext.getInstance().getPlayerUser();
        if (null == user) {
            LoginDialog.getInstance().show(getSupportFragmentManager());
            return;
        }
        // The bitmap is recycled inside saveImageToGallery on success, so only the returned file
        // is used afterwards.
        Bitmap bitmap = drawImage(user);
        File f = saveImageToGallery(bitmap);
        if (null == f) {
            Toasts.showShort("保存图片失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri u;
        // 兼容7.0
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 设置Intent权限
            u = FileProvider.getUriForFile(this, "com.pribero.playlive.imageFileProvider", f);
        } else {
            u = Uri.fromFile(f);
        }
        intent.putExtra(Intent.EXTRA_STREAM, u);

        try {
            PackageManager packageManager = getPackageManager();
            // Lists every activity that can receive this image send intent.
            List<ResolveInfo> activityList = packageManager.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            List<Intent> targetedShareIntents = new ArrayList<>();
            for (final ResolveInfo app : activityList) {
                String packageName = app.activityInfo.packageName;
                Intent targetedShareIntent = null;
                // 微信好友 微信朋友圈
                if (app.activityInfo.name.contains("com.tencent.mm.ui.tools.ShareImgUI") ||
                        app.activityInfo.name.contains("com.tencent.mm.ui.tools.ShareToTimeLineUI") ||
                        // QQ
                        app.activityInfo.name.contains("com.tencent.mobileqq.activity.JumpActivity") ||
                        // 微博
                        app.activityInfo.packageName.contains("com.sina.weibo")) {
                    targetedShareIntent = new Intent();
                    targetedShareIntent.setAction(Intent.ACTION_SEND);
                    targetedShareIntent.setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
                    targetedShareIntent.putExtra(Intent.EXTRA_STREAM, u);
                    targetedShareIntent.setType("image/*");
                }
                if (null != targetedShareIntent) {
                    targetedShareIntents.add(targetedShareIntent);
                }
            }
            // The first matching target becomes the chooser's main intent and the rest are added
            // as initial intents. With no match, remove(0) throws, and the catch below shows the
            // share-error toast.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "分享给朋友");
            chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    targetedShareIntents.toArray(new Intent[]{}));
            startActivity(chooserIntent);
            // The flag is set only after the chooser has been started without an exception.
            isEnterShare = true;
        } catch (Exception e) {
            LogUtil.e("分享出错", e);
            Toasts.showShort("分享出错");
        }
    }

    /**
     * Draws the invite poster on a mutable ARGB_8888 copy of the bundled background, using
     * absolute pixel coordinates. Top to bottom it places the avatar (y 100–260), the nickname
     * with its baseline at 292, and two lines at 358 and 408. Below them come a white card from y
     * 500 to 1100 inset 100px on each side, a caption at 568, the QR code at 600–820, a caption at
     * 928 and the id at 1024. Text is centred horizontally and drawn with its baseline on each
     * rectangle's bottom edge.
     */
    private Bitmap drawImage(PlayerUser user) {
        Bitmap bg = loadImage("bg_share.png");
        Bitmap qr = loadImage("qr_download.png");
        // Bitmaps decoded by BitmapFactory are immutable by default, and a Canvas needs a mutable
        // one, hence the copy.
        Bitmap bitmap = bg.copy(Bitmap.Config.ARGB_8888, true);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        // The draw filter turns on anti-aliasing and bitmap filtering for every draw, including
        // bitmaps drawn with a null paint.
        PaintFlagsDrawFilter mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(mDrawFilter);

        int avatarSize = 160;
        int qrSize = 220;

        // 画头像底色
        p2.setColor(Color.WHITE);
        // White disc centred at (width/2, 180) with radius 74, just inside the 160px avatar
        // square.
        canvas.drawCircle(bg.getWidth() / 2, 100 + avatarSize / 2, avatarSize / 2 - 6, p2);
        // 用户上传头像
        Rect r;
        if (!TextUtils.isEmpty(user.getAvatar())) {
            ui.ivAvatar.setDrawingCacheEnabled(true);
            // The avatar is copied from the image view's drawing cache, so the poster shows
            // whatever that view currently displays.
            Bitmap avatar = Bitmap.createBitmap(ui.ivAvatar.getDrawingCache());
            r = new Rect(0, 0, avatar.getWidth(), avatar.getHeight());
            // The avatar is scaled into a 160×160 square centred horizontally from y 100 to 260.
            RectF f = new RectF(bg.getWidth() / 2 - avatarSize / 2, 100, bg.getWidth() / 2 + avatarSize / 2, 100 + avatarSize);
            canvas.drawBitmap(avatar, r, f, null);
            ui.ivAvatar.setDrawingCacheEnabled(false);
        }
        // 画昵称
        p.setTextAlign(Paint.Align.CENTER);
        p.setTypeface(Typeface.DEFAULT_BOLD);
        p.setTextSize(32);
        p.setColor(Color.WHITE);
        Rect r3 = new Rect(0, 260, bg.getWidth(), 292);
        // The nickname is bold 32px with its baseline at y 292.
        canvas.drawText(user.getNickname(), r3.centerX(), r3.bottom, p);
        // 画送您
        p.setTypeface(Typeface.DEFAULT);
        p.setTextSize(28);
        p.setColor(Color.WHITE);
        r3 = new Rect(0, 330, bg.getWidth(), 358);
        canvas.drawText("送您100游戏币！", r3.centerX(), r3.bottom, p);
        r3 = new Rect(0, 380, bg.getWidth(), 408);
        canvas.drawText("快来和我一起玩云上街机，享受快乐游戏！", r3.centerX(), r3.bottom, p);
        // 画白板
        RectF r2 = new RectF(100, 500, bg.getWidth() - 100, 1100);
        p2.setStyle(Paint.Style.FILL);
        p2.setColor(Color.WHITE);
        canvas.drawRoundRect(r2, 10, 10, p2);
        // 画扫码字
        p.setColor(getResColor(R.color.colorAccent));
        r3 = new Rect(0, 540, bg.getWidth(), 568);
        canvas.drawText("扫描二维码安装APP", r3.centerX(), r3.bottom, p);
        // 画二维码背景
        RectF r4 = new RectF(bg.getWidth() / 2 - qrSize / 2 - 4, 596, bg.getWidth() / 2 + qrSize / 2 + 4, 600 + qrSize + 4);
        p2.setStyle(Paint.Style.FILL);
        p2.setColor(getResColor(R.color.colorAccent));
        canvas.drawRect(r4, p2);
        // 画二维码
        r = new Rect(0, 0, qr.getWidth(), qr.getHeight());
        // The QR image is scaled into a 220×220 square from y 600 to 820.
        RectF f = new RectF(bg.getWidth() / 2 - qrSize / 2, 600, bg.getWidth() / 2 + qrSize / 2, 600 + qrSize);
        canvas.drawBitmap(qr, r, f, null);

        // 画安装字
        p.setColor(Color.BLACK);
        Rect r5 = new Rect(0, 900, bg.getWidth(), 928);
        canvas.drawText("安装APP并输入下方邀请码获取奖励", r5.centerX(), r5.bottom, p);
        // 画邀请码
        r5 = new Rect(0, 960, bg.getWidth(), 1024);
        p.setTextSize(64);
        p.setTypeface(Typeface.DEFAULT_BOLD);
        p.setColor(getResColor(R.color.colorAccent));
        // The invite code drawn is the user id, the same value copy() puts on the clipboard, in
        // bold 64px accent text.
        canvas.drawText(String.valueOf(user.getId()), r5.centerX(), r5.bottom, p);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * Decodes a bitmap from the app's assets. On an exception it shows a toast and returns null,
     * and the finally block closes the stream in both cases.
     */
    private Bitmap loadImage(String filePath) {
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(filePath);
            return BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            Toasts.showShort("加载图片出错请重试");
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into DCIM under the external storage root, and
     * returns the file or null on failure. A media scan is requested only after a successful
     * write, and its callback shows the saved toast.
     */
    private File saveImageToGallery(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;
        // The name uses milliseconds since boot, giving names like PLAYLIVE_5234871.jpg.
        String filename = "PLAYLIVE_" + SystemClock.elapsedRealtime() + ".jpg";
        File file = new File(path + filename);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
            // The bitmap is recycled only on the success path. When writing fails it is left
            // alone, and the stream is closed in the catch block.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            LogUtil.e("保存图片到相册失败", e);
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // Scanning registers the file with the media store so gallery apps can list it.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"},
                (s, uri) -> Toasts.showShort("已保存到相册"));
        return file;
    }

    @Override
    protected void result(DataType type, Serializable data) {
        // The parent class handles the event first. Only the background-change type is acted on
        // here.
        super.result(type, data);
        switch (type) {
            case isBackstageChange:
                // data must be a Boolean for this unboxing cast.
                boolean isBackstageChange = (boolean) data;
                // 已进入分享且收到前后台切换通知时提交分享任务
                if (isBackstageChange && isEnterShare) {
                    shareTriggerBusiness();
                }
                break;
        }
    }

    /**
     * 分享触发业务
     */
    private void shareTriggerBusiness() {
        // The flag is cleared before the request, so later background changes do not submit again
        // until another share starts.
        isEnterShare = false;
        // The response is ignored, since the success callback is empty.
        Api.dailyTaskShareSubmit(getSupportFragmentManager(), false, false, new ApiBase.ReqSuccessListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }
        });
    }
}
