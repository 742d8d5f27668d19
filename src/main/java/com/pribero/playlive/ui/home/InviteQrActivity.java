/*
 * Builds a 1080x1920 invite poster on a Canvas from four drawable resources plus the user's invite
 * code, saves it as a JPEG in the external DCIM folder, and hands the file to a share target.
 * onCreate fetches the invite info and writes the code into myCode, which drawImage later reads
 * back as text. A click on the invite button needs a logged-in user. It then runs drawImage,
 * saveImageToGallery and one of the two share methods, which both read the qrFile field. A share
 * that launched sets isEnterShare, and the next onPause submits the daily share task once and
 * clears the flag.
 */
package com.pribero.playlive.ui.home;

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
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActivityInviteQrBinding;
import com.pribero.playlive.dialog.ShareQrDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.util.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class InviteQrActivity extends BasicActivity<ActivityInviteQrBinding> {
    /**
     * Set only after a share request or chooser has started; onPause consumes it, so each launched
     * share submits the daily task at most once.
     */
    private boolean isEnterShare = false;

    @Override
    protected ActivityInviteQrBinding createUI() {
        return ActivityInviteQrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);

        ViewUtil.onSafeClick(ui.btnBack, view -> finish());

        // The success listener fills myCode; until it returns, drawImage draws whatever text
        // myCode holds at click time.
        Restful.inviteInfo.taskGet().failureToast().listenSuccess(data ->
                ui.myCode.setText(String.valueOf(data.getInviteCode())))
                .doTask();

        ViewUtil.onSafeClick(ui.btnInvite, this::onBtnInviteClicked);
    }


    /**
     * Poster geometry in canvas pixels. The download icon is a qrSize square starting at qrTop; on
     * the 1080-wide canvas its left edge is (1080 - 400) / 2 = 340, so it spans 340..740
     * horizontally and 880..1280 vertically.
     */
    private final int qrSize = 400;
    private final int qrTop = 880;

    /**
     * The border square is 40 pixels larger than the icon: (1080 - 440) / 2 = 320 to 760, drawn
     * from 860 to 1300, which leaves a 20 pixel margin around the icon on every side.
     */
    private final int borderSize = 440;

    /**
     * The logo lands at 460..620 horizontally and 1040..1120 vertically, so its centre (540, 1080)
     * matches the centre of the icon square.
     */
    private final int logoWidth = 160;
    private final int logoHeight = 80;
    /**
     * Replaced on every invite click and null when saving failed, which both share methods check
     * before use.
     */
    private File qrFile;


    private void onBtnInviteClicked(View view) {
        // 保存到相册
        if (AppContext.getInstance().getPlayerUser() == null) {
            // Without a logged-in user nothing is drawn or saved; the login screen opens instead.
            LoginActivity.in(this);
            return;
        }
        // The bitmap from drawImage is recycled inside saveImageToGallery, so only the returned
        // file is used afterwards.
        qrFile = saveImageToGallery(drawImage());
        // Market builds share straight through the messaging SDK; other builds go through a
        // filtered system chooser.
        if (AppContext.getInstance().isMarketPackage()) {
            shareWithWechat();
        } else {
            shareWithCustomer();
        }
    }

    // 分享到微信
    private void shareWithWechat() {
        // Covers a failed save (null) as well as a file removed from storage since it was written.
        if (qrFile == null || !qrFile.exists() || !qrFile.isFile()) {
            Toasts.showShort("分享失败");
            return;
        }

        try {
            // Reloads the saved JPEG, because the drawn bitmap was already recycled after saving.
            Bitmap bmp = BitmapFactory.decodeFile(qrFile.getAbsolutePath());
            WXImageObject imgObj = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            // The thumbnail is scaled from bmp, so it has to be produced before bmp.recycle()
            // below.
            byte[] thumbData = compressThumb(bmp);
            msg.thumbData = thumbData;

            bmp.recycle();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp gives each request its own transaction id.
            req.transaction = "share_qr_" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            AppContext.getInstance().getWxApi().sendReq(req);

            // Reached only if sendReq returned without throwing.
            isEnterShare = true;
        } catch (Exception e) {
            Log.e(TAG, "分享出错", e);
            Toasts.showShort("分享出错");
        }
    }

    /**
     * Scales each side to a tenth, e.g. 1080x1920 becomes 108x192, then encodes it as JPEG at
     * quality 30 to keep the thumbnail bytes small; 32768 only sizes the initial buffer.
     */
    private byte[] compressThumb(Bitmap bmp) {
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 10, bmp.getHeight() / 10, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(32768);
        thumb.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return baos.toByteArray();
    }

    // 分享到指定应用
    private void shareWithCustomer() {
        if (qrFile == null || !qrFile.exists() || !qrFile.isFile()) {
            Toasts.showShort("分享失败");
            return;
        }

        // Name fragments matched against the resolved activities: entries 0, 1 and 3 are compared
        // with the activity class name, entry 2 with the package name.
        final String[] shareApps = {
                "com.tencent.mm.ui.tools.ShareImgUI",
                "com.tencent.mobileqq.activity.JumpActivity",
                "com.sina.weibo",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI",
        };

        Intent it = new Intent(Intent.ACTION_SEND);

        it.setType("image/*");
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.gqdiwei.xiu.ShareFileProvider", qrFile);
            LogUtil.d("文件分享--------------uri:" + uri.toString());
        } else {
            uri = Uri.fromFile(qrFile);
        }
        it.putExtra(Intent.EXTRA_STREAM, uri);

        try {
            // Asks which activities accept this image send intent, then keeps only the listed
            // matches.
            List<ResolveInfo> resInfos2 = AppContext.getInstance().getPackageManager().queryIntentActivities(it,
                    PackageManager.MATCH_DEFAULT_ONLY);
            List<Intent> intentList = new ArrayList<Intent>();
            for (ResolveInfo resInfo : resInfos2) {
                // keep only the listed share targets
                if (resInfo.activityInfo.name.contains(shareApps[0]) ||
                        resInfo.activityInfo.name.contains(shareApps[1])
                        || resInfo.activityInfo.packageName.contains(shareApps[2])
                        || resInfo.activityInfo.name.contains(shareApps[3])) {

                    // An explicit component per match, so the chooser offers exactly these
                    // targets, each with the same stream URI and type.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setComponent(new ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name));
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/*");
                    intentList.add(intent);
                }
            }
            // create a chooser
            Intent chooser = Intent.createChooser(intentList.remove(0), "分享给朋友");
            // add the rest
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Intent[]{}));
            // show
            startActivity(chooser);

            // Reached only when the chooser started; if no resolved activity matched,
            // intentList.remove(0) above throws IndexOutOfBoundsException and control goes to the
            // catch instead.
            isEnterShare = true;
        } catch (Exception e) {
            LogUtil.e("分享出错", e);
            Toasts.showShort("分享出错");
        }
    }

    /**
     * Paints layers in order, each over the previous one: white fill, background, border, icon,
     * logo, then text. Each source rect covers the whole resource, so the resource is stretched to
     * its destination rect.
     */
    private Bitmap drawImage() {

        Bitmap wallR = BitmapFactory.decodeResource(getResources(), R.drawable.bg_invite_qr_wall);
        Bitmap downloadR = BitmapFactory.decodeResource(getResources(), R.drawable.icon_qr_download);
        Bitmap avatarR = BitmapFactory.decodeResource(getResources(), R.drawable.icon_qr_logo);
        Bitmap qrBorderR = BitmapFactory.decodeResource(getResources(), R.drawable.bg_qr_border);

        Bitmap canvasBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint bmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        Canvas canvas = new Canvas(canvasBitmap);

        // Turns on bitmap filtering and anti-aliasing for every draw, smoothing the scaled
        // resources.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        bmpPaint.setColor(Color.WHITE);
        canvas.drawRect(0f, 0f, canvasBitmap.getWidth(), canvasBitmap.getHeight(), bmpPaint);

        Rect srcRect, destRect;

        // 背景
        srcRect = new Rect(0, 0, wallR.getWidth(), wallR.getHeight());
        // The background fills the top 800 rows at full width, whatever the resource's own size.
        destRect = new Rect(0, 0, canvasBitmap.getWidth(), 800);
        canvas.drawBitmap(wallR, srcRect, destRect, bmpPaint);

        // 小二维码框
        srcRect = new Rect(0, 0, qrBorderR.getWidth(), qrBorderR.getHeight());
        destRect = new Rect((canvasBitmap.getWidth() - borderSize) / 2, 860, (canvasBitmap.getWidth() - borderSize) / 2 + borderSize, 1300);
        canvas.drawBitmap(qrBorderR, srcRect, destRect, bmpPaint);

        // 下载icon
        srcRect = new Rect(0, 0, downloadR.getWidth(), downloadR.getHeight());
        destRect = new Rect((canvasBitmap.getWidth() - qrSize) / 2, qrTop, (canvasBitmap.getWidth() - qrSize) / 2 + qrSize, qrTop + qrSize);
        canvas.drawBitmap(downloadR, srcRect, destRect, bmpPaint);

        // logo
        srcRect = new Rect(0, 0, avatarR.getWidth(), avatarR.getHeight());
        destRect = new Rect((canvasBitmap.getWidth() - logoWidth) / 2, 1040, (canvasBitmap.getWidth() - logoWidth) / 2 + logoWidth, 1040 + logoHeight);
        canvas.drawBitmap(avatarR, srcRect, destRect, bmpPaint);

        // 文字
        paint.setTypeface(Typeface.DEFAULT);
        // 扫码下载APP
        paint.setTextSize(40f);
        paint.setColor(Color.BLACK);
        destRect = new Rect(0, 1320, canvasBitmap.getWidth(), 1360);
        // With CENTER alignment, x is the middle column 540, and drawText's y is the baseline, so
        // each line sits on its rect's bottom edge, e.g. baseline 1360 for this 40 pixel line.
        canvas.drawText("扫码下载APP", destRect.centerX(), destRect.bottom, paint);
        // 注册领取 当天有效
        destRect = new Rect(0, 1370, canvasBitmap.getWidth(), 1410);
        canvas.drawText("注册领取 当天有效", destRect.centerX(), destRect.bottom, paint);
        // 安装APP输入下方邀请码领取奖励
        paint.setTextSize(50f);
        destRect = new Rect(0, 1460, canvasBitmap.getWidth(), 1510);
        canvas.drawText("安装APP输入下方邀请码领取奖励", destRect.centerX(), destRect.bottom, paint);

        // 邀请码
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(100f);
        paint.setColor(ColorUtils.getColor(R.color.colorAccent));
        destRect = new Rect(0, 1530, canvasBitmap.getWidth(), 1630);
        // The invite code is drawn in bold at 100 pixels on baseline 1630, using the text
        // currently in myCode.
        canvas.drawText(ui.myCode.getText().toString(), destRect.centerX(), destRect.bottom, paint);

        canvas.save();
        canvas.restore();
        return canvasBitmap;
    }

    private File saveImageToGallery(Bitmap mBitmap) {
        // Writes directly into the external DCIM directory; InviterActivity requests
        // WRITE_EXTERNAL_STORAGE before it starts this screen.
        String appDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;
        // elapsedRealtime counts milliseconds since boot, so repeated clicks produce distinct
        // names.
        String fileName = "PLAYLIVE_" + SystemClock.elapsedRealtime() + ".jpg";
        File file = new File(appDir + fileName);
        try {
            OutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
            } finally {
                // The finally closes the stream even when compress or flush throws; the exception
                // then reaches the outer catch.
                fos.close();
            }
            // Recycled only on the success path, so callers must not draw or read the bitmap after
            // a successful save.
            if (!mBitmap.isRecycled()) {
                mBitmap.recycle();
            }
        } catch (Exception e) {
            LogUtil.e("保存图片到相册失败", e);
            // Returning null makes the share methods show the failure toast.
            return null;
        }
        // The media scan makes the new file appear in gallery apps; the toast shows when the scan
        // reports back.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"},
                (path, uri) -> Toasts.showShort("已保存到相册"));
        return file;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sharing opens another app or the chooser, which pauses this screen; clearing the flag
        // first limits the submission to one per launched share.
        if (isEnterShare) {
            isEnterShare = false;
            Restful.dailyTaskShareSubmit.taskGet().doTask();
        }
    }

    /**
     * Static launcher used by other screens.
     */
    public static void in(Context context) {
        context.startActivity(new Intent(context, InviteQrActivity.class));
    }


    /**
     * Routes the dialog's two buttons to the same share paths the invite button uses.
     */
    private final ShareQrDialog shareQrDialog = new ShareQrDialog(new ShareQrDialog.ShareQrListener() {
        @Override
        public void onShareByWeixin() {
            shareWithWechat();
        }

        @Override
        public void onShareByMore() {
            shareWithCustomer();
        }
    });

}
