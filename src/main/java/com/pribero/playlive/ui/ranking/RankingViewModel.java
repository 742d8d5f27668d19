/*
 * Exposes a LiveData of Ranking arrays, held as an anonymous LiveData subclass; no value is set in
 * this class.
 */
package com.pribero.playlive.ui.ranking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.pribero.playlive.bean.Ranking;

public class RankingViewModel extends ViewModel {

    private LiveData<Ranking[]> rankings;

    public RankingViewModel() {
        rankings = new LiveData<Ranking[]>() {
        };
    }

    public LiveData<Ranking[]> getRankings() {
        return rankings;
    }
}
