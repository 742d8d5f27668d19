package com.pribero.playlive.ui.index.adapter;

import com.pribero.playlive.bean.UIBanner;
import com.pribero.playlive.util.ImgUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

/**
 * Index carousel: one full-size picture per UIBanner. Clicks are handled by the banner's
 * OnBannerListener in IndexFragment, which reads the item's link.
 */
public class IndexBannerAdapter extends BannerImageAdapter<UIBanner> {

    public IndexBannerAdapter() {
        // The adapter starts with no data; IndexFragment calls setDatas.
        super(null);
    }

    @Override
    public void onBindView(BannerImageHolder holder, UIBanner data, int position, int size) {
        // No placeholder or error image, so an item without a picture (the empty fallback banner)
        // leaves the banner's own background visible.
        ImgUtil.loadImage(holder.imageView, data == null ? null : data.getImage());
    }
}
