/*
 * Plain holder of four public fields: a numeric code and three strings.
 */
package com.pribero.playlive.widget.webrtc;

public class SrsResponseBean {
    public int code;
    public String server;
    public String sdp;
    public String sessionid;
}
