/*
 * Binds search results into list rows that show a name, a category label chosen from the result's
 * type code, and an image. Tapping a type-2 row asks the server for a seat by the result's dataId.
 * On success with a room, it opens PlayCoinActivity. Type 1 only shows a toast, and other types do
 * nothing.
 */
package com.pribero.playlive.ui.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.bean.SearchVo;
import com.pribero.playlive.bean.SeatData;
import com.pribero.playlive.databinding.ItemSearchBinding;
import com.pribero.playlive.ui.play.PlayCoinActivity;
import com.pribero.playlive.util.ImgUtil;

public class SearchAdapter extends ListAdapter<ItemSearchBinding, SearchVo> {

    /**
     * Handed to Api.getSeat on every type-2 tap.
     */
    private FragmentManager manager;

    public SearchAdapter(Context context, FragmentManager manager) {
        super(context);
        this.manager = manager;
    }

    @Override
    protected void bindHolder(ItemSearchBinding ui, SearchVo data, int position) {
        ui.tvName.setText(data.getName());
        // Codes 1 and 2 get their own labels. Any other value, 0 included, falls through to the
        // default label.
        switch (data.getType()) {
            case 1:
                this.ui.tvType.setText("分类：店铺");
                break;
            case 2:
                this.ui.tvType.setText("分类：游戏");
                break;
            default:
                this.ui.tvType.setText("分类：无");
                break;
        }

        ImgUtil.load(ui.ivShow, data.getImage());
        ViewUtil.onSafeClick(ui.getRoot(), view -> {
            if (data.getType() == 1) {
                Toasts.showShort("已弃用");
            } else if (data.getType() == 2) {
                // The two false flags are passed straight to Api.getSeat. No failure callback is
                // given here, so only a successful reply can open a screen.
                Api.getSeat(manager, false, false, data.getDataId(), new ApiBase.ReqSuccessListener<SeatData>() {
                    @Override
                    public void onSuccess(SeatData seat) {
                        Room data = seat.getData();
                        // A reply without a room opens nothing. The room travels under the
                        // "key_current_room" extra.
                        if (data != null) {
                            Intent intent = new Intent(view.getContext(), PlayCoinActivity.class);
                            intent.putExtra("key_current_room", data);
                            view.getContext().startActivity(intent);
                        }
                    }
                });
            }
        });
    }
}
