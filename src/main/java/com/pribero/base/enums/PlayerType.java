/*
 * Choices of live-stream player implementation, with no fields or behavior.
 */
package com.pribero.base.enums;

/**
 * 直播播放器的种类
 */
public enum PlayerType {
    tencent,
    beijia
}
