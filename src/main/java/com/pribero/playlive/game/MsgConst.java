/*
 * Numeric message codes for not logged in (2) and insufficient coins (3).
 */
package com.pribero.playlive.game;

public interface MsgConst {
    int NOT_LOGIN = 2;
    int COIN_NOT_ENOUGH = 3;
}
