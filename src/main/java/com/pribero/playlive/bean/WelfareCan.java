/*
 * Public-field record of a welfare award with no behavior.
 */
package com.pribero.playlive.bean;

public class WelfareCan {	//领取福利
	public String workDate;
	public Long award;
	public String isAwarded;
	public Long nextAward;
}
