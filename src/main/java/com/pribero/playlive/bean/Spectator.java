package com.pribero.playlive.bean;

/**
 * A spectator of a room; the same shape as OpenUser.
 */
public class Spectator extends OpenUser {

}
