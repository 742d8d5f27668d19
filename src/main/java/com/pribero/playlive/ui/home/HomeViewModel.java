/*
 * ViewModel that hands the home screen the current player as LiveData from a shared bus. It
 * creates that LiveData on first request and reuses it after.
 */
package com.pribero.playlive.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.base.common.LiveDataBus;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<PlayerUser> user;

    public HomeViewModel() {
    }

    public MutableLiveData<PlayerUser> getUser() {
        // Later calls return the same object, so the seeding below runs only once per ViewModel.
        if (user != null) return user;

        user = LiveDataBus.get().with("bus_player", PlayerUser.class);
        PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
        if (playerUser != null) {
            // setValue must run on the main thread, so getUser's first call has to come from
            // there.
            user.setValue(playerUser);
        }

        return user;
    }
}
