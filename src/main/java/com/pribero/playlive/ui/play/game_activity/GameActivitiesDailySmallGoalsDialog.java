/*
 * Shows a full-screen list of daily small goals for one room tier, fetched from the miniGoalList
 * endpoint keyed by gamePrice, and lets the user claim the reward. initUI sets the top padding,
 * wires the dismiss clicks and attaches the adapter. Each onResume calls getDataList, which fills
 * the adapter, toggles the help animation and passes the list to setButtonState. setButtonState
 * picks the claim button's text and look from the entry statuses; a successful claim reloads the
 * list and shows a RewardDialog. setGamePrice and setHelp should be called before the dialog is
 * shown, because the request and the animation toggle read them.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Predicate;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.SmallTargetEntry;
import com.pribero.playlive.databinding.GameActivitiesDailySmallGoalsDialogLayoutBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.play.game_activity.adapter.GameActivitiesDailySmallGoalsAdapter;
import com.pribero.playlive.ui.play.game_activity.help.DailyMiniGoalsHelp;
import com.pribero.playlive.util.ListUtil;
import com.pribero.playlive.util.NotchUtil;
import com.pribero.playlive.util.ViewUtils;

import java.util.List;

public class GameActivitiesDailySmallGoalsDialog extends BasicDialog<GameActivitiesDailySmallGoalsDialogLayoutBinding> {

    // 游戏房子的价格 处在的游戏场 通过gamePrice区分
    private int gamePrice;
    /**
     * Created in initUI; until then getDataList skips both the list and the button update.
     */
    private GameActivitiesDailySmallGoalsAdapter adapter;
    /**
     * Optional; when it is null, getDataList leaves the animation as it is.
     */
    private DailyMiniGoalsHelp help;

    public DailyMiniGoalsHelp getHelp() {
        return help;
    }

    public void setHelp(DailyMiniGoalsHelp help) {
        this.help = help;
    }

    public int getGamePrice() {
        return gamePrice;
    }

    public void setGamePrice(int gamePrice) {
        this.gamePrice = gamePrice;
    }

    @NonNull
    @Override
    protected GameActivitiesDailySmallGoalsDialogLayoutBinding createUI() {
        return GameActivitiesDailySmallGoalsDialogLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set when the base class's onCreate
        // runs.
        setTransparent(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        // On API 28 and later, the top padding depends on notch detection: 160dp with a notch,
        // 130dp without. Older devices keep the layout's own padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boolean screen = NotchUtil.IsNotchScreen(getActivity(), (requireActivity().getWindow().getDecorView().getRootWindowInsets()));
            NotchUtil.saveScreen(getActivity(),screen);
            if (screen) {
                //是刘海屏
                ui.rootView.setPadding(0, ViewUtils.dp2px(getActivity(), 160), 0, 0);
            } else {
                //非刘海屏
                ui.rootView.setPadding(0, ViewUtils.dp2px(getActivity(), 130), 0, 0);
            }
        }
        ViewUtil.onSafeClick(ui.tvReturn, view -> dismiss());
        // Tapping the root view, including its padded top area, also closes the dialog.
        ViewUtil.onSafeClick(ui.rootView, view -> dismiss());
        adapter = new GameActivitiesDailySmallGoalsAdapter();
        ui.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so the list shows progress made while the
        // dialog was hidden.
        getDataList();
    }


    /*------------------------设置数据数据--------------*/
    public HttpTask<List<SmallTargetEntry>> changeData() {
        // Builds the request but does not run it; callers attach listeners and then call doTask.
        return Restful.miniGoalList.taskGet().addParam("gamePrice", gamePrice);
    }

    /**
     * 获取数据
     */

    public void getDataList() {
        // A null or empty response returns early and keeps the list, animation and button the
        // dialog already shows.
        changeData().listenSuccess(list -> {
            if (list == null) {
                return;
            }
            if (list.isEmpty()) {
                return;
            }
            // Any entry with status 1, the state the button labels 领取, starts the help animation;
            // otherwise the animation is stopped.
            boolean check = new ListUtil<SmallTargetEntry>().anyElementMatches(list, obj -> obj.getStatus()==1);
            if (help != null) {
                if (check) {
                    help.startAnimation();
                } else {
                    help.stopAnimation();
                }
            }
            // The button is set only together with the list, so both always reflect the same
            // response.
            if (adapter != null) {
                adapter.setList(list);
                setButtonState(list);
            }
        }).doTask();
    }



    // 设置按钮状态
    private void setButtonState(List<SmallTargetEntry> list) {
        // Status 1 anywhere wins outright. Otherwise statuses {2, 0} give 进行中, {2, 2} give 已领取,
        // and {0, 0}, with no 2, give 待完成.
        boolean check = anyElementMatches(list,obj->obj.getStatus()==1);
        boolean awardCheck = anyElementMatches(list,obj->obj.getStatus()==2);
        boolean finishCheck = anyElementMatches(list,obj->obj.getStatus()==0);
        if (check) {
            ui.receive.setText("领取");
            ui.receive.setBackgroundResource(R.mipmap.btn_jieji_baoji_lingqu_h);
            ui.receive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red_f10));
        } else {
            ui.receive.setBackgroundResource(R.mipmap.btn_jieji_baoji_lingqu_hs);
            ui.receive.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            // 判断是否已经领取奖励
            if (awardCheck) {
                if (finishCheck) {
                    ui.receive.setText("进行中");
                } else {
                    ui.receive.setText("已领取");
                }
            } else {
                ui.receive.setText("待完成");
            }
        }
        // The listener captures check for this list, so a click does nothing when no entry has
        // status 1. A successful claim calls getDataList again, which re-runs this method and
        // replaces the listener.
        ui.receive.setOnClickListener(v -> {
            if (check) {
                Restful.miniGoalReceive.taskGet()
                        .addParam("gamePrice", gamePrice)
                        .failureToast()
                        .listenSuccess(co -> {
                            getDataList();
                            new RewardDialog().setAward1(1,co).show(requireActivity().getSupportFragmentManager());
                        }).doTask();

            }
        });
        
    }

    /**
     * Linear scan that stops at the first match; an empty list returns false.
     */
    public boolean anyElementMatches(List<SmallTargetEntry> list, Predicate<SmallTargetEntry> predicate) {
        for (SmallTargetEntry element : list) {
            if (predicate.test(element)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns this so calls can be chained after construction.
     */
    public GameActivitiesDailySmallGoalsDialog with() {
        return this;
    }

}
