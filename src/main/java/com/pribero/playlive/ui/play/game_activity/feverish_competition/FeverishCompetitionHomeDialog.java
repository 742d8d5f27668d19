/*
 * Full-screen dialog that pages between a challenge list and an online user list in a ViewPager2
 * kept in step with a TabLayout, and loads the award count and rule text for the current price.
 * The caller must set player, game price and seat flag before the UI is built, because initUI
 * reads the player's level at once and the pages get player and price only when a page is
 * selected. Seat changes and reload requests are passed on to both page fragments while they
 * exist. close() tears the pager down and runs from dismiss() or from onDismiss, whichever comes
 * first.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FeverishCompetitionHomeBinding;
import com.pribero.playlive.dialog.DescriptionDialog;

import java.util.ArrayList;
import java.util.List;

public class FeverishCompetitionHomeDialog extends BasicDialog<FeverishCompetitionHomeBinding> {

    /**
     * Whether the user has started the game; copied into both pages when they are created and
     * again through showSeatChangeData, and the pages refuse to start a challenge while it is
     * false.
     */
    private boolean isSeat;
    /**
     * True from the end of initUI until close(), so callers can tell whether the pager is live.
     */
    private boolean isOpen = false;
    private PlayerUser player;
    /**
     * Sent as the "price" parameter of the index request and handed to whichever page is selected.
     */
    private int gamePrice;

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Both page fragments are kept so seat and reload calls can reach them; close() sets them to
     * null, and getDataChange and showSeatChangeData then skip them.
     */
    private FeverishCompetitionMountChallengeFragment feverishCompetitionMountChallengeFragment;
    private FeverishCompetitionSelectUserFragment feverishCompetitionSelectUserFragment;

    public boolean isSeat() {
        return isSeat;
    }

    public void setSeat(boolean seat) {
        isSeat = seat;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getGamePrice() {
        return gamePrice;
    }

    public void setGamePrice(int gamePrice) {
        this.gamePrice = gamePrice;
    }

    public PlayerUser getPlayer() {
        return player;
    }

    public void setPlayer(PlayerUser player) {
        this.player = player;
    }

    @Override
    protected FeverishCompetitionHomeBinding createUI() {
        return FeverishCompetitionHomeBinding.inflate(getLayoutInflater());
    }

    public FeverishCompetitionHomeDialog with() {
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stretches the dialog window to fill the screen in both directions.
        setWinSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void dismiss() {
        close();
        super.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // close() uses the adapter and then sets it to null, so this check skips a second teardown
        // when dismiss() has already run it.
        if (viewPagerAdapter != null) close();
        super.onDismiss(dialog);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // player must already be set, since its level is read here without a null check.
        ui.vip.setLevel(player.getLevel());
        ViewUtil.onSafeClick(ui.camera, v -> this.dismiss());
        initViewPager();
        getDataInfo();
        // isOpen turns true only after the pages exist and the index request has been issued.
        isOpen = true;
    }

    public void getDataInfo() {
        Restful.feverishCompetitionIndex.taskGet()
                .addParam("price", getGamePrice())
                .listenSuccess(data -> {
                    // A null response leaves the award text and the instructions button untouched;
                    // the button is bound only here, to show that response's description.
                    if (data != null) {
                        ui.receiveFalse.setText("领奖次数：" + data.awardText());
                        ViewUtil.onSafeClick(ui.Instructions, v -> new DescriptionDialog(data.getDescription(), "炽热竞逐介绍")
                                .setBlueBackground(true)
                                .show(getChildFragmentManager()));
                    }
                }).doTask();
    }

    public void getDataChange() {
        // Each page reloads with the price it last received; the null checks cover calls made
        // before initViewPager or after close().
        if (feverishCompetitionSelectUserFragment != null)
            feverishCompetitionSelectUserFragment.getData();
        if (feverishCompetitionMountChallengeFragment != null)
            feverishCompetitionMountChallengeFragment.getData();
    }

    public void showSeatChangeData(boolean isSeat) {
        this.isSeat = isSeat;

        // Each page gets the flag through setSeat and then showSeatChangeData, which stores it
        // again and reloads only if the page is visible.
        if (feverishCompetitionSelectUserFragment != null) {
            feverishCompetitionSelectUserFragment.setSeat(isSeat);
            feverishCompetitionSelectUserFragment.showSeatChangeData(isSeat());
        }
        if (feverishCompetitionMountChallengeFragment != null) {
            feverishCompetitionMountChallengeFragment.setSeat(isSeat());
            feverishCompetitionMountChallengeFragment.showSeatChangeData(isSeat());
        }
    }

    private void initViewPager() {

        List<String> tabs_list = new ArrayList<>();
        tabs_list.add("挑战列表");
        tabs_list.add("在线用户");

        // Tab order must match the fragment order below: index 0 is the challenge list and index 1
        // the online users, and onPageSelected maps positions the same way.
        ui.tabs.addTab(ui.tabs.newTab().setText(tabs_list.get(0)).setTag("1"));
        ui.tabs.addTab(ui.tabs.newTab().setText(tabs_list.get(1)).setTag("2"));

        List<Fragment> fragments = new ArrayList<>();

        feverishCompetitionMountChallengeFragment = FeverishCompetitionMountChallengeFragment.newInstance();
        feverishCompetitionSelectUserFragment = FeverishCompetitionSelectUserFragment.newInstance();

        // Only the seat flag is set at creation; player and price reach a page when it is
        // selected.
        feverishCompetitionMountChallengeFragment.setSeat(isSeat());
        feverishCompetitionSelectUserFragment.setSeat(isSeat());

        fragments.add(feverishCompetitionMountChallengeFragment);
        fragments.add(feverishCompetitionSelectUserFragment);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        ui.viewPager.setAdapter(viewPagerAdapter);

        ui.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the tab that is already current counts as a reselection, and setting
                // the pager to its current item changes nothing, so this callback and the tab
                // listener do not loop.
                ui.tabs.selectTab(ui.tabs.getTabAt(position));
                // For example, swiping to position 1 copies player and gamePrice into the user
                // page and reloads it, while the challenge page keeps what it last loaded.
                if (position == 0) {
                    feverishCompetitionMountChallengeFragment.setPlayer(player);
                    feverishCompetitionMountChallengeFragment.setGamePrice(gamePrice);
                    feverishCompetitionMountChallengeFragment.getData();
                } else if (position == 1) {
                    feverishCompetitionSelectUserFragment.setPlayer(player);
                    feverishCompetitionSelectUserFragment.setGamePrice(gamePrice);
                    feverishCompetitionSelectUserFragment.getData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        ui.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 处理TAB选中事件
                Log.d("TabLayout", "Selected tab index: " + tab.getPosition());
                // Moving the pager here fires onPageSelected, which loads the chosen page.
                ui.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TAB未选中事件
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // TAB再次选中事件
            }
        });
    }

    private void close() {
        // References are dropped and the adapter is emptied and detached before its field is set
        // to null, and that null field is what onDismiss checks.
        isOpen = false;

        feverishCompetitionMountChallengeFragment = null;
        feverishCompetitionSelectUserFragment = null;

        viewPagerAdapter.clearItems();
        ui.viewPager.setAdapter(null);
        ui.viewPager.removeAllViews();

        viewPagerAdapter = null;
    }
}
