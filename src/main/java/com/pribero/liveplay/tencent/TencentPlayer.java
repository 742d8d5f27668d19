/*
 * Adapts Tencent's V2TXLivePlayer to the app's Player interface by extending its implementation
 * and rendering into a given TXCloudVideoView. The constructor stores the URL and installs an
 * observer that logs SDK events and forwards resolution changes to the PlayerListener. It then
 * binds the view and applies the current rotation and fill mode. Rotation turns the view itself,
 * while the show mode maps to an SDK fill mode. startPlay plays the stored URL, and onDestroy
 * pauses audio and then stops.
 */
package com.pribero.liveplay.tencent;

import android.app.Activity;
import android.os.Bundle;

import com.pribero.base.enums.RotationAngle;
import com.pribero.base.enums.VideoShowMode;
import com.pribero.base.liveplay.Player;
import com.pribero.base.liveplay.PlayerListener;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.StrUtil;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TencentPlayer extends V2TXLivePlayerImpl implements Player {
    protected RotationAngle angle = RotationAngle.ANGLE_0;
    protected VideoShowMode showMode = VideoShowMode.fitXY;
    protected Activity context;
    protected TXCloudVideoView player;
    protected String streamUrl;
    private PlayerListener listener;

    public TencentPlayer(Activity context, TXCloudVideoView videoView, String streamUrl){
        super(context);
        player = videoView;
        this.context = context;
        setStreamUrl(streamUrl);
        // The observer is installed before any setPlayerListener call, so resolution events can
        // arrive while listener is still null. The check in onVideoResolutionChanged covers that
        // case.
        setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                LogUtil.e("[Player] onError: player-"+player+" code-"+code+ " msg-"+msg+" info-"+extraInfo);
            }
            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                LogUtil.i("[Player] onVideoLoading: player-"+player +", extraInfo-"+extraInfo);
            }
            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                LogUtil.i("[Player] onVideoPlaying: player-"+player+" firstPlay-"+firstPlay+" info-"+extraInfo);
            }
            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                LogUtil.i("[Player] onVideoResolutionChanged: player-"+player+" width-"+width+" height-"+height);
                if(TencentPlayer.this.listener != null){
                    // The cast holds when the SDK passes back this same instance, the player the
                    // observer was set on.
                    TencentPlayer.this.listener.videoResolutionChange((TencentPlayer)player, width, height);
                }
            }
            @Override
            public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                LogUtil.d("[Player] Override: player-"+player+", i-"+code+", s-"+msg);
            }
            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                super.onRenderVideoFrame(player, v2TXLiveVideoFrame);
                LogUtil.d("[Player] onRenderVideoFrame: player-"+player+", v2TXLiveVideoFrame-"+v2TXLiveVideoFrame);
            }
        });
        setRenderView(videoView);
        // Rotation is applied to the view, not to the frames. angle is ANGLE_0 here, so the view
        // starts unrotated.
        videoView.setRotation(angle.getAngle());
        setRenderFillMode();
    }
    /**
     * fitCenter selects Fit and centerCrop selects Fill. Every other mode, fitXY included, falls
     * to ScaleFill.
     */
    public void setRenderFillMode(){ // 设置填充模式
        switch (showMode){
            case fitCenter:
                setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
                break;
            case centerCrop:
                setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                break;
            default:
                setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
                break;
        }
    }
    /**
     * Only stores the URL. It takes effect at the next startPlay and does not restart playback
     * that is already running.
     */
    @Override public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
        LogUtil.e("======streamUrl>"+streamUrl);
    }
    @Override
    public int startPlay() {
        // A blank URL only prints a stack trace. startLivePlay(streamUrl) still runs with that value.
        if(StrUtil.isBlank(streamUrl)){
            try {
                throw new Exception("播放地址不存在");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.startLivePlay(streamUrl);
    }
    @Override public boolean playing() {
        // The SDK reports playback state as an int, and 1 means playing.
        return isPlaying() == 1;
    }
    @Override public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }
    /**
     * null means the audio state has not been set yet. isVolumeSwitch() fills it in on first read.
     */
    private Boolean isVolumeSwitch;
    @Override public void setVolumeSwitch(boolean isOpen){
        if(isOpen){
            resumeAudio();
        }else{
            pauseAudio();
        }
        isVolumeSwitch = isOpen;
    }
    @Override public boolean isVolumeSwitch() {
        // A first read with no earlier set copies the playing state. Even a stored true becomes
        // false once playback stops. Example: setVolumeSwitch(true), then stopPlay, then
        // isVolumeSwitch() stores and returns false.
        if(isVolumeSwitch == null){
            isVolumeSwitch = playing();
        }
        if(!playing()){
            isVolumeSwitch = false;
        }
        return isVolumeSwitch;
    }
    @Override
    public void setRotationAngle(RotationAngle angle) {
        // The check runs before null is mapped. With angle at ANGLE_0, passing null still reaches
        // the mapping and re-applies 0 degrees to the view.
        if(this.angle == angle)return;
        this.angle = (angle == null)?RotationAngle.ANGLE_0:angle;
        player.setRotation(this.angle.getAngle());
    }

    @Override public RotationAngle getRotationAngle() {
        return angle;
    }

    @Override
    public void setVideoShowMode(VideoShowMode showMode) {
        // null falls back to fitXY, which setRenderFillMode turns into ScaleFill.
        this.showMode = (showMode == null)? VideoShowMode.fitXY:showMode;
        setRenderFillMode();
    }

    @Override
    public VideoShowMode getVideoShowMode() {
        return showMode;
    }

    @Override public void onDestroy() {
        // Audio is paused first, and then the stream is stopped.
        pauseAudio();
        stopPlay();
    }
}
