package com.pribero.beijiapaly.webrtc;

import io.free.srsplayer.webrtc.LoggingPeerObserver;

/**
 * Peer connection callbacks for BeijiaPaly. Every callback only logs (see LoggingPeerObserver);
 * subclass it and override the calls that must act, e.g. onAddStream.
 */
public class PeerConnectionObserver extends LoggingPeerObserver {

	public PeerConnectionObserver() {
		super();
	}
}
