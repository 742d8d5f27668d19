/*
 * Full-screen popup showing a room's jackpot totals and up to three linked seat users. setRoomId
 * has to be called before the dialog is shown. Each onResume fetches the jackpot for that id, so
 * the numbers refresh whenever the dialog returns to the foreground. The success handler writes
 * the four amounts, hides all three linker rows and then fills and shows one row per returned seat
 * user, by index.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.SeatUser;
import com.pribero.playlive.databinding.DialogJackpotBinding;
import com.pribero.playlive.util.ImgUtil;

import java.util.List;

public class JackpotDialog extends BasicDialog<DialogJackpotBinding> {

    /**
     * Stays 0 if setRoomId is never called.
     */
    private long roomId;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    protected DialogJackpotBinding createUI() {
        return DialogJackpotBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The window fills the screen in both directions.
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ui.btnJpClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume repeats the request on every resume. No failure listener is set, so
        // on failure the previous values stay.
        Restful.jackpot.taskGet()
                .addParam("roomId", roomId)
                .listenSuccess(jackpot -> {
                    ui.jpALl.setText(String.valueOf(jackpot.getAll()));
                    ui.jp1.setText(String.valueOf(jackpot.getJp1()));
                    ui.jp2.setText(String.valueOf(jackpot.getJp2()));
                    ui.jp3.setText(String.valueOf(jackpot.getJp3()));
                    // All rows are hidden first, so a shorter list than last time leaves no old
                    // rows showing.
                    ui.link1.setVisibility(View.GONE);
                    ui.link2.setVisibility(View.GONE);
                    ui.link3.setVisibility(View.GONE);

                    List<SeatUser> linkers = jackpot.getSeatUsers();
                    // Index i fills row i+1 and shows child i of ui.linkers. The three branches
                    // differ only in which views they write.
                    for (int i = 0; i < linkers.size(); i ++) {
                        SeatUser link = linkers.get(i);
                        if (i == 0) {
                            // An empty avatar string shows the default drawable; any other value
                            // is loaded through ImgUtil.loadLj.
                            if(link.getPlayerAvatar().equals("")){
                                ui.linkAvatar1.setImageResource(R.drawable.def_avatar);
                            }else{
                                ImgUtil.loadLj(ui.linkAvatar1, link.getPlayerAvatar());
                            }

                            ui.linkUser1.setText(link.getPlayerNickname());
                            // The room name is wrapped in brackets, so "Lobby" becomes "[Lobby]".
                            ui.linkRoom1.setText("[" + link.getRoomName() + "]");
                        }else if (i == 1) {
                            if(link.getPlayerAvatar().equals("")){
                                ui.linkAvatar2.setImageResource(R.drawable.def_avatar);
                            }else{
                                ImgUtil.loadLj(ui.linkAvatar2, link.getPlayerAvatar());
                            }

                            ui.linkUser2.setText(link.getPlayerNickname());
                            ui.linkRoom2.setText("[" + link.getRoomName() + "]");
                        }else if (i == 2) {
                            if(link.getPlayerAvatar().equals("")){
                                ui.linkAvatar3.setImageResource(R.drawable.def_avatar);
                            }else{
                                ImgUtil.loadLj(ui.linkAvatar3, link.getPlayerAvatar());
                            }

                            ui.linkUser3.setText(link.getPlayerNickname());
                            ui.linkRoom3.setText("[" + link.getRoomName() + "]");
                        }
                        // Child order inside ui.linkers must match link1 to link3 for the right
                        // row to appear.
                        LinearLayout linkW = (LinearLayout) ui.linkers.getChildAt(i);
                        linkW.setVisibility(View.VISIBLE);
                    }
                })
                .doTask();
    }
}
