/*
 * Shows the rooms of one game type in a grid and opens the matching play screen when a room is
 * tapped. The game type comes from the arguments set by newInstance. Type "3" gets one wide
 * column, and any other type gets two square columns. The type is also sent with every room-list
 * request. Rooms are fetched in onResume, and again when the host reports a tab switch or a
 * network change. A tap passes mode, repeat-click, maintenance and login checks, then a server
 * check-in, and only a successful check-in starts the activity chosen by the room's game type.
 */
package com.pribero.playlive.ui.index.child;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribero.playlive.base.BaseRecyclerViewAdapter;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.base.BaseBaen;
import com.pribero.playlive.base.BaseFragment;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.bean.RoomData;
import com.pribero.playlive.databinding.FragmentRoomListItem2Binding;
import com.pribero.playlive.databinding.FragmentRoomListItemBinding;
import com.pribero.playlive.databinding.FragmentRoomsBinding;
import com.pribero.playlive.dialog.LoginDialog;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.menus.NetworkType;
import com.pribero.playlive.ui.play.PlayCoinActivity;
import com.pribero.playlive.ui.play.PlayDollActivity;
import com.pribero.playlive.ui.play.PlayHalloweenActivity;
import com.pribero.playlive.util.ImgUtil;

import java.io.Serializable;

public class RoomsFragment extends BaseFragment<FragmentRoomsBinding> implements BaseRecyclerViewAdapter.OnItemClickListener<Room> {


    /**
     * Grid span, 1 for game type "3" and 2 otherwise; it must be set before getAdapter reads it to
     * choose the item layout.
     */
    private int COLUMN = 2;
    private String gameType;
    private BaseRecyclerViewAdapter roomListAdapter;
    private float scrollY = 0.f;
    /**
     * True while a check-in request is in flight, so further taps return early until a callback
     * clears it.
     */
    private boolean isClickItem = false;
    /**
     * Image widths in pixels; these defaults are replaced in onViewCreated from the window width.
     */
    private int item1Width = 200;
    private int item2Width = 400;


    public static RoomsFragment newInstance(String gameType) {
        RoomsFragment f = new RoomsFragment();
        Bundle args = new Bundle();
        args.putString("key_current_game_type", gameType);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Example: a 1080 px window with 1 dp = 3 px gives item2Width = 1080 - 60 = 1020 and
        // item1Width = (1080 - 90) / 2 = 495.
        int winWidht = DisplayUtil.getWindowsWidth(activity);
        item2Width = winWidht - DisplayUtil.dp2px(activity, 20);
        item1Width = (winWidht - DisplayUtil.dp2px(activity, 30)) / 2;

        gameType = getArguments().getString("key_current_game_type");
        COLUMN = ObjUtil.eq(gameType, "3") ? 1 : 2;

        // Must come after COLUMN is set above, since getAdapter branches on it.
        roomListAdapter = getAdapter();

        GridLayoutManager manager = new GridLayoutManager(getContext(), COLUMN);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        ui.listRoom.setLayoutManager(manager);
        ui.listRoom.setNestedScrollingEnabled(true);
        ui.listRoom.setHasFixedSize(true);
        ui.listRoom.setAdapter(roomListAdapter);

        roomListAdapter.setOnItemClickListener(this);
    }


    private BaseRecyclerViewAdapter getAdapter() {

        if (COLUMN == 1) {
            // Single-column rows show a wide banner whose height is two fifths of its width.
            return new BaseRecyclerViewAdapter<FragmentRoomListItem2Binding, Room>(activity, null) {
                @Override
                public void bindHolder(FragmentRoomListItem2Binding ui, int position, Room data) {


                    ui.gameImg.getLayoutParams().width = item2Width;
                    // Multiplying before dividing keeps integer precision: 1020 * 2 / 5 = 408 px.
                    ui.gameImg.getLayoutParams().height = item2Width * 2/5;
                    ImgUtil.load(ui.gameImg, data.getImage());
                    ui.gameName.setText(data.getTitle());

                    ui.gamePrice.setText(String.valueOf(data.getGamePrice()));

                    // Status drives the badge. A negative value disables it, matching the
                    // maintenance check in onItemClick. Zero leaves it enabled but not selected. A
                    // positive value selects it.
                    ui.ivDevStatus.setEnabled(data.getStatus() >= 0);
                    ui.ivDevStatus.setSelected(data.getStatus() > 0);

                    // Status doubles as the count in the "people playing" label, which stays laid
                    // out but hidden at zero or below.
                    ui.tvOnlineNum.setText(data.getStatus() + " 人热玩中");
                    ui.tvOnlineNum.setVisibility(data.getStatus() > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            };
        } else {

            // Two-column cells use square images at half the usable width.
            return new BaseRecyclerViewAdapter<FragmentRoomListItemBinding, Room>(activity, null) {
                @Override
                public void bindHolder(FragmentRoomListItemBinding ui, int position, Room data) {

                    ui.gameImg.getLayoutParams().width = item1Width;
                    ui.gameImg.getLayoutParams().height = item1Width;
                    ImgUtil.load(ui.gameImg, data.getImage());
                    ui.gameName.setText(data.getTitle());

                    ui.gamePrice.setText(String.valueOf(data.getGamePrice()));

                    ui.ivDevStatus.setEnabled(data.getStatus() >= 0);
                    ui.ivDevStatus.setSelected(data.getStatus() > 0);

                    ui.tvOnlineNum.setText(data.getStatus() + " 人热玩中");
                    ui.tvOnlineNum.setVisibility(data.getStatus() > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            };
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("============onResume>>" + gameType);

        // When rows are already showing, the refresh waits one second; an empty list loads at
        // once.
        if (roomListAdapter.getItemCount() > 0) {

            new Handler().postDelayed(() -> loadData(), 1000);

        } else {

            loadData();
        }
    }

    private void loadData() {

        // Returns without a request when ViewUtil.isReActionByObj flags this class-and-game-type
        // key as a repeat, so close triggers from onResume and result do not fetch twice.
        if (ViewUtil.isReActionByObj(getClass(), "getRoomList" + gameType)) return;
        Api.getRoomList(activity, false, true, gameType, new ApiBase.ReqSuccessListener<RoomData>() {
            @Override
            public void onSuccess(RoomData data) {

                // Replaces all rows with the response's rows rather than appending.
                RoomsFragment.this.roomListAdapter.setDatas(data.getRows());
                ui.listRoom.invalidate();
            }
        });
    }

    @Override
    public void onItemClick(Room room, int position) {

        // Checks run in this order: young mode, an in-flight check-in, a repeat click on the same
        // room, maintenance (negative status), then login; each one stops the tap with its own
        // message or dialog.
        if (AppContext.getInstance().isYoungMode()) {
            Toasts.showShort("抱歉，当前模式不支持游戏");
            return;
        }


        if (isClickItem) return;

        if (ViewUtil.isReClickByObj(room)) return;
        if (room.getStatus() < 0) {
            Toasts.showShort("抱歉，设备正在维护");
            return;
        }

        if (!AppContext.getInstance().isLogin()) {
            LoginDialog.getInstance().show(getChildFragmentManager());
            return;
        }
        // Set only after every local check passes, right before the request.
        isClickItem = true;
        Api.roomCheckInto(activity, false, true, room.getId(), new ApiBase.ReqSuccessListener<BaseBaen>() {
            @Override
            public void onSuccess(BaseBaen data) {

                // Cleared first, so the room can be tapped again even when the game type turns out
                // unsupported.
                isClickItem = false;

                Intent intent;
                int pageType = 0;

                // Maps the room's game type to a page: "2" gives 0 (coin), "3" gives 1 (Halloween)
                // and "1" gives 2 (doll). Any other value gives -1, which shows the "please update
                // the app" toast and starts nothing.
                switch (room.getGameType()) {
                    case "2":
                        pageType = 0;
                        break;
                    case "1":
                        pageType = 2;
                        break;
                    case "3":
                        pageType = 1;
                        break;
                    default:
                        pageType = -1;
                        break;
                }
                switch (pageType) {
                    case 0:
                        intent = new Intent(activity, PlayCoinActivity.class);
                        break;
                    case 1:
                        intent = new Intent(activity, PlayHalloweenActivity.class);
                        break;
                    case 2:
                        intent = new Intent(activity, PlayDollActivity.class);
                        break;
                    default:
                        Toasts.showShort("游戏不支持，请更新APP");

                        return;
                }

                intent.putExtra("key_current_room", room);
                activity.startActivity(intent);
            }

            @Override
            public void fail(BaseBaen data, String msg) {

                // A not-logged-in response opens the login dialog in place of the inherited
                // failure handling.
                if (data.isNoLogin()) {

                    LoginDialog.getInstance().show(getChildFragmentManager());
                } else {

                    super.fail(data, msg);
                }
            }

            @Override
            public void fail(String code, String message) {

                // Resets the busy flag so taps work again after a failed request.
                isClickItem = false;
            }
        });
    }


    @Override
    public void result(DataType dataType, Serializable data) {
        super.result(dataType, data);

        switch (dataType) {
            case mainTabCutover:

                // For a tab switch, data is an Integer: a value above 10000 returns unless it
                // equals R.id.navigation_index, and any value at or below 10000 continues.
                if (((Integer) data) > 10000 && R.id.navigation_index != ((Integer) data))
                    return;

                // Shares the "onResume" + gameType key with the network case; only when ViewUtil
                // allows it is onResume rerun to reload rooms.
                if (ViewUtil.isNoReActionByObj(getClass(), "onResume" + gameType)) {

                    onResume();
                }

                break;

            case networkChange:

                if (ViewUtil.isNoReActionByObj(getClass(), "onResume" + gameType)) {

                    NetworkType networkType = ((NetworkType) data);

                    // With no network (null or NETWORK_NO), a deduplicated toast is shown instead
                    // of a reload.
                    if (networkType == null || networkType == NetworkType.NETWORK_NO) {
                        Toasts.showDeduplication("网络异常");
                        return;
                    }
                    onResume();
                }
                break;
        }
    }
}
