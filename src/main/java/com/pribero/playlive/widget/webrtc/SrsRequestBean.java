/*
 * Request body for SrsHttpClient.play; fastjson uses its public field names as the JSON keys.
 */
package com.pribero.playlive.widget.webrtc;

public class SrsRequestBean {
    public String sdp;
    public String streamurl;

    public SrsRequestBean() {
    }

    public SrsRequestBean(String sdp, String streamurl) {
        this.sdp = sdp;
        this.streamurl = streamurl;
    }
}
