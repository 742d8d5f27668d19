/*
 * Logs each PeerConnection callback it overrides as a debug line under one fixed tag, and does
 * nothing else. It keeps no state and forwards nothing, so ICE candidates, streams, tracks and
 * data channels that the connection reports are dropped once logged. A caller that needs them must
 * subclass this class and override the matching method. The state-change callbacks and the
 * receiving flag append their value to the message, and the rest log only a name.
 */
package io.free.srsplayer.webrtc;

import android.util.Log;

import androidx.annotation.NonNull;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

/**
 * peer连接回调
 */
public class LoggingPeerObserver implements PeerConnection.Observer {
    /**
     * Static, so all instances share one tag and their output can't be told apart by tag.
     */
    private static final String TAG = "PeerConnectionObserver";

    public LoggingPeerObserver() {
    }


    @Override
    public void onSignalingChange(@NonNull PeerConnection.SignalingState signalingState) {
        Log.d(TAG, "onSignalingChange:${signalingState}="+signalingState);
    }

    @Override
    public void onIceConnectionChange(@NonNull PeerConnection.IceConnectionState iceConnectionState) {
        Log.d(TAG, "onIceConnectionChange:${iceConnectionState}="+iceConnectionState);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
        Log.d(TAG, "onIceConnectionReceivingChange:"+receiving);
    }

    @Override
    public void onIceGatheringChange(@NonNull PeerConnection.IceGatheringState iceGatheringState) {
        Log.d(TAG, "onIceGatheringChange:${iceGatheringState}="+iceGatheringState);
    }

    @Override
    public void onIceCandidate(@NonNull IceCandidate iceCandidate) {
        // Only the event name is logged; the candidate itself is discarded, so nothing is sent to
        // a remote peer from here.
        Log.d(TAG, "onIceCandidate");
    }

    @Override
    public void onIceCandidatesRemoved(@NonNull IceCandidate[] iceCandidates) {
        Log.d(TAG, "onIceCandidatesRemoved");
    }

    @Override
    public void onAddStream(@NonNull MediaStream mediaStream) {

        // The stream is not attached to any renderer here.
        Log.d(TAG, "onAddStream");
    }

    @Override
    public void onAddTrack(@NonNull RtpReceiver rtpReceiver, @NonNull MediaStream[] mediaStreams) {

        Log.d(TAG, "onDataChannel");
    }

    @Override
    public void onRemoveStream(@NonNull MediaStream mediaStream) {
        Log.d(TAG, "onRemoveStream");
    }

    @Override
    public void onDataChannel(@NonNull DataChannel dataChannel) {
        Log.d(TAG, "onDataChannel");
    }

    @Override
    public void onRenegotiationNeeded() {
        // Logging only; no new offer is created in response.
        Log.d(TAG, "onRenegotiationNeeded");
    }

    @Override
    public void onConnectionChange(@NonNull PeerConnection.PeerConnectionState newState) {
        Log.d(TAG, "onConnectionChange:${newState}="+newState);
    }




}
