/*
 * Supplies the two pages of a top-up pager, a coin page and a currency page, and the tab title for
 * each. The balance strings given at construction are handed to whichever fragment is created, and
 * getTabText uses the same position numbering.
 */
package com.pribero.playlive.ui.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pribero.playlive.R;

public class ChargeStateAdapter extends FragmentStateAdapter {

    private FragmentActivity activity;
    
    private static final int NUM_PAGES = 2;
    
    private String coinBalance;
    private String currencyBalance;
    
    public ChargeStateAdapter(@NonNull FragmentActivity fragmentActivity, String coinBalance, String currencyBalance) {
        super(fragmentActivity);
        activity = fragmentActivity;
        this.coinBalance = coinBalance;
        this.currencyBalance = currencyBalance;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItemCount is fixed at 2, so the pager asks only for positions 0 and 1. The null
        // return is never reached through the pager.
        switch (position) {
            case 0:
                return ChargeCoinFragment.newInstance(coinBalance);
            
            case 1:
                return ChargeCurrencyFragment.newInstance(currencyBalance);
        }
        
       return null;
    }

    @Override
    public int getItemCount() {
        return NUM_PAGES;
    }
    
    public String getTabText(int position) {
        switch (position) {
            case 0:
                return activity.getString(R.string.coinBalance);
        
            case 1:
                return activity.getString(R.string.currencyBalance);
        }
    
        // Any position other than 0 or 1 gets an empty title rather than an exception.
        return "";
    }
}
