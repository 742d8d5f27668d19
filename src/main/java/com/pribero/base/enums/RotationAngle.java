/*
 * Four picture rotations, each carrying its angle in degrees, read through getAngle.
 */
package com.pribero.base.enums;

/**
 * 视频画面的旋转角度
 */
public enum RotationAngle {
    ANGLE_0(0),
    ANGLE_90(90),
    ANGLE_180(180),
    ANGLE_270(270);

    private final int angle;

    RotationAngle(int angle) {
        this.angle = angle;
    }

    public int getAngle() {
        return angle;
    }
}
