/*
 * Public fields that receive the SRS play reply: code, sdp, sessionid, server.
 */
package com.pribero.beijiapaly.webrtc;

public class SrsResponseBean {

	public int code;
	public String sdp;
	public String sessionid;
	public String server;

}
