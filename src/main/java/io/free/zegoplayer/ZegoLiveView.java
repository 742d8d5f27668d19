/*
 * Plays a live stream through ZegoExpressEngine into a TextureView that fills this view. Calls
 * must go in order: configLive parses the connection parameters and creates the engine, start logs
 * into the room and, once login succeeds, plays the stream onto the shared canvas, and stop tears
 * the engine down, so configLive has to run again before another start. The muted flag and the
 * canvas view mode are kept on this object, so values set before playback are applied when start
 * begins the stream.
 */
package io.free.zegoplayer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.widget.FrameLayout;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import io.free.livecore.DisplayMode;
import io.free.livecore.LiveView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZegoLiveView extends LiveView {
    private static final String TAG = "ZegoLiveView";

    private String appID;
    private String appSign;
    private String token;
    private String userID;
    private String roomID;
    private String streamID;

    private ZegoCanvas zegoCanvas;
    private ZegoExpressEngine engine;

    private TextureView textureView;

    /**
     * Set true only in the login success callback and false in stop, so it stays false while login
     * is pending or after it fails.
     */
    private boolean playing = false;
    private boolean muted=false;

    public ZegoLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ZegoLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZegoLiveView(Context context) {
        super(context);
        initView(context);
    }

    private void initEngine(){
        ZegoEngineProfile profile = new ZegoEngineProfile();
        try {
            // getContext must be an Activity; otherwise the cast throws, the catch below logs it
            // and engine stays null.
            profile.application = ((Activity)this.getContext()).getApplication();
            profile.scenario = ZegoScenario.LIVE;
            // A missing or non-numeric appID throws here; for example
            // configLive("roomID=r&streamID=s", "u") leaves appID null, parseLong fails, engine
            // stays null, and start later logs and returns at its engine check.
            profile.appID = Long.parseLong(this.appID);

            // appSign goes into the profile only when non-empty; otherwise the profile keeps its
            // default.
            if(this.appSign != null && this.appSign.length()>0) {
                profile.appSign = this.appSign;
            }

            Log.d(TAG,String.format("初始化引擎使用参数userID=%s, roomID=%s, streamID=%s",this.userID,this.roomID,this.streamID));
            // The handler only logs network test and player state events; it changes neither
            // playing nor any other field.
            engine = ZegoExpressEngine.createEngine(profile, new IZegoEventHandler() {
                @Override
                public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type) {
                    Log.d(TAG,"网络测速异常回调-----------type=" + type);
                    if (type == ZegoNetworkSpeedTestType.UPLINK){

                    }else {

                    }
                }

                @Override
                public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality quality, ZegoNetworkSpeedTestType type) {
                    Log.d(TAG,"网络测速质量回调-----------type=" + type);
                    if (type == ZegoNetworkSpeedTestType.DOWNLINK){

                    }else {

                    }
                }
                @Override
                public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode,
                                                JSONObject extendedData) {
                    Log.d(TAG,"拉取音视频流的状态通知-----------===>onPlayerStateUpdate>>"+extendedData.toString());
                    if (errorCode != 0) {
                        Log.d(TAG,"拉取音视频流的状态通知-----------===>onPlayerStateUpdate>>拉流状态出错");
                    }

                    if (state == ZegoPlayerState.PLAYING) {
                        Log.d(TAG,"拉取音视频流的状态通知-----------===>onPlayerStateUpdate>>正在拉流中");
                    } else if (state == ZegoPlayerState.NO_PLAY) {
                        Log.d(TAG,"拉取音视频流的状态通知-----------===>onPlayerStateUpdate>>未拉流");
                    } else if (state == ZegoPlayerState.PLAY_REQUESTING) {
                        Log.d(TAG,"拉取音视频流的状态通知-----------===>onPlayerStateUpdate>>正在请求拉流中");
                    }
                }
            });
            Log.i(TAG,String.format("初始化引擎成功：roomID=%s, streamID=%s, userID=%s",this.roomID,this.streamID,this.userID));
        }
        catch (Exception e){
            Log.e(TAG,"初始化zego引擎配置异常",e);
        }
    }

    private void initView(Context context) {
        Log.i(TAG,"播放器初始化，使用即构播放器ZegoPlayer");

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        textureView = new TextureView(context);
        addView(textureView,layoutParams);
        // The canvas wraps the TextureView once and is reused by start; its default SCALE_TO_FILL
        // matches DisplayMode.ScaleFill.
        zegoCanvas = new ZegoCanvas(textureView);
        zegoCanvas.viewMode = ZegoViewMode.SCALE_TO_FILL;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void mute(boolean mute) {
        // The flag is stored even without an engine, so start applies it when the stream begins.
        this.muted=mute;
        if(this.engine != null){
            this.engine.mutePlayStreamAudio(this.streamID, mute);
        }
    }

    @Override
    public void setDisplayMode(DisplayMode mode) {
        // Only the canvas is edited; since the canvas is handed to startPlayingStream in start, a
        // mode set before start is used for that stream. Modes not listed leave the current one.
        if(zegoCanvas != null){
            switch (mode){
                case AspectFill:
                    zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
                    break;
                case AspectFit:
                    zegoCanvas.viewMode = ZegoViewMode.ASPECT_FIT;
                    break;
                case ScaleFill:
                    zegoCanvas.viewMode = ZegoViewMode.SCALE_TO_FILL;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setVolume(int i) {

    }

    @Override
    public void configLive(String url, String userID) {
        // userID comes from the caller, not from the url.
        this.userID = userID;
        // Expects "appID=1&roomID=r&streamID=s". Each pair splits at its first "=" only, so a value
        // may contain "=", and a pair without "=" is skipped. A repeated key keeps
        // its last value, and a missing key leaves its field null.
        String[] urlParameters = url.split("&");
        Map<String, String> stringMap=new HashMap<String, String>();
        for(int i=0;i<urlParameters.length;i++){
            String[] keyval=urlParameters[i].split("=", 2);
            if(keyval.length==2){
                stringMap.put(keyval[0],keyval[1]);
            }
        }
        this.appID = stringMap.get("appID");
        this.appSign = stringMap.get("appSign");
        this.token = stringMap.get("token");
        this.roomID = stringMap.get("roomID");
        this.streamID =  stringMap.get("streamID");

        // The engine is created only here, so start does nothing until configLive has run with a
        // usable appID.
        initEngine();
    }

    @Override
    public void start() {
        Log.d(TAG,String.format("LIVE播放参数userID=%s, roomID=%s, streamID=%s", userID, roomID, streamID));
        // All three identifiers must be non-empty; appID is covered by the engine check below,
        // since a bad appID leaves engine null.
        if(TextUtils.isEmpty(this.userID) || TextUtils.isEmpty(this.roomID) || TextUtils.isEmpty(this.streamID)){
            Log.e(TAG,"必填参数userID或roomID或streamID为空");
            return;
        }
        if(engine == null){
            Log.e(TAG,"zego引擎未初始化，无法拉流播LIVE");
            return;
        }
        Log.d(TAG,"尚未登录房间，拉流播LIVE前先执行登录……");

        ZegoUser zegoUser = new ZegoUser(this.userID);
        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        // The token goes into the room config only when non-empty; otherwise login uses the
        // config's default.
        if(this.token != null && this.token.length()>0)
        {
            roomConfig.token = this.token;
        }
        roomConfig.isUserStatusNotify = false;
        // Login is asynchronous: start returns before the callback runs, and playback begins only
        // when errorCode is 0.
        engine.loginRoom(this.roomID, zegoUser,roomConfig, (errorCode, extendedData) -> {
            if (errorCode == 0) {
                Log.i(TAG,"登录zego房间成功，开始拉流播放LIVE");
                // Mute is applied before playback starts so the stream opens in the state last
                // passed to mute.
                engine.mutePlayStreamAudio(streamID, muted);
                engine.startPlayingStream(streamID,zegoCanvas);
                playing=true;
            } else {
                Log.e(TAG,"播放器-zego登录房间失败，无法拉流播LIVE：" + extendedData.toString());
            }
        });
    }

    @Override
    public void stop() {
        if(engine != null){
            // The stream is stopped and the room left before the engine is destroyed and cleared,
            // so later mute calls skip the engine and start refuses until configLive creates a new
            // one.
            engine.stopPlayingStream(this.streamID);
            engine.logoutRoom();
            ZegoExpressEngine.destroyEngine(null);
            engine = null;
        }
        // Reset even when no engine existed.
        playing=false;
    }

    @Override
    public void pause() {

    }

    public void snapshot() {

    }
}
