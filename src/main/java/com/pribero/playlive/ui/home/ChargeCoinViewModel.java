/*
 * Keeps the coin balance as LiveData text. It starts at "0" until the fragment writes the balance
 * passed in its arguments.
 */
package com.pribero.playlive.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 核币充值
 */
public class ChargeCoinViewModel extends ViewModel {
    
    private MutableLiveData<String> coinBalance;
    
    public ChargeCoinViewModel() {
        coinBalance = new MutableLiveData<>();
        coinBalance.setValue("0");
    }
    
    public MutableLiveData<String> getCoinBalance() {
        return coinBalance;
    }
    
}
