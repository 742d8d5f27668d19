/*
 * Runs a building-and-red-envelope activity page. It fetches a summary of the player's floor,
 * score, round and buildable floors, draws up to five stacked floor images, and separately fetches
 * red-envelope data to show a floating claim button. While logged in, onResume starts a Timer that
 * reloads every 30 seconds; while logged out, it loads once. loadData draws the floors and then
 * the envelope section, and the dialogs, pull-to-refresh, the refresh icon and a login event on
 * the bus all lead back into loadData or getData. homeBean holds the latest summary that the click
 * handlers read.
 */
package com.pribero.playlive.ui.leisure;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FragmentBuildingRedEnvelopeBinding;
import com.pribero.playlive.dialog.DescriptionDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.home.InviterActivity;
import com.pribero.playlive.ui.leisure.dialog.BuildingGrabRedEnvelopeAddedDialog;
import com.pribero.playlive.ui.leisure.dialog.BuildingRedEnvelopeRecordDialog;
import com.pribero.playlive.ui.leisure.dialog.SetCardGrabRedEnvelopeDialog;
import com.pribero.playlive.ui.leisure.entity.TowerSummaryEntity;
import com.pribero.playlive.ui.leisure.subpage.BuildingRedEnvelopeActivity;
import com.pribero.playlive.util.ViewUtils;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BuildingRedEnvelopeFragment extends BasicFragment<FragmentBuildingRedEnvelopeBinding> {
    /**
     * Polls the summary while logged in; it is replaced on every onResume and cancelled in
     * onDestroyView and onDestroy.
     */
    private Timer timer;
    /**
     * Latest summary from the server; it is null until the first success, so the handlers that
     * need it return early until then.
     */
    private TowerSummaryEntity homeBean;
    /**
     * Five floor drawables indexed 0 to 4 by both showFloorImage and stackedContainerAdd, which is
     * why the visible stack holds at most five floors.
     */
    private final List<Integer> imageList = new ArrayList<>();
    /**
     * Index into imageList of the next image to put on top once five floors are shown; it wraps
     * back to 0 after 4.
     */
    private int superpositionOfBuildingIndex = 0;

    @Override
    protected FragmentBuildingRedEnvelopeBinding createUI() {
        return FragmentBuildingRedEnvelopeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared before filling so repeated onCreate calls keep exactly five entries.
        imageList.clear();
        imageList.add(R.mipmap.pic_jieji_gailou_louceng_1);
        imageList.add(R.mipmap.pic_jieji_gailou_louceng_2);
        imageList.add(R.mipmap.pic_jieji_gailou_louceng_3);
        imageList.add(R.mipmap.pic_jieji_gailou_louceng_4);
        imageList.add(R.mipmap.pic_jieji_gailou_louceng_5);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reloads whenever a login event is posted, scoped to the view lifecycle so the observer
        // ends with the view.
        LiveDataBus.get().with("bus_login", PlayerUser.class).observe(getViewLifecycleOwner(), user -> loadData());
    }

    /**
     * 入口为固定时间刷新一次
     */
    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, before any data arrives, so handlers that read homeBean must cope
        // with null.
        setListener();
        if (AppContext.getInstance().isLogin()) {
            // Any earlier timer is cancelled so only one polling loop runs at a time.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on the Timer's background thread, so the reload is posted
                    // to the UI thread, which owns the views.
                    getActivity().runOnUiThread(() -> loadData());
                }
            };
            // The first run is immediate, then it repeats every 30,000 ms.
            timer.schedule(task, 0, 30000);
        } else {
            // When logged out there is one load and no polling.
            loadData();
        }
    }

    private ObjectAnimator translationYAnim;
    AnimatorSet btnSexAnimatorSet;

    private void floatAnim(View view) {
        // Runs at most once until getRedEnvelopeFloor or onDestroyView clears translationYAnim.
        if (translationYAnim != null) return;
        List<Animator> animators = new ArrayList<>();
        // Moves the view from 120 px up to 120 px down and back over 10 s, repeating without end.
        translationYAnim = ObjectAnimator.ofFloat(view, "translationY", -120, 120, -120);
        translationYAnim.setDuration(10000);
        translationYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        translationYAnim.start();
        animators.add(translationYAnim);

        btnSexAnimatorSet = new AnimatorSet();
        btnSexAnimatorSet.playTogether(animators);
        btnSexAnimatorSet.setStartDelay(10000);
        btnSexAnimatorSet.start();
    }

    private void setListener() {
        ui.buildingRedEnvelope.setOnClickListener(view -> {
            if (!AppContext.getInstance().isLogin()) {
                startActivity(LoginActivity.class);
            } else {
                // Ignored until the first summary arrives; the current layer is passed to the
                // detail screen.
                if (homeBean == null) return;
                BuildingRedEnvelopeActivity.start(getActivity(), homeBean.getLayer());
            }
        });

        //邀请好友
        ViewUtils.onSafeClick(ui.inviteFriends, view -> {
            if (!AppContext.getInstance().isLogin()) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(InviterActivity.class);
            }
        });

        ViewUtil.onSafeClick(ui.rule, view -> {
            if (homeBean == null) return;
            new DescriptionDialog(homeBean.getDescription(), "盖楼抢红包规则").setBlueBackground(true)
                    .show(getActivity().getSupportFragmentManager());
        });

        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity(), R.color.transparent));
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadData();
            }
        });

        ViewUtil.onSafeClick(ui.surname, v -> {
            if (!AppContext.getInstance().isLogin()) {
                startActivity(LoginActivity.class);
            } else {
                // On dismissal the figures are fetched again without redrawing the floors (false),
                // and one floor is pushed onto the top of the stack instead.
                new BuildingGrabRedEnvelopeAddedDialog(homeBean)
                        .setClickDismiss(() -> {
                            //弹窗关闭后刷新数据
                            getData(false);
                            stackedContainerAdd(false);
                        }).show(getChildFragmentManager());
            }
        });

        //查看记录
        ViewUtil.onSafeClick(ui.accumulatePointsHint, view -> {
            if (!AppContext.getInstance().isLogin()) {
                startActivity(LoginActivity.class);
            } else {
                new BuildingRedEnvelopeRecordDialog().show(getChildFragmentManager());
            }
        });
        //重新加载
        ViewUtil.onSafeClickSetTime(ui.ivRefresh, 1000, v -> {
            loadData();
        });
    }

    /**
     * Full reload: the summary with floor images, then the envelope data.
     */
    final void loadData() {
        getData(true);
    }

    /**
     * When isShowFloor is false the current floor views are kept; the build dialog uses this after
     * adding a floor locally.
     */
    private void getData(boolean isShowFloor) {
        if (getActivity() == null) {
            return;
        }
        if (!AppContext.getInstance().isLogin()) {
            ui.currentFloor.setText("未登录");
        } else {
            PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
            ui.avatar.setAvatar(playerUser.getAvatar());
            ui.avatar.setUserId(playerUser.getId());
        }
        // Placeholders are reset before the request so stale numbers do not stay if it fails.
        ui.next.setVisibility(View.GONE);
        ui.accumulatePoints.setText("0");
        ui.coverableFloor.setText("0");
        // A failure toasts and stops the refresh spinner; a success replaces homeBean before the
        // floors are drawn from it.
        Restful.glassSummary.taskGet().failureToast().listenSuccess(homeBean -> {
            ui.refresh.stopRefresh();
            this.homeBean = homeBean;
            if (isShowFloor) {
                //楼层
                showFloorImage();
            }
            ui.currentFloor.setText(homeBean.getLayer() + " 层");
            ui.accumulatePoints.setText("" + homeBean.getTotalScore());
            ui.distanceFromTheNextRewardLayer.setText(homeBean.getNextRewardLayer() + " 层");
            ui.whichRound.setText("第" + homeBean.getBatch() + "轮");
            ui.coverableFloor.setText("" + homeBean.getBuildLayer());

            //判断登录状态
            if (!AppContext.getInstance().isLogin()) {
                ui.next.setVisibility(View.GONE);
                ui.coverableFloor.setText("0层");
                ui.accumulatePoints.setText("0");
            } else {
                ui.next.setVisibility(View.VISIBLE);
            }

        }).listenFailure(res -> {
            ui.refresh.stopRefresh();
        }).doTask();
        // Started right after the summary request, not after its result, so the two requests run
        // independently.
        getRedEnvelopeFloor();
    }

    private void getRedEnvelopeFloor() {
        //重置一下红包数量
        ui.tvReceiveRedEnvelopesTop.setText("");
        // Stopping and nulling the animator lets floatAnim start a fresh one if the envelope
        // request succeeds.
        if (translationYAnim != null) {
            translationYAnim.cancel();
            translationYAnim = null;
            if (btnSexAnimatorSet == null) {
                return;
            }
            btnSexAnimatorSet.cancel();
            btnSexAnimatorSet = null;
        }

        //设置红包点击事件
        ui.receiveRedEnvelopesTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toasts.showShort("暂无红包可领取，盖楼可得红包");
            }
        });
        //默认是隐藏红包
        ui.red.setVisibility(View.GONE);
        Restful.towerRedpacket.taskGet().listenSuccess(getEntity -> {
            ui.tvReceiveRedEnvelopesTop.setText("" + getEntity.getClosedPacket());
            ui.receiveRedEnvelopesTop.setVisibility(View.VISIBLE);
            ui.red.setVisibility(View.VISIBLE);
            //点击领取红包
            ViewUtil.onSafeClick(ui.receiveRedEnvelopesTop, v -> {
                new SetCardGrabRedEnvelopeDialog(getEntity)
                        .setClickDismiss(new SetCardGrabRedEnvelopeDialog.OnViewClickDismiss() {
                            @Override
                            public void click() {
                                loadData();
                            }
                        })
                        .show(getChildFragmentManager());
            });
            //红包上下浮动
            floatAnim(ui.receiveRedEnvelopesTop);
        }).doTask();
    }
   

    private void showFloorImage() {
        // Only the remainder beyond whole groups of five is drawn directly: layer 3 gives 3, layer
        // 7 gives 2, and layer 10 gives 0.
        int Layer = homeBean.getLayer() <= 5 ? homeBean.getLayer() : homeBean.getLayer() % 5;
        // With no layers there is nothing to advance to, so the next view is hidden.
        if (homeBean.getLayer() == 0) {
            ui.next.setVisibility(View.GONE);
        }
        ui.displayRootView.removeAllViews();
        for (int i = 0; i < Layer; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_floor_display_root_view, ui.displayRootView, false);
            ImageView imageView = view.findViewById(R.id.image);
            // Floors take images in order from index 0.
            imageView.setImageResource(imageList.get(i));
            ui.displayRootView.addView(view);
        }
        // Above five floors the stack is topped up to five. For layer 7, two floors are drawn
        // here, then stackedContainerAdd adds images 2, 3 and 4 at the top.
        if (Layer < 5 && homeBean.getLayer() > 5) {
            stackedContainerAdd(true);
        }
    }

    /**
     * 楼层堆叠层数
     */
    private void stackedContainerAdd(boolean isAll) {
        // The current floor count decides between stacking (five already shown) and filling.
        int inDex = ui.displayRootView.getChildCount();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_floor_display_root_view, ui.displayRootView, false);
        ImageView imageView = view.findViewById(R.id.image);
        // With a full stack the bottom view is dropped and a new one is added at the top, cycling
        // images 0 to 4 through superpositionOfBuildingIndex.
        if (inDex == 5) {
            //当房子数量够5个时，叠层，数据从0重新添加
            if (superpositionOfBuildingIndex > 4) {
                superpositionOfBuildingIndex = 0;
            }
            ui.displayRootView.removeViewAt(inDex - 1);
            imageView.setImageResource(imageList.get(superpositionOfBuildingIndex));
            ui.displayRootView.addView(view, 0);
            superpositionOfBuildingIndex++;
        } else {
            imageView.setImageResource(imageList.get(inDex));
            ui.displayRootView.addView(view, 0);
            // When filling everything, the recursion continues until five views exist, and each
            // call adds one view at index 0.
            if (isAll && (inDex + 1) < 5) {
                stackedContainerAdd(true);
            }
        }
        //当存在叠层时，记录现在 房子个数，那么下次插入时，则插入这个数字对应的 图片
        if (isAll) {
            // After a fill the count is 5, which the next full-stack call wraps to 0, so the next
            // added floor uses image 0.
            superpositionOfBuildingIndex = ui.displayRootView.getChildCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer.cancel has no further effect on a timer that is already cancelled, so repeating it
        // after onDestroyView changes nothing.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
        // Both animations stop with the view and the fields are cleared so a new view can start
        // fresh ones.
        if (translationYAnim != null) {
            translationYAnim.cancel();
            translationYAnim = null;
        }
        if (btnSexAnimatorSet != null) {
            btnSexAnimatorSet.cancel();
            btnSexAnimatorSet = null;
        }
    }
}
