/*
 * Implements WebRTC's SdpObserver by only logging each callback. It can be passed wherever
 * creating or setting a session description needs an observer but nothing beyond logging should
 * happen.
 */
package com.pribero.playlive.widget.webrtc;

import com.pribero.base.util.LogUtil;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class SdpObserverAdapter implements SdpObserver {
    private String TAG = null;

    public SdpObserverAdapter(String TAG) {
        this.TAG = TAG;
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
        // Only the set-failure log includes the error text it receives.
        LogUtil.e("SdpObserver->onSetFailure" + s);
    }
}
