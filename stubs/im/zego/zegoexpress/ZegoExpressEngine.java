// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry here serves: written
// from the project's callers only (io/free/zegoplayer/ZegoLiveView). It takes the calls and renders
// nothing. It reports, on the main thread, what the app waits for: loginRoom succeeds with error
// code 0; startPlayingStream reports PLAY_REQUESTING then PLAYING; stopPlayingStream reports
// NO_PLAY. A destroyed engine reports nothing more.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ZegoExpressEngine {

    private static ZegoExpressEngine engine;

    private final ZegoEngineProfile profile;
    private final IZegoEventHandler eventHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ZegoCanvas> playingStreams = new HashMap<>();
    private final Map<String, Boolean> mutedStreams = new HashMap<>();
    private String roomID;
    private volatile boolean destroyed;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    /** Makes a new engine; an engine made earlier and not destroyed is replaced and falls silent. */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine != null) {
            engine.destroyed = true;
        }
        engine = new ZegoExpressEngine(profile, eventHandler);
        return engine;
    }

    /** Destroys the current engine; the callback, if any, is called on the main thread. */
    public static synchronized void destroyEngine(final IZegoDestroyCompletionCallback callback) {
        if (engine != null) {
            engine.destroyed = true;
            engine = null;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onDestroyCompletion();
                }
            });
        }
    }

    /** Logs in at once: the callback gets error code 0 and an empty JSON object. */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, final IZegoRoomLoginCallback callback) {
        this.roomID = roomID;
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onRoomLoginResult(0, new JSONObject());
            }
        });
    }

    public void logoutRoom() {
        roomID = null;
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        playingStreams.put(streamID, canvas);
        reportPlayerState(streamID, ZegoPlayerState.PLAY_REQUESTING);
        reportPlayerState(streamID, ZegoPlayerState.PLAYING);
    }

    public void stopPlayingStream(String streamID) {
        if (playingStreams.remove(streamID) != null) {
            reportPlayerState(streamID, ZegoPlayerState.NO_PLAY);
        }
    }

    /** Only remembered: no sound is ever played. */
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        mutedStreams.put(streamID, mute);
    }

    private void reportPlayerState(final String streamID, final ZegoPlayerState state) {
        if (eventHandler == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                eventHandler.onPlayerStateUpdate(streamID, state, 0, new JSONObject());
            }
        });
    }

    /** Runs the task later on the main thread, unless this engine has been destroyed by then. */
    private void post(final Runnable task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    task.run();
                }
            }
        });
    }
}
