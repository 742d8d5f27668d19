/*
 * Supplies the room-list pages of a view pager, with one RoomsFragment per GameType, each titled
 * by the type's name. initTypes picks which types exist from the app channel and AppContext state.
 * It runs again on every notifyDataSetChanged, so the page count can change while fragments stay
 * cached per type in fragmentMap.
 */
package com.pribero.playlive.ui.index.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pribero.base.util.ObjUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.ui.index.RoomsFragment;

import java.util.HashMap;
import java.util.Map;

public class RoomsPagerAdapter extends FragmentPagerAdapter {
    private GameType[] types;    // 显示的游戏类型
    /**
     * Holds one fragment per type so that repeated getItem calls for a type reuse the same
     * instance. Entries for types that initTypes later drops stay in the map.
     */
    private Map<GameType, RoomsFragment> fragmentMap;

    private String appChannel;

    public RoomsPagerAdapter(Context context, FragmentManager fm, String appChannel) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentMap = new HashMap<>();
        this.appChannel = appChannel;

        initTypes();
    }

    @Override
    public Fragment getItem(int position) {
        GameType type = types[position];
        RoomsFragment fragment = fragmentMap.get(type);
        if (fragment == null) {
            fragment = RoomsFragment.newInstance(type.getValue());
            fragmentMap.put(type, fragment);
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types[position].getName();
    }

    @Override
    public int getCount() {
        return types.length;
    }


    @Override
    public void notifyDataSetChanged() {
        // Types are recomputed before the superclass refresh so the pager reads the new getCount
        // and page titles.
        initTypes();
        super.notifyDataSetChanged();
    }

    private void initTypes() {
        // 根据渠道，判断是否显示
        boolean isAllShow = true;
        // There are three outcomes. For this channel, all three types need a user above level 1,
        // and a null user gives only DOLL. For "xxf", all three always show. For any other
        // channel, all three show only while the AppContext flag tested below is false.
        if (ObjUtil.eqIgnoreCase(appChannel, "huawei")) {
            PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
            isAllShow = playerUser != null && playerUser.getLevel() > 1;
        } else if (!ObjUtil.eqIgnoreCase(appChannel, "xxf")) {
            isAllShow = !AppContext.getInstance().isReviewIng();
        }

        if (isAllShow){
            types = new GameType[]{GameType.DOLL, GameType.COIN, GameType.HALLOWEEN};
        }else{
            types = new GameType[]{GameType.DOLL};
        }
    }
}
