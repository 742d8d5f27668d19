/*
 * Runs the invite screen, where a player can claim a reward by entering another player's invite
 * code, or share a poster carrying their own code. onCreate sizes the header, wires both buttons,
 * shows the avatar, and asks the server whether a code was already entered so the entry form can
 * be hidden. Invite sharing first checks storage permission. It then draws the poster onto a
 * bundled background image, writes it as a JPEG under DCIM, and opens a chooser limited to a few
 * share targets. The poster's avatar is copied from the on-screen avatar view, so it shows
 * whatever that view displays.
 */
package com.pribero.playlive.ui.home;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.base.BaseBaen;
import com.pribero.playlive.bean.FillInviteUserData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivitySendInviteOldBinding;
import com.pribero.playlive.dialog.LoginDialog;
import com.pribero.playlive.dialog.ReceiveAwardResultDialog;
import com.pribero.playlive.util.ImgUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 送100游戏币
 */
public class SendInviteActivityOld extends BaseActivity<ActivitySendInviteOldBinding> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the header at the 1125:819 aspect ratio across the full window width. Multiplying
		// before dividing keeps integer precision; for example, 1080 * 819 / 1125 gives a height
		// of 786.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ui.headLayout.getLayoutParams();
		lp.width = DisplayUtil.getWinWidth(this);
		lp.height = lp.width * 819 / 1125;

		// Both buttons use the no-repeat click helper, so a quick double tap does not start two
		// shares or two accept requests.
		ViewUtil.onClickNoReClick(ui.invite, this::onBtnInviteClicked);

		ViewUtil.onClickNoReClick(ui.submit, this::acceptInvite);

		PlayerUser user = AppContext.getInstance().getPlayerUser();
		if (user != null && StrUtil.isNotBlank(user.getAvatar())) {
			ImgUtil.loadAvatar(ui.ivAvatar, user.getAvatar());
		}

		loadData();
	}

	/**
	 * The form for entering someone else's code stays visible unless the server reports true,
	 * meaning a code was already accepted.
	 */
	private void loadData() {
		Api.isFillInviteUser(this, true, true, new ApiBase.ReqSuccessListener<FillInviteUserData>() {
			@Override
			public void onSuccess(FillInviteUserData data) {
				ui.repairReportLayout.setVisibility(BoolUtil.bool(data.getData(), false) ? View.GONE : View.VISIBLE);
			}
		});
	}

	private void acceptInvite(View v) {
		// An empty field is rejected locally with a toast, so no request is sent.
		if (TextUtils.isEmpty(ui.inviteCode.getText())) {
			Toasts.showShort("请输入邀请码");
			return;
		}

		String inviteCode = ui.inviteCode.getText().toString();
		Api.inviteAccept(this, true, true, inviteCode, new ApiBase.ReqSuccessListener<BaseBaen>() {
			@Override
			public void onSuccess(BaseBaen data) {
				Toasts.showShort("操作成功");
				// After a successful accept, the form is hidden so the same player cannot submit a
				// second code from this screen, and the fixed 100-coin reward is shown.
				ui.repairReportLayout.setVisibility(View.GONE);

				new ReceiveAwardResultDialog()
						.setAward(100L)
						.setConfirmListener(view -> true)
						.show(getSupportFragmentManager());
			}
		});
	}

	private void onBtnInviteClicked(View v) {
		// Registers invite as the permission-grant listener before checking, so a later grant can
		// still start the share.
		setPermissionGrantListener(this::invite);
		if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			invite();
		} else {
			Toasts.showLong("没有存储权限，请到设置中开启");
		}
	}

	void invite() {
		PlayerUser user = AppContext.getInstance().getPlayerUser();
		// Without a logged-in user, there is no id to print as the invite code, so the login
		// dialog is shown instead.
		if (user == null) {
			LoginDialog.getInstance().show(getSupportFragmentManager());
			return;
		}

		Bitmap src = drawImage(user);
		// This method returns null if writing fails. The bitmap is recycled after it is saved, so
		// src must not be drawn again.
		File saveFile = saveImageToGallery(src);
		if (saveFile == null) {
			Toasts.showShort("保存图片失败");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Grant temporary read permission to the content URI
		//兼容7.0系统的分享权限问题
		Uri imageUri;
		// From Android N onward, passing file URIs to other apps is refused. So a content URI from
		// the FileProvider is used there, with a read grant, and the provider authority must match
		// the app's declared provider.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			imageUri = FileProvider.getUriForFile(this, "com.pribero.playlive.imageFileProvider", saveFile);
		} else {
			imageUri = Uri.fromFile(saveFile);
		}
		intent.putExtra(Intent.EXTRA_STREAM, imageUri);

		try {
			List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			List<Intent> targetIntents = new ArrayList<>();
			for (ResolveInfo info : resInfo) {
				// 只保留微信、QQ和微博的分享入口
				String packageName = info.activityInfo.packageName;
				// Keeps only resolved activities whose class name or package matches these fixed
				// strings. Each one gets its own explicit intent that carries the same image URI.
				if (info.activityInfo.name.contains("com.tencent.mm.ui.tools.ShareImgUI")
						|| info.activityInfo.name.contains("com.tencent.mm.ui.tools.ShareToTimeLineUI")
						|| info.activityInfo.name.contains("com.tencent.mobileqq.activity.JumpActivity")
						|| info.activityInfo.packageName.contains("com.sina.weibo")) {
					Intent target = new Intent();
					target.setAction(Intent.ACTION_SEND);
					target.setComponent(new ComponentName(packageName, info.activityInfo.name));
					target.putExtra(Intent.EXTRA_STREAM, imageUri);
					target.setType("image/*");
					targetIntents.add(target);
				}
			}

			// The first matching target becomes the chooser's main intent, and the rest are added
			// as extra initial entries. If nothing matched, remove(0) throws, and the catch below
			// shows the error toast.
			Intent chooserIntent = Intent.createChooser(targetIntents.remove(0), "分享给朋友");
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Intent[0]));
			startActivity(chooserIntent);
		} catch (Exception e) {
			LogUtil.e("分享出错", e);
			Toasts.showShort("分享出错");
		}
	}

	private Bitmap drawImage(PlayerUser user) {
		Bitmap bg = loadImage("bg_share.png");
		Bitmap qr = loadImage("qr_download.png");
		final int text = 32;
		final int text2 = 28;
		final int avatar = 160;
		final int qrSize = 220;
		final int spacy = 100;
		// Bitmaps decoded from assets are immutable, so the background is copied into a mutable
		// ARGB_8888 bitmap that the Canvas can draw on.
		Bitmap src = bg.copy(Bitmap.Config.ARGB_8888, true);
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);//设置画笔
		Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);//设置画笔
		PaintFlagsDrawFilter mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

		Canvas mCanvas = new Canvas(src);
		mCanvas.setDrawFilter(mDrawFilter);

		// 白色头像背景
		bgPaint.setColor(0xffffffff);
		// All vertical positions below are absolute pixels on the background, while horizontal
		// centring uses its width. The white disk is centred at y = 80 + 100 = 180 with radius 74,
		// inside the 160-pixel avatar square that spans y 100 to 260.
		mCanvas.drawCircle(bg.getWidth() / 2, avatar / 2 + spacy, avatar / 2 - 6, bgPaint);

		// draw user's avatar
		if (!TextUtils.isEmpty(user.getAvatar())) {
			// The avatar comes from the ImageView's drawing cache, not from the URL. So it is
			// whatever the view holds at this moment, which may still be a placeholder if loading
			// has not finished.
			ui.ivAvatar.setDrawingCacheEnabled(true);
			Bitmap src_avatar = Bitmap.createBitmap(ui.ivAvatar.getDrawingCache());
			Rect srcR = new Rect(0, 0, src_avatar.getWidth(), src_avatar.getHeight());
			RectF dstR = new RectF(bg.getWidth() / 2 - avatar / 2, spacy, bg.getWidth() / 2 + avatar / 2, spacy + avatar);
			mCanvas.drawBitmap(src_avatar, srcR, dstR, null);
			ui.ivAvatar.setDrawingCacheEnabled(false);
		}

		// draw user's nickname
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		textPaint.setTextSize(text);
		textPaint.setColor(0xffffffff);
		Rect r2 = new Rect(0, spacy + avatar, bg.getWidth(), spacy + avatar + text);
		// With CENTER alignment, x is the horizontal centre and y is the text baseline. The
		// nickname's baseline is therefore 100 + 160 + 32 = 292.
		mCanvas.drawText(user.getNickname(), r2.centerX(), r2.bottom, textPaint);

		// draw desc1
		textPaint.setTypeface(Typeface.DEFAULT);
		textPaint.setTextSize(text2);
		textPaint.setColor(0xffffffff);
		r2 = new Rect(0, 330, bg.getWidth(), 330 + text2);
		mCanvas.drawText("送您100游戏币！", r2.centerX(), r2.bottom, textPaint);

		// draw desc2
		r2 = new Rect(0, 380, bg.getWidth(), 380 + text2);
		mCanvas.drawText("快来和我一起玩云上街机，享受快乐游戏！", r2.centerX(), r2.bottom, textPaint);

		// 白色背景
		RectF r5 = new RectF(100, 500, bg.getWidth() - 100, 1100);
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setColor(0xffffffff);
		mCanvas.drawRoundRect(r5, 10, 10, bgPaint);

		// desc
		textPaint.setColor(getResColor(R.color.colorAccent));
		r2 = new Rect(0, 540, bg.getWidth(), 540 + text2);
		mCanvas.drawText("扫描二维码安装APP", r2.centerX(), r2.bottom, textPaint);

		// qr bg
		RectF r6 = new RectF(bg.getWidth() / 2 - qrSize / 2 - 4, 600 - 4, bg.getWidth() / 2 + qrSize / 2 + 4, 600 + qrSize + 4);
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setColor(getResColor(R.color.colorAccent));
		mCanvas.drawRect(r6, bgPaint);

		// qr code
		Rect srcR = new Rect(0, 0, qr.getWidth(), qr.getHeight());
		RectF dstR = new RectF(bg.getWidth() / 2 - qrSize / 2, 600, bg.getWidth() / 2 + qrSize / 2, 600 + qrSize);
		mCanvas.drawBitmap(qr, srcR, dstR, null);

		// desc
		textPaint.setColor(0xff000000);
		r2 = new Rect(0, 900, bg.getWidth(), 900 + text2);
		mCanvas.drawText("安装APP并输入下方邀请码获取奖励", r2.centerX(), r2.bottom, textPaint);

		// invite code
		r2 = new Rect(0, 960, bg.getWidth(), 960 + text * 2);
		textPaint.setTextSize(text * 2);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		textPaint.setColor(getResColor(R.color.colorAccent));
		// The user's id is printed as the invite code at double size, 64 pixels, with its baseline
		// at 960 + 64 = 1024.
		mCanvas.drawText(String.valueOf(user.getId()), r2.centerX(), r2.bottom, textPaint);

		mCanvas.save();
		mCanvas.restore();

		return src;
	}

	/**
	 * Returns null if the asset cannot be opened or decoded, after showing a toast. The stream is
	 * closed in every case, and errors during close are ignored.
	 */
	private Bitmap loadImage(String filname) {
		AssetManager asm = getAssets();
		InputStream is = null;
		try {
			is = asm.open(filname);
			Bitmap bmp = BitmapFactory.decodeStream(is);
			return bmp;
		} catch (Exception e) {
			Toasts.showShort("加载图片出错请重试");
		} finally {
			try {
				if (null != is) {
					is.close();
				}
			} catch (Exception e) {
			}
		}

		return null;
	}

	private File saveImageToGallery(Bitmap src) {
		// 首先保存图片
		String storePath = Environment.getExternalStorageDirectory()
				+ File.separator + Environment.DIRECTORY_DCIM + File.separator;

		// The name uses milliseconds since boot, so repeated shares in one session write separate
		// files instead of overwriting one another.
		String fileName = "PLAYLIVE_" + SystemClock.elapsedRealtime() + ".jpg";
		File saveFile = new File(storePath + fileName);

		try (BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(saveFile))) {
			src.compress(Bitmap.CompressFormat.JPEG, 80, bos);
			bos.flush();
			bos.close();
			if (!src.isRecycled()) {
				src.recycle();
			}
		} catch (Exception e) {
			LogUtil.e("保存图片到相册失败", e);
			// On any write error, null is returned so invite reports the failure and does not
			// share a missing file.
			return null;
		}

		// 最后通知图库更新
		MediaScannerConnection.scanFile(getApplicationContext(), new String[]{saveFile.getAbsolutePath()}, new String[]{
				"image/jpeg"}, (path, uri) -> Toasts.showShort("已保存到相册"));

		// The gallery scan runs asynchronously, so the file is returned, and sharing may begin,
		// before the "saved" toast appears.
		return saveFile;
	}
}
