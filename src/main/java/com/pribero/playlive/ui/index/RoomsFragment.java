/*
 * Lists game rooms filtered by a showType string and opens a room's game when the user taps it.
 * The type is carried in the fragment arguments and restored in onViewCreated, which also wires
 * the retry button, pull-to-refresh and item clicks. Every onResume reloads the list. A tap must
 * pass several guards, then asks the server to enter the room and starts the activity GameFactory
 * builds for the returned room's game type and code.
 */
package com.pribero.playlive.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.databinding.FragmentRoomsBinding;
import com.pribero.playlive.game.GameFactory;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.index.adapter.RoomListAdapter;
import com.pribero.playlive.view.LoadFailView;

public class RoomsFragment extends BasicFragment<FragmentRoomsBinding> {

    private RoomListAdapter roomListAdapter;
    private String showType;
    private boolean isClickItem = false;

    @Override
    protected FragmentRoomsBinding createUI() {
        return FragmentRoomsBinding.inflate(getLayoutInflater());
    }

    public static RoomsFragment newInstance(String showType){
        RoomsFragment fragment = new RoomsFragment();
        // The type is stored both in the field and in the arguments. onViewCreated reads the
        // arguments copy, so the type survives when the system recreates the fragment.
        fragment.showType = showType;
        Bundle args = new Bundle();
        args.putString("showType", showType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("[生命周期][RoomsFragment]--------onViewCreated");
        if (getArguments() != null) {
            showType = getArguments().getString("showType");
        }

        ui.loadFailView.setOnBtnClickListener((View v) -> {
            loadRoomList();
        });
        ui.listRoom.setNestedScrollingEnabled(true);
        roomListAdapter = new RoomListAdapter();
        ui.listRoom.setAdapter(roomListAdapter);
        roomListAdapter.setListener(this::onItemClick);
        ui.refresh.setOnRefreshListener(() -> loadRoomList());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRoomList();
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter cancels its effect countdowns.
        ui.listRoom.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * The retry button, pull-to-refresh and onResume all call here, and either response stops the
     * refresh spinner.
     */
    private void loadRoomList() {
        Restful.roomList
                .taskGet()
                .failureToast()
                .addParam("showType", showType)
                .listenSuccess(roomList -> {
                    ui.refresh.setRefreshing(false);
                    ui.loadFailView.hide();
                    ui.listRoom.setVisibility(View.VISIBLE);
                    roomListAdapter.setList(roomList);
                })
                .listenFailure(res -> {
                    ui.refresh.setRefreshing(false);
                    // On failure the fail view replaces the list only when nothing is loaded yet,
                    // so an earlier list stays visible after a failed refresh.
                    if (roomListAdapter.getItemCount() == 0) {
                        ui.listRoom.setVisibility(View.INVISIBLE);
                        ui.loadFailView.show(LoadFailView.FailType.noData, res.message, "刷新");
                    }
                })
                .doTask();
    }

    public void onItemClick(Room room) {
        if (AppContext.getInstance().isYoungMode()) {
            Toasts.showShort("抱歉，当前模式不支持游戏");
            return;
        }
        // The guards run in order: young mode, a request already in flight, a device with negative
        // status, then login. isClickItem then blocks repeat taps until the finish listener clears
        // it.
        if (isClickItem) {
            return;
        }
        if (room.getStatus() < 0) {
            Toasts.showShort("抱歉，设备正在维护");
            return;
        }
        if (!AppContext.getInstance().isLogin()) {
            LoginActivity.in(getContext());
            return;
        }

        isClickItem = true;
        Restful.roomCheckInto
                .taskGet()
                .useLoading(getParentFragmentManager(), "加入房间…")
                .failureToast()
                .addParam("roomId", room.getId())
                .listenFinish(() -> isClickItem = false)
                .listenSuccess(enteredRoom -> {
                    // A null intent means GameFactory has no screen for this game type and code.
                    // Otherwise the room returned by the server, not the tapped one, is passed on
                    // under key_current_room.
                    Intent intent = GameFactory.createIntent(getContext(), enteredRoom.getGameType(), enteredRoom.getGameCode());
                    if (intent == null) {
                        Toasts.showShort("游戏不支持，请更新APP");
                    } else {
                        intent.putExtra("key_current_room", enteredRoom);
                        startActivity(intent);
                    }
                })
                .doTask();
    }

    public String getShowType() {
        return showType;
    }

    /**
     * Delegates to the adapter, which exists only after onViewCreated has run.
     */
    public void setOnlyShowIdle(boolean onlyShowIdle) {
        roomListAdapter.setOnlyShowIdle(onlyShowIdle);
    }

    public boolean isOnlyShowIdle() {
        return roomListAdapter.isOnlyShowIdle();
    }
}
