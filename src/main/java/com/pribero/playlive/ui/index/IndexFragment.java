/*
 * Builds the home screen: a banner carousel, a tab strip over a ViewPager of room lists (one page
 * per open game kind), a rotating ticker of recent wins, and a seven-page daily task pager.
 * onViewCreated wires clicks in initUI and then loads the banner and the game-kind switches in
 * initData, which build the pages through initViewPage and initPageListener. onResume starts the
 * ticker loop, re-checks the switches and reloads the tasks; onPause stops the ticker by clearing
 * the handler's queue. Each tab view's tag holds its page index, and the page listener, tab clicks
 * and setArguments all read it.
 */
package com.pribero.playlive.ui.index;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Danmaku;
import com.pribero.playlive.bean.DayTaskListData;
import com.pribero.playlive.bean.OpensConfig;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.UIBanner;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.FragmentIndexBinding;
import com.pribero.playlive.dialog.DailySignDialog;
import com.pribero.playlive.dialog.WelfareCanDialog;
import com.pribero.playlive.game.GameFactory;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.menus.ShowType;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.WebActivity;
import com.pribero.playlive.ui.home.InviterActivity;
import com.pribero.playlive.ui.index.adapter.DayTaskViewPagerAdapter;
import com.pribero.playlive.ui.index.adapter.IndexBannerAdapter;
import com.pribero.playlive.ui.leisure.dialog.ContactCustomerServiceDialog;
import com.pribero.playlive.ui.leisure.treasureBowl.TreasureBowlActivity;
import com.pribero.playlive.ui.ranking.RankingActivity;
import com.pribero.playlive.util.ViewUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public class IndexFragment extends BasicFragment<FragmentIndexBinding> {

    /**
     * Created once and reused: every initBanner call only replaces its data.
     */
    private final IndexBannerAdapter bannerAdapter = new IndexBannerAdapter();
    /**
     * Page order in mainPager; a visible tab's tag is the index of its fragment in this list.
     */
    private final List<RoomsFragment> fragments = new ArrayList<>();
    private final DailySignDialog dailySignDialog = new DailySignDialog();
    private final WelfareCanDialog welfareCanDialog = new WelfareCanDialog();

    /**
     * Drives the ticker on the main thread. Message 1 fetches a fresh batch of tips and message 2
     * shows the next queued tip, so the two messages alternate in a loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    loadHotTips();
                    break;
                }
                case 2: {
                    animeTips();
                    break;
                }
            }
        }
    };

    /**
     * A hidden tab has tag -1, which never equals a page position, so it stays unselected. The
     * filter button is then synced to the new page's own idle-only state, because each
     * RoomsFragment keeps that flag separately.
     */
    private final BaseOnPageChangeListener baseOnPageChangeListener = new BaseOnPageChangeListener(position -> {
        ui.halloween.setSelected(position == (int) ui.halloween.getTag());
        ui.coin.setSelected(position == (int) ui.coin.getTag());
        ui.cheer.setSelected(position == (int) ui.cheer.getTag());

        ui.doll.setSelected(position == (int) ui.doll.getTag());

        RoomsFragment roomsFragment = fragments.get(position);
        ui.btnRoomFilter.setSelected(roomsFragment.isOnlyShowIdle());
    });

    /**
     * Bounded at 1024 entries; ArrayBlockingQueue.addAll throws IllegalStateException when the
     * queue is full, so loadHotTips trims each batch to this size.
     */
    private final ArrayBlockingQueue<Danmaku> tipsQueue = new ArrayBlockingQueue<>(1024);

    @Override
    protected FragmentIndexBinding createUI() {
        return FragmentIndexBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("[生命周期][IndexFragment]--------onViewCreated");
        // initUI runs before initData, so all click and bus wiring is in place before any network
        // result arrives.
        initUI();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("[生命周期][IndexFragment]--------onResume");
        // The first tip fetch happens 5 s after each resume; onPause removes it if the user leaves
        // sooner.
        handler.sendEmptyMessageDelayed(1, 5000);
        checkOpenRoom();
        loadDayTaskList();
        // Before the first switch response arrives, fragments is empty and get() throws
        // IndexOutOfBoundsException, which is caught here.
        try {
            RoomsFragment roomsFragment = fragments.get(ui.mainPager.getCurrentItem());
            ui.btnRoomFilter.setSelected(roomsFragment.isOnlyShowIdle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every pending message of both kinds, which halts the fetch/animate
        // loop until the next onResume.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fetches the switches again but rebuilds the pages only when the set of open kinds differs
     * from the pages that exist. For example, with only coin open and pages [COIN, DOLL], the
     * flags come out coin=true, fish=false, cheer=false on both sides, so it returns early and the
     * current page and filter state survive.
     */
    private void checkOpenRoom() {
        // 更新游戏种类开关
        Restful.opens.taskGet()
                .listenSuccess(data -> {
                    boolean coinOpen = data.isOpenAll() || data.isOpenCoin();
                    boolean fishOpen = data.isOpenAll() || data.isOpenFish();
                    boolean cheerOpen = data.isOpenAll() || data.isOpenCheer();
                    boolean showCoin = false, showFish = false, showCheer = false;
                    for (int i = 0; i < fragments.size(); i++) {
                        RoomsFragment roomsFragment = fragments.get(i);
                        if (ShowType.COIN.isType(roomsFragment.getShowType())) {
                            showCoin = true;
                        }
                        if (ShowType.FISH.isType(roomsFragment.getShowType())) {
                            showFish = true;
                        }
                        if (ShowType.CHEER.isType(roomsFragment.getShowType())) {
                            showCheer = true;
                        }
                    }

                    if (coinOpen == showCoin && fishOpen == showFish && cheerOpen == showCheer) return;

                    initViewPage(data);
                    initPageListener();
                }).doTask();
    }

    private void initUI() {
        PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
        // Evaluated once per view creation; the click lambda below captures this value, so a later
        // change to the beginner flag is not reflected until the view is rebuilt.
        final boolean showXinrenTask = playerUser != null && playerUser.isBeginner();

        int w = DisplayUtil.getWinWidth(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ui.banner.getLayoutParams();
        layoutParams.width = w;
        // Keeps the banner at a 698:270 aspect ratio using integer division; a 1080 px wide screen
        // gives 1080 * 270 / 698 = 417 px.
        layoutParams.height = layoutParams.width * 270 / 698;

        ViewUtils.onClickNoReClickAndLogin(getChildFragmentManager(), ui.menuInvite, () -> startActivity(InviterActivity.class));

        String title = showXinrenTask ? "新手福利" : "聚宝盆";
        ui.xinshoufuliBg.setBackgroundResource(showXinrenTask ? R.mipmap.icon_jieji_xinshoufuli : R.mipmap.icon_jieji_jubaopeng);
        ui.xinshoufuliText.setText(title);
        ViewUtils.onClickNoReClickAndLogin(getChildFragmentManager(), ui.xinshoufuli, () -> {
            if (showXinrenTask) {
                WebActivity.show(getContext(), Config.H5_URL + "/xsfl/#/XinshoufuliPageRoute", title);
            } else {
                startActivity(TreasureBowlActivity.class);
            }
        });

        ViewUtils.onClickNoReClickAndLogin(getChildFragmentManager(), ui.menuSign, () -> dailySignDialog.show(getParentFragmentManager()));
        ViewUtils.onSafeClick(ui.menuRanking, v -> startActivity(RankingActivity.class));
        ViewUtils.onSafeClick(ui.menuWelfareCan, v -> welfareCanDialog.show(getParentFragmentManager()));
        ViewUtils.onSafeClick(ui.tipsRoom, this::onClickTipsRoom);

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. Each
        // posted player value re-checks game kinds and reloads daily tasks.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(getViewLifecycleOwner(), s -> {
            checkOpenRoom();
            loadDayTaskList();
        });

        // Toggles the button and hands the new state to the fragment on the current page only;
        // switching pages restores the button from that page's fragment through the page listener.
        ui.btnRoomFilter.setOnClickListener(v -> {
            if (fragments.isEmpty()) {
                Log.i(TAG, "帅选房间------------fragments.isEmpty()");
                return;
            }

            v.setSelected(!v.isSelected());

            Log.i(TAG, "帅选房间------------v.isSelected()=" + v.isSelected());

            RoomsFragment roomsFragment = fragments.get(ui.mainPager.getCurrentItem());
            roomsFragment.setOnlyShowIdle(v.isSelected());
        });
    }

    /**
     * Unlike checkOpenRoom, this builds the pages unconditionally, because on first load fragments
     * is empty.
     */
    private void initData() {
        loadBannerData();

        // 更新游戏种类开关
        Restful.opens.taskGet()
                .listenSuccess(data -> {
                    initViewPage(data);
                    initPageListener();
                })
                .doTask();
    }

    /**
     * 点击[游戏名称]进入房间
     *
     * @param v 点击的房间提示
     */
    private void onClickTipsRoom(View v) {
        // The login check comes first, then the mode check; only after both does the room check
        // request go out.
        if (!AppContext.getInstance().isLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (AppContext.getInstance().isYoungMode()) {
            Toasts.showShort("抱歉，当前模式不支持游戏");
            return;
        }
        // The tag is set by animeTips from the shown tip; it stays null until a tip has been
        // displayed, and a click then does nothing.
        Long roomId = (Long) v.getTag();
        if (roomId == null) return;
        Restful.roomCheckInto.taskGet()
                .useLoading(getParentFragmentManager(), "加入房间…")
                .failureToast()
                .addParam("roomId", roomId)
                .listenSuccess(data -> {
                    Intent intent = GameFactory.createIntent(getActivity(), data.getGameType(), data.getGameCode());
                    // A null intent means GameFactory has no screen for this game type and code.
                    if (intent == null) {
                        Toasts.showShort("游戏不支持，请更新APP");
                        return;
                    }
                    intent.putExtra("key_current_room", data);
                    getActivity().startActivity(intent);
                })
                .doTask();
    }

    /**
     * 初始化游戏房间选择列表
     *
     * @param data 选择列表需要的服务器数据
     */
    private void initViewPage(OpensConfig data) {
        // Detaches the previous pages before rebuilding. commitNowAllowingStateLoss applies the
        // removal synchronously and does not throw if state has already been saved.
        FragmentTransaction iTransaction = this.getParentFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            iTransaction.remove(fragments.get(i));
        }
        iTransaction.commitNowAllowingStateLoss();
        fragments.clear();

        LogUtil.d("游戏种类选项tab----------------------初始化参数：" + data);

        // Pages are numbered in the fixed order coin, fish, cheer, doll, skipping closed kinds.
        // For example, with coin closed and fish and cheer open, the tags are coin -1, halloween
        // 0, cheer 1, doll 2.
        int selectIndex = 0;
        boolean coinOpen = data.isOpenAll() || data.isOpenCoin();
        if (coinOpen) {
            ui.coin.setTag(selectIndex++);
            ui.coin.setVisibility(View.VISIBLE);
            fragments.add(RoomsFragment.newInstance(ShowType.COIN.getValue()));
        } else {
            ui.coin.setTag(-1);
            ui.coin.setVisibility(View.GONE);
        }
        boolean fishOpen = data.isOpenAll() || data.isOpenFish();
        if (fishOpen) {
            ui.halloween.setTag(selectIndex++);
            ui.halloween.setVisibility(View.VISIBLE);
            fragments.add(RoomsFragment.newInstance(ShowType.FISH.getValue()));
        } else {
            ui.halloween.setTag(-1);
            ui.halloween.setVisibility(View.GONE);
        }
        boolean cheerOpen = data.isOpenAll() || data.isOpenCheer();
        if (cheerOpen) {
            ui.cheer.setTag(selectIndex++);
            ui.cheer.setVisibility(View.VISIBLE);
            fragments.add(RoomsFragment.newInstance(ShowType.CHEER.getValue()));
        } else {
            ui.cheer.setTag(-1);
            ui.cheer.setVisibility(View.GONE);
        }

        // 抓娃娃
        ui.doll.setTag(selectIndex++);
        // The doll page is added whatever the switches say, so fragments is never empty and
        // fragments.get(0) below cannot fail.
        fragments.add(RoomsFragment.newInstance(ShowType.DOLL.getValue()));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getParentFragmentManager(), fragments);
        ui.mainPager.setAdapter(adapter);

        ui.mainPager.setCurrentItem(0); // 更新列表页面后，将页面停留到刚好能显示第一个房间

        // Clears every tab and then highlights only the tab that owns page 0, matching the
        // setCurrentItem(0) above.
        ui.coin.setSelected(false);
        ui.halloween.setSelected(false);
        ui.cheer.setSelected(false);
        ui.doll.setSelected(false);

        if (ShowType.COIN.isType(fragments.get(0).getShowType())) {
            ui.coin.setSelected(true);
        } else if (ShowType.FISH.isType(fragments.get(0).getShowType())) {
            ui.halloween.setSelected(true);
        } else if (ShowType.CHEER.isType(fragments.get(0).getShowType())) {
            ui.cheer.setSelected(true);
        } else if (ShowType.DOLL.isType(fragments.get(0).getShowType())) {
            ui.doll.setSelected(true);
        }

        // With only the doll page there is nothing to switch between, so the whole tab strip is
        // hidden.
        ui.roomsTabs.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化游戏房间列表的监听事件
     */
    private void initPageListener() {
        // Each click reads the tag at click time, so the handlers stay correct after a rebuild
        // changes the page numbers.
        ViewUtils.onSafeClick(ui.halloween, v -> ui.mainPager.setCurrentItem((int) ui.halloween.getTag()));
        ViewUtils.onSafeClick(ui.coin, v -> ui.mainPager.setCurrentItem((int) ui.coin.getTag()));
        ViewUtils.onSafeClick(ui.cheer, v -> ui.mainPager.setCurrentItem((int) ui.cheer.getTag()));
        ViewUtils.onSafeClick(ui.doll, v -> ui.mainPager.setCurrentItem((int) ui.doll.getTag()));

        // This runs after every rebuild; removing the listener first keeps it registered only
        // once.
        ui.mainPager.removeOnPageChangeListener(baseOnPageChangeListener);
        ui.mainPager.addOnPageChangeListener(baseOnPageChangeListener);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        LogUtil.d("[生命周期][IndexFragment]--------setArguments");
        if (args == null) return;
        String gt = args.getString("gameType");
        GameType gameType = StrUtil.isBlank(gt) ? null : GameType.valueOf(gt);

        if (gameType != null) {
            // Each case does nothing when its tab is hidden; a tab's tag is its page (initViewPage).
            getActivity().runOnUiThread(() -> {
                switch (gameType) {
                    case COIN: {
                        if (ui.coin.getVisibility() != View.VISIBLE) return;
                        ui.mainPager.setCurrentItem((int) ui.coin.getTag());
                        break;
                    }
                    case FISH: {
                        if (ui.halloween.getVisibility() != View.VISIBLE) return;
                        ui.mainPager.setCurrentItem((int) ui.halloween.getTag());
                        break;
                    }
                    case CHEER: {
                        if (ui.cheer.getVisibility() != View.VISIBLE) return;
                        ui.mainPager.setCurrentItem((int) ui.cheer.getTag());
                        break;
                    }
                    case DOLL: {
                        if (ui.doll.getVisibility() != View.VISIBLE) return;
                        ui.mainPager.setCurrentItem((int) ui.doll.getTag());
                        break;
                    }
                }
            });
        }
    }

    /**
     * 加载轮播图数据
     */
    private void loadBannerData() {
        // A non-empty result is cached in SPUtils under SP_INDEX_BANNER; an empty result or a
        // failure falls back to that cache inside initBanner.
        Restful.bannerList.taskGet()
                .listenSuccess(datas -> {
                    if (datas != null && !datas.isEmpty()) {
                        SPUtils.put("SP_INDEX_BANNER", datas);
                    }
                    initBanner(datas);
                })
                .listenFailure(res -> {
                    initBanner(null);
                })
                .doTask();
    }

    /**
     * 初始化轮播图
     *
     * @param datas UIBanner
     */
    private void initBanner(List<UIBanner> datas) {
        // Fallback order: the cached list, else a one-item list holding a blank UIBanner. The
        // default background is shown behind it.
        if (datas == null || datas.isEmpty()) {
            datas = SPUtils.getListObj("SP_INDEX_BANNER", UIBanner.class, CollUtil.toList(new UIBanner()));
            ui.banner.setBackgroundResource(R.drawable.def_banner);
        } else {
            ui.banner.setBackgroundResource(R.drawable.transparent);
        }
        bannerAdapter.setDatas(datas);
        ui.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext())).setOnBannerListener((data, position) -> {
            UIBanner b = (UIBanner) data;
            // Leaves early when ViewUtils reports this item as a repeated click.
            if (ViewUtils.isReClickByObj(data)) return;
            String link = b.getLink();
            if (link == null || link.isEmpty()) return;
            Log.d(TAG, "跳转链接link=" + link);
            if (link.startsWith("http://") || link.startsWith("https://")) {
                WebActivity.show(getContext(), link, b.getTitle());
            } else if (link.startsWith("xiu://activity/")) {
                String target = link.substring(15);
                Log.d(TAG, "跳转目标activity=" + target);
                try {
                    Class<?> aClass = Class.forName(target);
                    startActivity((Class) aClass);
                } catch (Exception e) {
                    Log.e(TAG, "跳转目标activity无效", e);
                }
            } else if (link.equals("xiu://ComWechatDialog")) {
                new ContactCustomerServiceDialog("ComWechatDialog").show(getActivity().getSupportFragmentManager());
            } else if (link.startsWith("xiu://leisure/")) {
                String target = link.substring(14);
                Log.d(TAG, "跳转活动tab=" + target);
                try {
                    Integer tab = Integer.valueOf(target);
                    LiveDataBus.get().with("bus_leisure", Integer.class).setValue(tab);
                } catch (Exception e) {
                    Log.e(TAG, "跳转活动tab无效", e);
                }
            } else {
                Log.w(TAG, "banner跳转设定无效，链接为" + b.getLink());
            }
        });
    }

    private void loadHotTips() {
        Restful.hotTips.taskGet()
                .listenSuccess(data -> {
                    // An answer that arrives after onPause is dropped; onResume fetches again.
                    if (!isResumed()) return;
                    if (data != null && !data.isEmpty()) {
                        ui.tips.setVisibility(View.VISIBLE);
                    } else {
                        ui.tips.setVisibility(View.INVISIBLE);
                    }

                    // Each batch replaces the previous one rather than appending to it.
                    tipsQueue.clear();
                    if (data != null) {
                        if (data.size() <= 1024) {
                            tipsQueue.addAll(data);
                        } else {
                            tipsQueue.addAll(data.subList(0, 1024));
                        }
                    }
                    // Starts showing the batch right away instead of waiting for the next tick.
                    handler.sendEmptyMessage(2);
                })
                .doTask();
    }

    private void animeTips() {
        Danmaku danmaku = tipsQueue.poll();
        // When the queue is empty, the ticker is hidden and a new batch is requested 10 s later,
        // which keeps the loop running.
        if (danmaku == null) {
            ui.tips.setVisibility(View.INVISIBLE);
            handler.sendEmptyMessageDelayed(1, 10000);
            return;
        }
        if (ui == null) return; // 因某些异常，未找到UI

        // onClickTipsRoom reads this tag to know which room to join.
        ui.tipsRoom.setTag(danmaku.getMachineId());
        ui.nickname.setText(danmaku.getPlayerNickname());
        ui.lottery.setText(danmaku.getLottery());
        ui.tipsScore.setText(String.valueOf(danmaku.getCoin()));

        // Slides the tip up from 20 dp below into place over 2 s; fillAfter keeps it at its final
        // position once the animation ends.
        TranslateAnimation animation = new TranslateAnimation(0, 0, DisplayUtil.dipToPix(20), 0);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setDuration(2000);
        animation.setRepeatCount(0);
        animation.setRepeatMode(Animation.REVERSE);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The next tip shows 3 s after this one settles, so each tip occupies about 5 s in
                // total.
                handler.sendEmptyMessageDelayed(2, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        ui.tipsAnime.setAnimation(animation);
        animation.startNow();
    }

    /**
     * -1 means no task page has been chosen yet. The first load picks the page with the highest
     * day; later reloads keep whatever page the user moved to.
     */
    private int taskPagerIndex = -1;
    /**
     * Positions run from 0 to 6. The first and last pages swap the arrow images, and every other
     * page uses the same pair on both sides.
     */
    private final BaseOnPageChangeListener dayTaskViewPagerChange = new BaseOnPageChangeListener(position -> {
        taskPagerIndex = position;
        ui.xinrenDay.setText("第" + (position + 1) + "天");
        if (position == 0) {
            ui.xinrenLeftSliding.setImageResource(R.drawable.btn_jieji_xinren_left_sliding);
            ui.xinrenRightSliding.setImageResource(R.drawable.btn_jieji_xinren_right_sliding_s);
        } else if (position == 6) {
            ui.xinrenLeftSliding.setImageResource(R.drawable.btn_jieji_xinren_left_sliding_s);
            ui.xinrenRightSliding.setImageResource(R.drawable.btn_jieji_xinren_right_sliding);
        } else {
            ui.xinrenLeftSliding.setImageResource(R.drawable.btn_jieji_xinren_left_sliding_s);
            ui.xinrenRightSliding.setImageResource(R.drawable.btn_jieji_xinren_right_sliding_s);
        }
    });

    /**
     * Logged-out users get no task panel and no request is made.
     */
    private void loadDayTaskList() {
        if (!AppContext.getInstance().isLogin()) {
            ui.xinren.setVisibility(View.GONE);
            return;
        }

        Restful.dayTaskList.taskGet()
                .listenSuccess(data -> {
                    if (data == null || data.isEmpty()) {
                        ui.xinren.setVisibility(View.GONE);
                        return;
                    }

                    ViewPager viewPager = ui.xinrenTaskPager;

                    List<View> views = new ArrayList<>();
                    // Seven blank pages keep the pager at seven pages even when the server returns
                    // fewer days; the loop below replaces one blank page for each returned day.
                    for (int i = 0; i < 7; i++) { // 加载空白页
                        views.add(getLayoutInflater().inflate(R.layout.fragment_index_xinren_task_empty, null));
                    }
                    setTaskListener(viewPager);

                    // An awarded day counts 2; otherwise the day adds its finished subtasks. For
                    // example, day 1 awarded and day 2 with one of two finished gives 3/14. The
                    // long stream count is narrowed to int by the compound assignment.
                    int count = 0; // 新人任务进度共14个
                    int index = 0; // 默认显示天数最大的任务
                    DayTaskListData indexData = null;
                    // Days beyond the seventh entry are ignored.
                    for (int i = 0; i < Math.min(data.size(), 7); i++) {
                        View layout = getLayoutInflater().inflate(R.layout.fragment_index_xinren_task_item, null);
                        DayTaskListData taskListData = data.get(i);
                        List<DayTaskListData.DayUserTasks> dayUserTasks = taskListData.getDayUserTasks();
                        if (taskListData.awarded()) {
                            count += 2;
                        } else if (dayUserTasks != null && !dayUserTasks.isEmpty()) {
                            count += dayUserTasks.stream().filter(DayTaskListData.DayUserTasks::finished).count();
                        }

                        // Requires a strictly greater day, so on a tie the earlier entry keeps the
                        // index.
                        if (indexData == null || indexData.getDays() < taskListData.getDays()) {
                            index = i;
                            indexData = taskListData;
                        }

                        // At most two subtasks are shown for each day; any further entries are not
                        // displayed.
                        boolean t1 = dayUserTasks != null && dayUserTasks.size() >= 1;
                        if (t1) setTaskUI(dayUserTasks.get(0), layout, 1);
                        layout.findViewById(R.id.xinren_task_1).setVisibility(t1 ? View.VISIBLE : View.GONE);

                        boolean t2 = dayUserTasks != null && dayUserTasks.size() >= 2;
                        if (t2) setTaskUI(dayUserTasks.get(1), layout, 2);
                        layout.findViewById(R.id.xinren_task_2).setVisibility(t2 ? View.VISIBLE : View.GONE);

                        TextView btnText = layout.findViewById(R.id.xinren_task_btn_text);
                        btnText.setText("" + taskListData.getCoin());

                        View btn = layout.findViewById(R.id.xinren_task_btn);
                        ImageView btnBg = layout.findViewById(R.id.xinren_task_btn_bg);
                        if (taskListData.awarded()) {
                            btnBg.setBackgroundResource(R.drawable.btn_jieji_xinren_yilingqu);
                        } else if (taskListData.finished()) {
                            btnBg.setBackgroundResource(R.drawable.btn_jieji_xinren_lingqu_s);
                            btn.setOnClickListener(v -> Restful.dayTaskReceive.taskGet()
                                    .addParam("id", taskListData.getId())
                                    .failureToast()
                                    .listenSuccess(d -> {
                                        btnBg.setBackgroundResource(R.drawable.btn_jieji_xinren_yilingqu);
                                        loadDayTaskList();
                                    })
                                    .doTask());
                        } else {
                            btnBg.setBackgroundResource(R.drawable.btn_jieji_xinren_lingqu);
                        }

                        views.set(i, layout);
                    }
                    viewPager.setAdapter(new DayTaskViewPagerAdapter(views));
                    // Only the first load jumps to the computed page; after that the stored index
                    // wins.
                    if (taskPagerIndex < 0) {
                        taskPagerIndex = index;
                    }
                    viewPager.setCurrentItem(taskPagerIndex);

                    // The denominator is seven days times two subtasks each.
                    ui.xinrenCount.setText(count + "/14");
                    ui.xinren.setVisibility(View.VISIBLE);
                })
                .listenFailure(res -> ui.xinren.setVisibility(View.GONE))
                .doTask();
    }

    /**
     * Fills subtask slot 1 or 2; any value of no other than 1 writes into slot 2's views.
     */
    private void setTaskUI(DayTaskListData.DayUserTasks task, View layout, int no) {
        boolean finished = task.finished();
        TextView text = layout.findViewById(no == 1 ? R.id.xinren_task_1_text : R.id.xinren_task_2_text);
        text.setText(task.getTaskName());
        TextView status = layout.findViewById(no == 1 ? R.id.xinren_task_1_status : R.id.xinren_task_2_status);
        status.setText(finished ? "完成" : "未完成");
        status.setTextColor(Color.parseColor(finished ? "#ffF95C8F" : "#ff999999"));
    }

    private void setTaskListener(ViewPager viewPager) {
        // The arrows clamp to pages 0 through 6 and store the new index, so a reload returns to
        // the same page.
        ui.xinrenLeftSliding.setOnClickListener(v -> viewPager.setCurrentItem(taskPagerIndex = Math.max(viewPager.getCurrentItem() - 1, 0)));
        ui.xinrenRightSliding.setOnClickListener(v -> viewPager.setCurrentItem(taskPagerIndex = Math.min(viewPager.getCurrentItem() + 1, 6)));
        viewPager.addOnPageChangeListener(dayTaskViewPagerChange);
    }

}
