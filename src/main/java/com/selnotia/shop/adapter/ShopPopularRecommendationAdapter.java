/*
 * Binds hot products to cards. Glide loads the first picture URL with 4dp rounded corners, or the
 * launcher icon is shown when there is no picture. The product name and minPrice are then set as
 * text.
 */
package com.selnotia.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopHotProduct;

import com.bumptech.glide.Glide;
import app.core.utils.DensityUtils;

//热门商品-适配器
public class ShopPopularRecommendationAdapter extends BaseQuickAdapter<ShopHotProduct, BaseViewHolder> {
  public ShopPopularRecommendationAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override protected void convert(@NonNull BaseViewHolder viewHolder, ShopHotProduct item) {
    ImageView iv_introduce = viewHolder.getView(ShopViewIds.iv_introduce);
    // A null or empty pictureList falls back to a local image, so get(0) below runs only when the
    // list holds at least one entry.
    if (item.pictureList == null || item.pictureList.size() <= 0) {
      iv_introduce.setImageResource(ShopDrawables.ic_launcher);
    } else {
      // rounded corners with a radius of 4dp
      Glide.with(iv_introduce)
          .load(item.pictureList.get(0).url)
          .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(iv_introduce.getContext(), 4))))
          .into(iv_introduce);
    }
    viewHolder.setText(ShopViewIds.tv_description, item.name);
    viewHolder.setText(ShopViewIds.tv_price, item.minPrice + "");
  }
}
