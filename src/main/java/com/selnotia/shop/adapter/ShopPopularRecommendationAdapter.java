package com.selnotia.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.u;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.ShopDrawables;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopHotProduct;

import e.d.a.c_2;
import e.h.h.h_2;

//热门商品-适配器
public class ShopPopularRecommendationAdapter extends BaseQuickAdapter<ShopHotProduct, BaseViewHolder> {
  public ShopPopularRecommendationAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override protected void convert(@NonNull BaseViewHolder viewHolder, ShopHotProduct item) {
    ImageView iv_introduce = viewHolder.getView(ShopViewIds.iv_introduce);
    // With no pictures (null or empty), the launcher icon is shown instead. Otherwise only the
    // first picture is used.
    if (item.pictureList == null || item.pictureList.size() <= 0) {
      iv_introduce.setImageResource(ShopDrawables.ic_launcher);
    } else {
      // rounded corners with a radius of 4dp
      c_2.u(iv_introduce)
          .u(item.pictureList.get(0).url)
          .a(e.d.a.o.h_2.o0(new u(h_2.a(iv_introduce.getContext(), 4))))
          .z0(iv_introduce);
    }
    viewHolder.setText(ShopViewIds.tv_description, item.name);
    // Appending "" picks the text overload of setText. An int passed alone would be read as a
    // string resource id.
    viewHolder.setText(ShopViewIds.tv_price, item.minPrice + "");
  }
}
