/*
 * JSON body for SrsHttpClient.play; fastjson uses the public field names sdp and streamurl as
 * keys.
 */
package com.pribero.beijiapaly.webrtc;

public class SrsRequestBean {
	
    public SrsRequestBean() {}
    
    public SrsRequestBean(String sdp, String url) {
		this.sdp = sdp;
		streamurl = url;
	}

	public String sdp;
    public String streamurl;

}
