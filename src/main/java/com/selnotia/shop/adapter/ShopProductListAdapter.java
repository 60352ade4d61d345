/*
 * Binds a product summary card from ShopProductListRes: the cover image, departure city, video
 * badge, day count, name, discount label and amount, supplier, price, sales and share counts. When
 * a product has no departure list, the card shows the city name that was read from ShopCache when
 * the adapter was constructed.
 */
package com.selnotia.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.core.utils.DensityUtils;
import app.core.utils.StringUtils;
import com.selnotia.shop.R;
import com.selnotia.shop.util.ShopCache;
import com.selnotia.shop.model.ShopProductListRes;

public class ShopProductListAdapter extends BaseQuickAdapter<ShopProductListRes, BaseViewHolder> {

    public ShopProductListAdapter(int layoutResId) {
        super(layoutResId);
         // This runs after the field initializer below, so the cached city name replaces the empty
         // default. A city chosen later is not picked up until a new adapter is built.
         defaultDeparture = ShopCache.getSelectedCity().getName();
    }
    String defaultDeparture = "";
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopProductListRes item) {
        ImageView imageView = helper.getView(R.id.iv_introduce);
        // Only the first picture is used, with 6 dp rounded corners; a null or empty list shows
        // the launcher icon instead.
        if (item.pictureList != null && item.pictureList.size() > 0) {
            Glide.with(imageView).load(item.pictureList.get(0).url).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(imageView.getContext(), 6)))).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }

        if (item.departure != null && item.departure.size() > 0) {
            helper.setText(R.id.tv_departure, item.departure.get(0).areaName);
        } else {
            helper.setText(R.id.tv_departure, defaultDeparture);
        }

        // The video badge is visible only when video is non-empty.
        if (StringUtils.isEmpty(item.video)) {
            helper.setGone(R.id.iv_video, false);
        } else {
            helper.setGone(R.id.iv_video, true);
        }

        helper.setText(R.id.tv_tip, item.days + "日游");
        helper.setText(R.id.tv_description, item.name);
        bindDiscount(helper, item);
        helper.setText(R.id.tv_supplier, item.supplierContacts);
        // Appending an empty string turns minPrice into text before it reaches setText.
        helper.setText(R.id.tv_price, item.minPrice + "");
        helper.setText(R.id.tv_sales, "已售" + item.sales);
        helper.setText(R.id.tv_forward, "转发" + item.shareCount);
    }

    public void bindDiscount(BaseViewHolder helper, ShopProductListRes item) {
        // An empty userType, or one equal to commonUser, selects the first label and any other
        // user type selects the second; both cases show the same amount text.
        if (StringUtils.isEmpty(item.userType) || item.userType.equals("commonUser")) {
            helper.setText(R.id.tv_discount_type, "VIP立省");
        } else {
            helper.setText(R.id.tv_discount_type, "最高赚");
        }
        helper.setText(R.id.tv_discount, item.activityBigDecimal);
    }
}
