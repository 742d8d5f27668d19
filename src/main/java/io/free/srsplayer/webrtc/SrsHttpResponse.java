/*
 * Holds the status code and body text that SrsSignalingClient.postJson fills in; status 999 marks
 * a local exception.
 */
package io.free.srsplayer.webrtc;

public class SrsHttpResponse {
    /**
     * 响应状态码
     */
    public int statusCode;
    /**
     * 响应内容
     */
    public String body;
}
