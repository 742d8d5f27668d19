/*
 * Gives every SdpObserver callback a body that only writes a debug or error log line. A subclass
 * can then override just the callbacks it acts on; creation and set results go nowhere else.
 */
package com.pribero.beijiapaly.webrtc;

import com.pribero.base.util.LogUtil;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class SdpObserverAdapter implements SdpObserver {

	private String TAG;
	
	public SdpObserverAdapter(String tag) {
		TAG = tag;
	}
	@Override
	public void onCreateSuccess(SessionDescription sessionDescription) {
		LogUtil.d("SdpObserver->onCreateSuccess");
	}

	@Override
	public void onSetSuccess() {
		LogUtil.d("SdpObserver->onSetSuccess");
	}

	@Override
	public void onCreateFailure(String s) {
		LogUtil.e("SdpObserver->onCreateFailure");
	}

	@Override
	public void onSetFailure(String s) {
		LogUtil.e("SdpObserver->onSetFailure" + s);
	}

}
