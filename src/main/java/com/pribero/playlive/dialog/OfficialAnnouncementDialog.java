/*
 * Presents three announcement pages in a full-window dialog, with tabs linked to a ViewPager2. On
 * confirm it records that the announcement has been acknowledged. The constructor builds the page
 * fragments once, and the adapter hands those same instances out by position. The mediator labels
 * each tab from tabTitles at the same index, so the two lists must keep matching order and length.
 * Confirming writes false through StorageHelper.setOfficialAnnouncement before closing; no other
 * shown path writes that setting.
 */
package com.pribero.playlive.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.OfficialAnnouncementDialogueBinding;
import com.pribero.playlive.fragment.AntiAddictionFragment;
import com.pribero.playlive.fragment.AntiCheatingFragment;
import com.pribero.playlive.fragment.HealthyEntertainmentFragment;
import com.pribero.playlive.util.StorageHelper;

import java.util.ArrayList;
import java.util.List;

public class OfficialAnnouncementDialog extends BasicDialog<OfficialAnnouncementDialogueBinding> {
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexes 0 to 2 label the pages in the order they are added in the constructor.
     */
    private final String[] tabTitles = {"防沉迷公告", "健康娱乐忠告", "反作弊公告"};

    public OfficialAnnouncementDialog() {
        fragments.add(new AntiAddictionFragment());
        fragments.add(new HealthyEntertainmentFragment());
        fragments.add(new AntiCheatingFragment());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(-1, -1);
    }

    @Override
    protected OfficialAnnouncementDialogueBinding createUI() {
        return OfficialAnnouncementDialogueBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The adapter is tied to this dialog, so the pages are hosted by the dialog's child
        // FragmentManager and follow its lifecycle.
        ui.viewPager.setAdapter(new AnnouncementPagerAdapter(this));

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(ui.tabLayout, ui.viewPager, (tab, position) -> tab.setText(tabTitles[position]));
        // attach is what creates the tabs and keeps them in step with page swipes.
        tabLayoutMediator.attach();

        ViewUtil.onSafeClick(ui.btnConfirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the flag before dismiss means a later check sees it acknowledged even if
                // the dialog view is already torn down.
                StorageHelper.setOfficialAnnouncement(false);
                dismiss();
            }
        });
    }

    private class AnnouncementPagerAdapter extends FragmentStateAdapter {
        public AnnouncementPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for the position rather than creating a new one;
            // position runs from 0 to 2.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
