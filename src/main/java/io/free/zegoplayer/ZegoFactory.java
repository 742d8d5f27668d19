/*
 * Supplies the Zego-backed player to the live core: create builds a ZegoLiveView, name returns
 * "zego".
 */
package io.free.zegoplayer;

import android.content.Context;

import io.free.livecore.LiveFactory;
import io.free.livecore.LiveView;

public class ZegoFactory implements LiveFactory {
    @Override
    public LiveView create(Context context) {
        return new ZegoLiveView(context);
    }

    @Override
    public String name() {
        return "zego";
    }
}
