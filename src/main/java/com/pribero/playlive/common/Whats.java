/*
 * Integer codes grouped by range: 1–2 for tips, 101–107 for game start, auto, link and tick
 * events, and 201–202 for the charge-sale check and countdown.
 */
package com.pribero.playlive.common;

public interface Whats {

    int MSG_TIPS_LOAD = 1;
    int MSG_TIPS_POP  = 2;

    int GAME_START = 101;

    int GAME_AUTO       = 102;
    int LINK_INFO       = 103;
    int AUTO_TICK       = 104;
    int LOOK_TICK       = 105;
    int CARD1_TICK      = 106;
    int CARD2_TICK      = 107;

    int CHARGE_SALE_CHECK        = 201;
    int CHARGE_SALE_COUNT_DOWN   = 202;

}
