/*
 * Shows a paged list of a doll machine's winning records in a bottom-anchored window two thirds of
 * the screen tall. initUI sizes the window and title, wires a refresh view whose pull and
 * load-more callbacks both go through loadData, and then loads the first page. loadData shares
 * pageNum with that listener: a refresh resets it to 1 and replaces the adapter data, a load-more
 * appends, and each non-empty response moves to the next page. The room is written to and read
 * back from the instance-state bundle so a recreated dialog still has the machine id.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.databinding.DialogGameDollWinningRecordBinding;
import com.pribero.playlive.dialog.adapter.GameDollWinningRecordAdapter;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewFooter;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

/**
 * <p>娃娃机中奖记录弹窗-对话框</p>
 */
public class GameDollWinningRecordDialog extends BasicDialog<DialogGameDollWinningRecordBinding> {
    private Room room;
    private GameDollWinningRecordAdapter adapter;
    /**
     * Next page to request. It starts at 1 and only advances after a non-empty response, so after
     * an empty page the next load-more asks for that same page again.
     */
    int pageNum = 1;

    /**
     * Used by the system when it recreates the dialog; onCreate restores the room.
     */
    public GameDollWinningRecordDialog() {
    }

    public GameDollWinningRecordDialog(Room room) {
        this.room = room;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only while the field is still null, so a room passed to the constructor takes
        // precedence over the saved copy. loadData reads room.getId(), so the room must be present
        // by initUI.
        if (savedInstanceState != null && room == null) {
            room = (Room) savedInstanceState.getSerializable("room");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("room", room);
    }

    @Override
    protected DialogGameDollWinningRecordBinding createUI() {
        return DialogGameDollWinningRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        // Back presses and outside touches do not close the dialog; the close icon is the way out.
        setCancelable(false);
        int screenWidth = DisplayUtil.getWinWidth(getContext());
        int screenHeight = DisplayUtil.getWinHeight(getContext());
        // Full width, two thirds of the height: a 1080x2340 window gives 1080x1560.
        setWinSize(screenWidth, screenHeight * 2 / 3);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        int margin = SizeUtils.dp2px(60);
        RelativeLayout.LayoutParams titleLParams = (RelativeLayout.LayoutParams) ui.titleLayout.getLayoutParams();
        titleLParams.width = screenWidth - margin;
        // Keeps an 851:34 width-to-height ratio. For example, a 1080 px screen with a 60dp margin
        // of 180 px gives width 900 and height 900*34/851 = 35 after integer division.
        titleLParams.height = titleLParams.width * 34 / 851;
        titleLParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        ui.ivClose.setOnClickListener(v -> dismiss());
        ui.list.setAdapter(adapter = new GameDollWinningRecordAdapter(getActivity()));
        ui.refresh.setAutoLoadMore(true);
        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity(), R.color.transparent));
        ui.refresh.setCustomFooterView(new XRefreshViewFooter(getActivity(), R.color.transparent));
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadData(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadData(false);
            }
        });

        // Loads the first page at once instead of waiting for a pull.
        loadData(true);
    }


    private void loadData(boolean isPullDown) {
        if (isPullDown) {
            // A refresh restarts paging from the first page.
            pageNum = 1;
        }
        Restful.gameWinningRecordToDoll.taskGet()
                .addParam("machineId", room.getId())
                .addParam("pageNum", pageNum)
                .listenSuccess(gameRecords -> {
                    // Both indicators are stopped whichever action started the request, so
                    // whichever one is running ends.
                    ui.refresh.stopRefresh();
                    ui.refresh.stopLoadMore();
                    if (isPullDown) {
                        adapter.setDatas(gameRecords);
                    } else {
                        adapter.addDatas(gameRecords);
                    }

                    // The empty-state text depends on pageNum. It is checked before the increment
                    // below, so a first-page load that comes back empty still sees 1 and shows the
                    // first message.
                    if (adapter.getCount() <= 0) {
                        ui.refresh.setVisibility(View.GONE);
                        ui.loadFailView.show(LoadFailView.FailType.noData, pageNum <= 1 ? "等你创造新的记录~" : "没有更多了~");
                    } else {
                        ui.refresh.setVisibility(View.VISIBLE);
                        ui.loadFailView.hide();
                    }
                    //如果有数据显示，则满足翻页条件
                    if (CollUtil.isNotBlank(gameRecords)) {
                        pageNum++;
                    }
                }).listenFailure(failureRes -> {
                    // A failure only ends the indicators; the current list and pageNum stay as
                    // they were.
                    ui.refresh.stopRefresh();
                    ui.refresh.stopLoadMore();
                }).doTask();
    }
}
