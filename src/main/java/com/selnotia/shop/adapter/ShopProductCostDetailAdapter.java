/*
 * Binds cost groups. Each row shows the group name and its ¥ price, then rebuilds a child list by
 * inflating one line per child detail that shows its name and "¥price x count".
 */
package com.selnotia.shop.adapter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.ShopLayouts;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopProductCost;

//产品日期详情-费用详情-适配器
public class ShopProductCostDetailAdapter extends BaseQuickAdapter<ShopProductCost.ShopProductCostGroupDetail, BaseViewHolder> {

    public ShopProductCostDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, ShopProductCost.ShopProductCostGroupDetail item) {
        viewHolder.setText(ShopViewIds.tv_group_name, item.groupName);
        viewHolder.setText(ShopViewIds.tv_group_price, "¥" + item.groupPrice);
        LinearLayout ll_child = viewHolder.getView(ShopViewIds.ll_child);
        // A recycled row still holds the children added for its previous item. Clearing first
        // stops child lines from piling up, or showing under a group that has none.
        ll_child.removeAllViews();
        // A null or empty childDetail leaves the cleared container empty.
        if (item.childDetail != null && item.childDetail.size() > 0) {
            for (ShopProductCost.ShopProductCostDetail childItem : item.childDetail) {
                // The child view is inflated against ll_child with attachToRoot false. Its layout
                // params then suit the container, and the addView below attaches it exactly once.
                LinearLayout itemView = (LinearLayout) LayoutInflater.from(ll_child.getContext()).inflate(ShopLayouts.shop_item_product_date_select_cost_detail_item_item, ll_child, false);
                TextView tv_child_name = itemView.findViewById(ShopViewIds.tv_child_name);
                tv_child_name.setText(childItem.name);
                TextView tv_child_price = itemView.findViewById(ShopViewIds.tv_child_price);
                // Shows the unit price and the quantity rather than their product, so a child with
                // price 50 and count 2 reads ¥50 x 2.
                tv_child_price.setText("¥" + childItem.price + " x " + childItem.count);
                ll_child.addView(itemView);
            }
        }
    }
}
