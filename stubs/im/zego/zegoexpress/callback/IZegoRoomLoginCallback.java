// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry here serves: written
// from the project's callers only (io/free/zegoplayer/ZegoLiveView). It takes the calls and renders
// nothing; the result of ZegoExpressEngine.loginRoom (0 = logged in).
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLoginCallback {
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}
