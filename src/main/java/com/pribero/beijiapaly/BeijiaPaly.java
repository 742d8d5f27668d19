/*
 * Plays a WebRTC stream pulled from an SRS server and renders it on a BJSurfaceView. The
 * constructor sets up everything in a fixed order: the render context, the audio device module,
 * the connection factory, and a receive-only peer connection with one video transceiver and one
 * audio transceiver. startPlay sends the local offer SDP to an HTTP endpoint derived from the
 * stream URL, then applies the answer after reordering its media sections to match the offer.
 * Callbacks store the incoming audio track for volume switching and attach the video track to the
 * view. onDestroy releases the native resources.
 */
package com.pribero.beijiapaly;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.kymjs.rxvolley.client.HttpCallback;
import com.pribero.base.enums.RotationAngle;
import com.pribero.base.enums.VideoShowMode;
import com.pribero.base.liveplay.Player;
import com.pribero.base.liveplay.PlayerListener;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.beijiapaly.view.BJSurfaceView;
import com.pribero.beijiapaly.webrtc.PeerConnectionObserver;
import com.pribero.beijiapaly.webrtc.SdpObserverAdapter;
import com.pribero.beijiapaly.webrtc.SrsHttpClient;
import com.pribero.beijiapaly.webrtc.SrsRequestBean;
import com.pribero.beijiapaly.webrtc.SrsResponseBean;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * 定制的北嘉播放器
 */

public class BeijiaPaly implements Player {

	/**
	 * Built in the constructor and used later from asynchronous offer and HTTP callbacks;
	 * onDestroy nulls it.
	 */
	private PeerConnection peerConnection;
	private EglBase eglBase;
	private PeerConnectionFactory peerConnectionFactory;
	private AudioDeviceModule audioDeviceModule;
	private BJSurfaceView player;
	private PlayerListener listener;
	/**
	 * Stays null until onAddStream delivers a stream that has an audio track; until then
	 * setVolumeSwitch does nothing.
	 */
	protected AudioTrack audioTrack;
	/**
	 * Set to true by the renderer callback once the first frame is drawn, not when startPlay
	 * returns.
	 */
	private boolean playing;
	private Activity context;
	/**
	 * Derived once in the constructor from the constructor's stream URL; setStreamUrl does not
	 * recompute it.
	 */
	protected String srsUrl;
    protected String streamUrl;

	/**
	 * Changes only through setVolumeSwitch after an audio track exists, so it can read true while
	 * no audio is playing yet.
	 */
	private Boolean isVolumeSwitch = true;            //音量开关 true 开有声 false 关闭无声

	//图片旋转方向
	protected RotationAngle angle = RotationAngle.ANGLE_0;

	public BeijiaPaly(Activity context, BJSurfaceView player, String streamUrl) {
		this.context = context;
		this.player = player;
		this.player.setRotationAngle(angle);
		setStreamUrl(streamUrl);
		srsUrl = getSrsUrl(streamUrl);
		LogUtil.d("webRtcUrl=" + streamUrl);
		LogUtil.d("srsUrl=" + srsUrl);
		// The global WebRTC initialization has to run before the factory builder below is used.
		PeerConnectionFactory.initialize(
				PeerConnectionFactory.InitializationOptions.builder(player.getContext()).createInitializationOptions());
		// 初始化渲染
		eglBase = EglBase.create();
		EglBase.Context eglBaseContext = eglBase.getEglBaseContext();
		player.init(eglBaseContext, new RendererCommon.RendererEvents() {
			@Override
			public void onFirstFrameRendered() {
				LogUtil.d("WebRtc SurfaceViewRenderer渲染第一帧");
				LogUtil.d("=======================================");
				playing = true;
			}

			@Override
			public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
				LogUtil.d("WebRtc SurfaceViewRenderer onFrameResolutionChanged");
			}
		});
		// Logs the byte size of each captured frame bitmap; the callback serves only as a
		// diagnostic.
		player.addFrameListener((Bitmap bitmap) -> LogUtil.d("画面像素=" + bitmap.getByteCount()), 1f);

		// 创建工厂
		JavaAudioDeviceModule.Builder audioBuilder = JavaAudioDeviceModule.builder(context);
		audioBuilder.setAudioSource(8);
		audioDeviceModule = audioBuilder.createAudioDeviceModule();
		PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
		DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(eglBaseContext,true,true);
		DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglBaseContext);
		peerConnectionFactory = PeerConnectionFactory.builder()
				.setOptions(options)
				.setVideoEncoderFactory(encoderFactory)
				.setVideoDecoderFactory(decoderFactory)
				.setAudioDeviceModule(audioDeviceModule)
				.createPeerConnectionFactory();
		// An empty ICE server list means no STUN or TURN servers are configured for this
		// connection.
		PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(new ArrayList<>(0));
		// Unified Plan is required for the addTransceiver calls below, which define the media
		// sections of the offer.
		rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
		peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig,new PeerConnectionObserver(){
			@Override
			public void onAddStream(MediaStream mediaStream) {
				LogUtil.d("收到远端流媒体");
				if (mediaStream.audioTracks != null && !mediaStream.audioTracks.isEmpty()) {
					audioTrack = mediaStream.audioTracks.get(0);
				}
				if (mediaStream.videoTracks != null && !mediaStream.videoTracks.isEmpty()) {
					VideoTrack videoTrack = mediaStream.videoTracks.get(0);
					videoTrack.addSink(player);
				}
			}
		});
		// Video is added before audio, so the generated offer lists m=video before m=audio;
		// convertAnswerSdp depends on this order.
		peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
		peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
		}
		/*
		 * 通过webrtc地址转换为srs的地址
		 */
	private String getSrsUrl(String url){
		String tmp = url;
		if (TextUtils.isEmpty(tmp) || !tmp.startsWith("webrtc://")) {
			return tmp;
		}
		int index = "webrtc://".length();
		int end = tmp.indexOf('/', index + 1);
		if (end < 0) {
			end = tmp.length();
		}
		tmp = tmp.substring(index, end);
		tmp = "http://" + tmp;
		tmp = tmp + "/rtc/v1/play/"; // 仅支持srs的webrtc标准协议
		return tmp;
	}

	/**
	 * 将answer中的Video/Audio的switch按照offer的顺序进行排列
	 * 如果answer返回的（m=Video/Audio）顺序与offer的不一致的话，会导致不能正常拉流的问题
	 * @return 返回处理后的answerSdp,如果没有经过处理，则返回原始的answerSdp
	 */
	private String convertAnswerSdp(String offerSdp,String mAnswerSdp){
		String answerSdp = mAnswerSdp;
		if(TextUtils.isEmpty(answerSdp)){
			LogUtil.d("转换sdp:answerSdp为空");
			return "";
		}
		// indexOf finds the first occurrence only, so each section's position is the start of its
		// first m= line of that type.
		int indexOfOfferVideo = offerSdp.indexOf("m=video");
		int indexOfOfferAudio = offerSdp.indexOf("m=audio");
		if(indexOfOfferVideo == -1||indexOfOfferAudio==-1){
			LogUtil.d("转换sdp:Video/Audio offer未找到");
			return answerSdp;
		}
		int indexOfAnswerVideo = answerSdp.indexOf("m=video");
		int indexOfAnswerAudio = answerSdp.indexOf("m=audio");
		if(indexOfAnswerVideo == -1||indexOfAnswerAudio==-1){
			LogUtil.d("转换sdp:Video/Audio answer未找到");
			return answerSdp;
		}
		// Only the relative order of the two sections is compared; the answer is rebuilt only when
		// it differs from the offer's order.
		boolean startWithVideo = indexOfOfferVideo<indexOfOfferAudio;
		boolean answerStartWithVideo = indexOfAnswerVideo<indexOfAnswerAudio;
		if(startWithVideo == answerStartWithVideo){
			LogUtil.d("转换sdp:顺序一致");
			return answerSdp;
		}
		LogUtil.d("转换sdp:需要调换顺序");
		LogUtil.d("转换sdp:befor:"+mAnswerSdp);
		StringBuilder stringBuilder = new StringBuilder();
		// 构建新的answerSDP
		// 先拼接Video/Audio之前的
		stringBuilder.append(answerSdp.substring(0,Math.min(indexOfAnswerVideo,indexOfAnswerAudio)));
		// 再拼接后面的（根据offer的顺序进行拼接，保证顺序一致）
		stringBuilder.append(answerSdp.substring(Math.max(indexOfAnswerVideo,indexOfAnswerAudio),answerSdp.length()));
		// 最后拼接自身的switch
		stringBuilder.append(answerSdp.substring(Math.min(indexOfAnswerVideo,indexOfAnswerAudio),Math.max(indexOfAnswerVideo,indexOfAnswerAudio)));
		LogUtil.d("转换sdp:===============================");
		LogUtil.d("转换sdp:after:"+stringBuilder.toString());
		return stringBuilder.toString();
	}

	@Override
	/**
	 *设置播放地址
	 */
	public void setStreamUrl(String streamUrl) {
		this.streamUrl = streamUrl;
		LogUtil.e("======streamUrl>" + streamUrl);
	}

	@Override
	/**
	 * 播放流程
	 */
	public int startPlay() {

		//音量键调节通话音量
		context.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
		// Returns -1 and shows a toast for an empty or non-webrtc URL, so no offer is created.
		if(TextUtils.isEmpty(streamUrl)){
			Toasts.showShort("播放地址为空");
			return -1;
		}
		if(!streamUrl.startsWith("webrtc://")){
			Toasts.showShort("目前仅支持webrtc播放");
			return -1;
		}
		if (StrUtil.isBlank(streamUrl)) {
			try {
				throw new Exception("播放地址不存在");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!streamUrl.startsWith("webrtc://")) {
			try {
				throw new Exception("播放地址不正确");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		// Offer creation is asynchronous; the SDP exchange continues inside this callback after
		// startPlay has already returned.
		peerConnection.createOffer(new SdpObserverAdapter("createOffer") {
			@Override
			public void onCreateSuccess(SessionDescription sessionDescription) {
				super.onCreateSuccess(sessionDescription);
				if (sessionDescription.type != SessionDescription.Type.OFFER) {
					return;
				}
				// The local description is set before the HTTP request, so the answer applied
				// later matches this offer.
				peerConnection.setLocalDescription(new SdpObserverAdapter("setLocalDescription"), sessionDescription);
				SrsRequestBean srsReq = new SrsRequestBean(sessionDescription.description, streamUrl);
				SrsHttpClient.play(srsUrl, srsReq, new HttpCallback() {
					@Override
					public void onSuccess(Map<String, String> headers, byte[] t) {
						super.onSuccess(headers, t);
						// The body is decoded only for logging; the JSON parser reads the raw
						// bytes directly.
						String json = new String(t, Charset.forName("UTF-8"));
						LogUtil.d("请求SRS结果:" + json);
						try {
							SrsResponseBean srsResult = JSON.parseObject(t, SrsResponseBean.class);
							// A response code of 0 means success; its sdp becomes the remote
							// ANSWER after being reordered against this offer's text.
							if (srsResult != null && srsResult.code == 0) {
								SessionDescription remoteDescription = new SessionDescription(SessionDescription.Type.ANSWER,
										convertAnswerSdp(sessionDescription.description,srsResult.sdp));
								peerConnection.setRemoteDescription(new SdpObserverAdapter("setRemoteDescription"), remoteDescription);
							} else {
								LogUtil.w("请求SRS失败：code=" + srsResult.code);
							}
						} catch (Exception e) {
							// Parse failures and errors from setting the answer are caught here
							// and logged with the raw body.
							LogUtil.e("请求SRS出错:" + json, e);
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
			}
		}, new MediaConstraints());

		// A return of 0 means only that offer creation was requested; the playing state is
		// reported through playing().
		return 0;
	}

	@Override
	public int stopPlay() {
		return 0;
	}

	@Override
	public boolean playing() {
		return playing;
	}

	@Override
	public void setPlayerListener(PlayerListener listener) {
		this.listener = listener;
	}

	@Override
	public void setVolumeSwitch(boolean isOpen) {
		// Calls made before the audio track arrives are ignored completely, including the stored
		// flag.
		if (audioTrack == null) {
			return;
		}
		isVolumeSwitch = isOpen;
		// Disabling the track mutes remote audio playback without affecting the video.
		audioTrack.setEnabled(isOpen);
	}

	@Override
	public boolean isVolumeSwitch() {
		return isVolumeSwitch;
	}

	@Override
	public void setRotationAngle(RotationAngle angle) {
		// An unchanged angle returns before the null check; null otherwise maps to ANGLE_0 before
		// the view is updated.
		if (this.angle == angle)
			return;
		if (angle == null) {
			this.angle = RotationAngle.ANGLE_0;
		} else {
			this.angle = angle;
		}
		player.setRotationAngle(this.angle);
	}

	@Override
	public RotationAngle getRotationAngle() {
		return angle;
	}

	@Override
	public void setVideoShowMode(VideoShowMode showMode) {
		// Show mode is held by the view, so the getter below reads it back from there rather than
		// from a field here.
		player.setShowMode(showMode);
	}

	@Override
	public VideoShowMode getVideoShowMode() {
		return player.getShowMode();
	}

	@Override
	public void onDestroy() {
		// Each release is in its own try so a failure in one still lets the others run. Nulling the
		// fields makes a second call a no-op.
		try {
			if (player != null) {
				player.release();
				player = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The peer connection is disposed before the factory that created it, and the EGL
			// context is released last, after the renderer that used it.
			if (peerConnection != null) {
				peerConnection.dispose();
				peerConnection = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (peerConnectionFactory != null) {
				peerConnectionFactory.dispose();
				peerConnectionFactory = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (audioDeviceModule != null) {
				audioDeviceModule.release();
				audioDeviceModule = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (eglBase != null) {
				eglBase.release();
				eglBase = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
