/*
 * Connects a BottomNavigationView to a NavController whose graph is built in code. initNavigation
 * finds the nav host fragment and registers a FixFragmentNavigator on its child fragment manager.
 * It then builds a three-destination graph from that navigator and installs it. The navigator has
 * to be in the provider before setGraph, since every destination comes from it. Each tab tap
 * navigates by menu item id and sends a tab-switch event through DataReceiver, so menu item ids
 * must match the destination ids.
 */
package com.pribero.playlive.util.navigator;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pribero.playlive.R;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.receiver.DataReceiver;
import com.pribero.playlive.ui.home.HomeFragment;
import com.pribero.playlive.ui.index.IndexFragment;
import com.pribero.playlive.ui.square.SquareFragment;

public class NavigationUtil {

    public static void initNavigation(BaseActivity baseActivity, BottomNavigationView navView) {
        NavController navController = Navigation.findNavController(baseActivity, R.id.nav_host_fragment);

        // The layout must contain a fragment at nav_host_fragment; if none is found, the next line
        // throws a NullPointerException.
        Fragment fragment = baseActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FixFragmentNavigator fixFragmentNavigator = new FixFragmentNavigator(baseActivity, fragment.getChildFragmentManager(), fragment.getId());

        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        navigatorProvider.addNavigator(fixFragmentNavigator);
        NavGraph navGraph = initNavGraph(baseActivity, navigatorProvider, fixFragmentNavigator);
        navController.setGraph(navGraph);

        // navigate(int) throws IllegalArgumentException for an id the graph doesn't know.
        // Returning true makes the tapped item show as selected.
        navView.setOnNavigationItemSelectedListener(item -> {
            navController.navigate(item.getItemId());
            DataReceiver.sendReceiver(baseActivity, DataType.mainTabCutover,item.getItemId());
            return true;
        });
    }

    /**
     * Every destination is created by the same navigator, so each fragment is hosted under the nav
     * host's child fragment manager. Each destination is named by canonical class name and
     * labelled from string resources.
     */
    private static NavGraph initNavGraph(Context context, NavigatorProvider navigatorProvider, FixFragmentNavigator fragmentNavigator) {
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(navigatorProvider));
        FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
        destination.setId(R.id.navigation_index);
        destination.setClassName(IndexFragment.class.getCanonicalName());
        destination.setLabel(context.getResources().getString(R.string.title_index));
        navGraph.addDestination(destination);

        destination = fragmentNavigator.createDestination();
        destination.setId(R.id.navigation_square);
        destination.setClassName(SquareFragment.class.getCanonicalName());
        destination.setLabel(context.getResources().getString(R.string.title_square));
        navGraph.addDestination(destination);

        destination = fragmentNavigator.createDestination();
        destination.setId(R.id.navigation_home);
        destination.setClassName(HomeFragment.class.getCanonicalName());
        destination.setLabel(context.getResources().getString(R.string.title_home));
        navGraph.addDestination(destination);

        // Sets the start destination, so the first screen shown is IndexFragment; the id must be
        // one of those added above.
        navGraph.setStartDestination(R.id.navigation_index);
        return navGraph;
    }

}
