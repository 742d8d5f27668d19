/*
 * Base activity for a live match room: onCreate takes the player from AppContext and the room from
 * the intent extra "key_current_room", and subclasses receive match events through the abstract
 * callbacks (seats, round start, lottery, settlement, balance, spectators, errors). Resume and
 * pause are forwarded to AdChannel. Destroy releases the shared sound player and calls
 * Handlers.removeAll. The helpers turn this state into UI and network calls: showSpectator draws
 * spectator avatars, reConnect resends the socket connect through session, and uploadCapture
 * stamps the player id on a screenshot and uploads it as JPEG.
 */
package com.pribero.playlive.ui.play;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Handlers;
import com.pribero.base.util.SoundPlayer;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.OpenUser;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.common.AdChannel;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.dialog.LoadingDialog;
import com.pribero.playlive.game.PlaySession;
import com.pribero.playlive.view.AvatarView;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

/**
 * 基础比赛基类
 */
public abstract class PlayActivity<UI extends ViewBinding> extends BasicActivity<UI> {
    protected PlayerUser player;//当前用户无论上庄还是旁观都是该用户
    protected Room room;//当前房间
    /**
     * Nothing in this class assigns it, so a subclass must set it before reConnect runs, which
     * dereferences it.
     */
    protected PlaySession session;
    protected SoundPlayer soundPlayer = new SoundPlayer();//对战游戏产生的音效均由该播放器产生
    protected boolean isPlaying = false;//默认坐庄或闲家，false：旁观者

    protected LoadingDialog loadingDialog = new LoadingDialog();//加载提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = AppContext.getInstance().getPlayerUser();
        // If the extra is absent, room is null, and reConnect then fails on room.getId().
        room = (Room) getIntent().getSerializableExtra("key_current_room");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdChannel.onGameResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdChannel.onGamePause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPlayer.release();
        Handlers.removeAll();
    }

    //展示旁观
    protected void showSpectator(List<OpenUser> uLst, int count, TextView tvCount, RelativeLayout rAvatars) {
        // The label shows the total passed in, which can exceed the avatars drawn; the avatar row
        // is cleared and rebuilt on each call, with at most three avatars.
        tvCount.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%d", count));
        rAvatars.removeAllViews();
        int size = Math.min(uLst.size(), 3);
        int width = SizeUtils.dp2px(24);
        AvatarView avatarView;
        RelativeLayout.LayoutParams rlp;
        for (int i = 0; i < size; ++i) {
            OpenUser u = uLst.get(i);
            avatarView = new AvatarView(this);
            rAvatars.addView(avatarView);
            rlp = new RelativeLayout.LayoutParams(width, width);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlp.addRule(RelativeLayout.CENTER_VERTICAL);
            // Every avatar is pinned to the right edge and pushed left by its index, so with 24 dp
            // avatars the margins are 0, 24 and 48 dp and the avatars sit side by side without
            // overlapping.
            rlp.rightMargin = width * i;
            avatarView.setLayoutParams(rlp);
            avatarView.setSize(width);
            avatarView.setTag(u.getId());
            avatarView.setAvatar(u.getAvatar());
            avatarView.setUserId(u.getId());
        }
        // The container shrinks to fit the avatars drawn: three avatars give 72 dp, and an empty
        // list gives width 0.
        rAvatars.getLayoutParams().width = width * size;//根据内容宽度自适应
    }

    //重新连接Socket
    public void reConnect() {
        // Needs room, player and session all non-null, and sends the room id with the player's
        // token.
        session.sendConnect(room.getId(), player.getToken());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs on every key event before the event is dispatched as usual; its return value is
        // ignored.
        PlaySetting.getInstance(room);
        return super.dispatchKeyEvent(event);
    }

    //处理机器人错误警报
    public abstract void handleMachineError(int machineId, String errorMsg);

    //重置定时器
    public abstract void resetTimer();

    //处理旁观
    public abstract void handleSpectator(List<OpenUser> uLst, int total, String uIds, Long spectate);

    //处理连接错误
    public abstract void handleConnectError(int errorCode, String errorMsg);

    //显示座位列表
    public abstract void showSeat(List<Seat> seats);


    //开始坐庄和闲家的游戏
    public abstract void startGame(Long roundId, Long endTime, Integer total, Long remain, Long betSeat, Long gPeriod, boolean isResume);

    //刷新金币（余额）
    public abstract void refreshBalance(Long winMoney, Long totalMoney, Long balance);

    //结算
    public abstract void settleGame(Long roundId, Long settleTime, String uIds, Boolean haveWinner);

    /**
     * Empty by default, so a subclass that handles lottery results must override it.
     */
    public void gameLottery(int seatIndex, long cardCount, Long totalMoney, String seatName, String cardNames) {
    }

    //下注原子自增
    public abstract void changeBalance(long balanceStep, long cScore, long cAnte, long cAmount);

    //巅峰赛状态更新，由有巅峰赛的房间实现
    public void updateContest(long contestId, String status, long contestWin, long contestTimer) {
    }

    //展示截屏
    protected void uploadCapture(Bitmap capture) {
        // The canvas draws straight into the bitmap it is given, so the caller must pass a mutable
        // bitmap; Android rejects immutable ones here.
        Canvas canvas = new Canvas(capture);
        Paint paint = new Paint();
        //消除锯齿
        paint.setAntiAlias(true);
        //填充
        paint.setStyle(Paint.Style.FILL);
        //设置水印颜色
        paint.setColor(Color.BLACK);
        //设置水印透明度
        paint.setAlpha(100);
        // The text is white on a black box that has alpha 100 out of 255, so the label stays
        // readable while the screenshot shows through.
        TextPaint textPaint = new TextPaint();
        //消除文字锯齿
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        //设置字体大小
        textPaint.setTextSize(30);
        String text = "UID:" + player.getId();
        //背景矩形以及宽高
        float bgLeft = 4;
        float bgTop = 4;
        // bgRight holds the text width plus both 4 px paddings, and the draw call adds bgLeft once
        // more; for text 100 px wide the box spans x 4 to 112 and y 4 to 34.
        float bgRight = textPaint.measureText(text) + bgLeft * 2;
        float bgBottom = 34;
        //绘制背景矩形
        canvas.drawRect(bgLeft, bgTop, bgLeft + bgRight, bgBottom, paint);
        //绘制文字
        float textLeft = 4 * 2;
        // With a 30 px font, a baseline of 30 puts the glyphs inside the 4 to 34 box, starting 4
        // px inside its left edge at x 8.
        float textBaseLine = 30;//基线计算不精确
        canvas.drawText(text, textLeft, textBaseLine, textPaint);
        canvas.save();
        Log.i(TAG, "绘制截图----------成功！uid=" + player.getId());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream(10 * 1024);
        // JPEG quality 30 keeps the upload small; the 10 KB buffer only sets the starting size and
        // grows as needed.
        capture.compress(Bitmap.CompressFormat.JPEG, 30, jpeg);//压缩
        Log.i(TAG, "压缩截图----------成功！jpeg.size=" + jpeg.size());
        // The bytes are sent as multipart field "file" named after the player id, for example
        // "123.jpg"; success and failure are only logged, and nothing is retried.
        Restful
                .uploadCapture
                .taskPost()
                .addParam("file", player.getId() + ".jpg", jpeg.toByteArray())//原始文件
                .listenSuccess(d -> Log.i(TAG, "上传截图成功"))
                .listenFailure(e -> Log.e(TAG, "上传截图失败"))
                .doUpload();
    }
}
