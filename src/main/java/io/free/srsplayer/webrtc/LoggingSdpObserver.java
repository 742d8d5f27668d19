/*
 * Implements SdpObserver by logging each outcome under a tag chosen by the caller. Successes and
 * creation failures are logged at debug level, and set failures at error level with the error text
 * appended. A created SessionDescription is neither applied nor stored.
 */
package io.free.srsplayer.webrtc;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class LoggingSdpObserver implements SdpObserver {
    /**
     * Set once per instance, so different observers can log under different tags.
     */
    private final String TAG;

    public LoggingSdpObserver(String tag) {
        this.TAG = tag;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {

        Log.d(TAG, "SdpObserver->onCreateSuccess");
    }

    @Override
    public void onSetSuccess() {

        Log.d(TAG, "SdpObserver->onSetSuccess");
    }

    @Override
    public void onCreateFailure(String s) {
        Log.d(TAG, "SdpObserver->onCreateFailure");
    }

    @Override
    public void onSetFailure(String s) {
        Log.e(TAG, "SdpObserver->onSetFailure"+s);
    }
}
