/*
 * Enumerates three video display modes, centerCrop, fitCenter and fitXY, with no behavior.
 */
package com.pribero.base.enums;

public enum VideoShowMode {
    centerCrop,
    fitCenter,
    fitXY

}
