/*
 * Turns a seat reply's data, a JSON array, into a list of Seat objects and shows them on the play
 * screen. The version and raw data are logged before the switch to the UI thread.
 */
package com.pribero.playlive.game.handler;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.PlayActivity;

import java.util.List;

public class SeatHandler implements CmdHandler {

    private static final String TAG = "SeatHandler";

    @Override
    public void handle(PlayActivity<?> activity, CmdReply cmdMsg) {
        Log.i(TAG, "坐位指令-----------version="+cmdMsg.version+", data："+cmdMsg.data);
        activity.runOnUiThread(()-> {
            // Parsing runs inside the UI-thread task, so malformed JSON fails there and showSeat
            // is not called.
            List<Seat> seats = JSON.parseArray(cmdMsg.data, Seat.class);
            Log.i(TAG, "接收到座位数据-----------："+seats.toString());
            activity.showSeat(seats);
        });
    }
}
