/*
 * Runs a game search screen. The search view opens already expanded, and a submitted query is sent
 * to Api.searchGames. The returned rows replace the list adapter's contents, or clear it when the
 * response holds none. The cancel button, guarded against repeat clicks by ViewUtil, closes the
 * screen.
 */
package com.pribero.playlive.ui.index;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SearchView;

import com.pribero.base.util.CollUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.bean.SearchVoData;
import com.pribero.playlive.databinding.ActivitySearchBinding;
import com.pribero.playlive.ui.index.adapter.SearchAdapter;
import com.pribero.playlive.util.ViewUtil;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * Built when the activity object is constructed so that search callbacks can update it; the
     * list view is only given this adapter at the end of onCreate.
     */
    private SearchAdapter adapter = new SearchAdapter(this, getSupportFragmentManager());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui.searchView.onActionViewExpanded();//设置最大宽度
        // The query field draws no face of its own; the placeholder shape shows where to type.
        ui.searchView.findViewById(getResources().getIdentifier("search_src_text", "id", "android"))
                .setBackgroundResource(R.drawable.bg_placeholder_button);
        ui.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // 提交搜索
                search(s);

                // Returning false leaves the SearchView's own submit handling in place after the
                // request has been sent.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Typing alone sends nothing; a request is made only on submit.
                return false;
            }
        });

        ViewUtil.onClickNoReClick(ui.btnCancel, V -> {

            finish();
        });

        ListView searchList = findViewById(R.id.searchList);
        searchList.setAdapter(adapter);
    }

    private void search(String content) {

        Api.searchGames(this, false, false, content, new ApiBase.ReqSuccessListener<SearchVoData>() {
            @Override
            public void onSuccess(SearchVoData data) {

                // An empty result sets null, so old rows from the previous search are cleared
                // rather than kept.
                if (CollUtil.isBlank(data.getData())) {
                    adapter.setDatas(null);
                } else {

                    // Each search shows its own results, in place of the previous search's.
                    adapter.setDatas(data.getData());
                }
            }
        });
    }
}
