/*
 * Posts a WebRTC SDP offer to an SRS server as JSON and delivers the reply on the main thread.
 * sendSdpAsync starts a new thread, which wraps the SDP and stream URL in a JSON object and posts
 * it through postJson. The SrsHttpResponse that comes back is passed to a main-looper Handler,
 * which calls the ResponseCallback given to the constructor. postJson catches its own failures and
 * reports them as status 999. Each call creates its own thread and connection; nothing is pooled
 * or cancelled.
 */
package io.free.srsplayer.webrtc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class SrsSignalingClient {
    /**
     * Always invoked on the main thread through handler, never on the worker thread.
     */
    public final ResponseCallback callback;


    /**
     * handle callback in ui
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Casts obj without checking msg.what, so any message sent to this public handler must
            // carry an SrsHttpResponse.
            SrsHttpResponse resp = (SrsHttpResponse) msg.obj;
            getCallback( SrsSignalingClient.this).onResponse(resp);
        }
    };

    public static ResponseCallback getCallback(SrsSignalingClient srsSignalingClient) {
        return srsSignalingClient.callback;
    }

    public SrsSignalingClient(ResponseCallback callback) {
        this.callback = callback;

    }


    public interface ResponseCallback {
        void onResponse(SrsHttpResponse response);
    }

    /**
     * call callback when server response
     *
     * @param requestUrl request url
     * @param sdp        sdp String
     * @param streamuri  stream uri
     */
    public void sendSdpAsync(String requestUrl, String sdp, String streamuri) {
        // The argument order differs from sendSdp, which takes sdp first, then streamuri, then
        // requestUrl.
        new Thread(() -> {
            sendSdp(sdp, streamuri, requestUrl);
        }).start();
    }




    private void sendSdp(String sdp, String streamuri, String requestUrl) {
        // Lowers this worker thread's priority so the blocking request competes less with UI and
        // media work.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        JSONObject json = new JSONObject();
        try {
            json.put("sdp", sdp);
            json.put("streamurl", streamuri);
            String res = json.toString();

            //请求服务器
            SrsHttpResponse response = postJson(requestUrl, res);
            // handleMessage never reads the what code; only obj matters.
            Message msg = Message.obtain(handler, 0x1e4, response);
            handler.sendMessage(msg);
        } catch (Exception e) {
            // postJson catches its own errors, so only a failure while building the JSON lands
            // here, and then the callback is never called.
            Log.e("Network", "请求SRS sendSdp异常", e);
        }

    }

    /**
     * 发送POST 请求 可以发送中文
     *
     * @param json json内容
     */
    public final SrsHttpResponse postJson(String url, String json) {
        // Starts with statusCode 0 and a null body until the steps below set them.
        SrsHttpResponse response = new SrsHttpResponse();
        HttpURLConnection conn = null;
        try {
            URL urlObj = new URL(url);
            conn = (HttpURLConnection) urlObj.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setInstanceFollowRedirects(true);
            conn.setUseCaches(false);
            // A connect timeout over 2 s or a read timeout over 5 s throws, and the request ends
            // as status 999.
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(5000);
            conn.connect();
            Log.i("Network", String.format("请求url=%s 方法=POST", url));
            Log.i("Network", String.format("发送json=%s", json));
            OutputStream fout = conn.getOutputStream();
            fout.write(json.getBytes(StandardCharsets.UTF_8));
            fout.flush();
            fout.close();

            response.statusCode = conn.getResponseCode();
            Log.i("Network", String.format("返回code=%s", response.statusCode));

            // For error statuses (400 and up) HttpURLConnection.getInputStream throws, so such
            // replies reach the catch below and 999 replaces the real code.
            try (InputStream inStream = conn.getInputStream()) {
                byte[] buffer = new byte[1024];
                int len = -1;
                // Reads in 1 KB chunks into a 10 KB starting buffer that grows as needed for
                // larger bodies.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(10 * 1024);
                while ((len = inStream.read(buffer)) != -1) {
                    stream.write(buffer, 0, len);
                }
                // Decoded as UTF-8 whatever charset the server declares.
                response.body = stream.toString("utf-8");
                Log.i("Network", "响应内容：" + response.body);
            }
        } catch (Exception e) {
            response.statusCode = 999;
            response.body = "异常：" + e.getMessage();
            Log.e("Network", "请求SRS异常 httpPost", e);
        } finally {
            if (conn != null) {
                // Runs on both the success path and the failure path, releasing the connection.
                conn.disconnect();
            }
        }
        return response;
    }


}
