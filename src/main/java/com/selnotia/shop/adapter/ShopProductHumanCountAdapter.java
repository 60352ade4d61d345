/*
 * Backs a traveler-count picker. Each ShopProductPrice row shows a crowd label, a price and a
 * count, and increaseCount and decreaseCount change the counts in place. Binding a single_room row
 * stores it in singleRoomPrice. After that, each person-count change recomputes the room row's
 * minimum rooms (limit), its count, and diff, which is rooms times two minus people. The room row
 * then shows retailPrice times diff as its fee.
 */
package com.selnotia.shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotia.shop.ShopViewIds;
import com.selnotia.shop.model.ShopProductPrice;

public class ShopProductHumanCountAdapter extends BaseQuickAdapter<ShopProductPrice, BaseViewHolder> {

  public ShopProductHumanCountAdapter(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Sets the label and hint for the row's crowdType, leaving both empty for an unknown type.
   * Binding the single_room row also stores it in singleRoomPrice, so the count methods treat the
   * list as having no room row until that row is bound.
   */
  private void bindCrowdType(BaseViewHolder holder, ShopProductPrice item) {
    String name = "";
    String info = "";
    if ("baby".equals(item.crowdType)) {
      name = "婴儿";
    } else if ("child".equals(item.crowdType)) {
      name = "儿童";
      info = "2-12周岁以下（不含）";
    } else if ("adult".equals(item.crowdType)) {
      name = "成人";
      info = "12周岁以上";
    } else if ("old".equals(item.crowdType)) {
      name = "老人";
    } else if ("all".equals(item.crowdType)) {
      name = "人群 ";
    } else if ("single_room".equals(item.crowdType)) {
      name = "房间数 ";
      info = "需支付房差费";
      singleRoomPrice = item;
    }
    holder.setText(ShopViewIds.tv_name, name);
    holder.setText(ShopViewIds.tv_info, info);
  }

  public ShopProductPrice singleRoomPrice;

  @Override protected void convert(@NonNull BaseViewHolder viewHolder, ShopProductPrice item) {
    bindCrowdType(viewHolder, item);
    if ("single_room".equals(item.crowdType)) {
      viewHolder.setGone(ShopViewIds.tv_price, false);
      // With retailPrice 100 and diff 1 this shows ¥100. A cost of zero hides the label.
      int cost = item.retailPrice * item.diff;
      viewHolder.setGone(ShopViewIds.tv_cost_diff, cost > 0);
      viewHolder.setText(ShopViewIds.tv_cost_diff, "¥" + cost);
    } else {
      viewHolder.setGone(ShopViewIds.tv_price, true);
      viewHolder.setText(ShopViewIds.tv_price, "¥" + item.retailPrice);
      viewHolder.setGone(ShopViewIds.tv_cost_diff, false);
    }
    viewHolder.setText(ShopViewIds.tv_count, item.count + "");
    viewHolder.getView(ShopViewIds.iv_reduce).setClickable(item.count <= item.limit);
    viewHolder.addOnClickListener(ShopViewIds.iv_reduce, ShopViewIds.iv_add);
  }

  public boolean increaseCount(ShopProductPrice itemData) {
    //房差处理
    if (singleRoomPrice == null) {
      itemData.count++;
    } else {
      // Sums the counts of every row except the room row. Each id must be non-null, because equals
      // is called on it.
      int count = 0;
      for (ShopProductPrice item : getData()) {
        if (!item.id.equals(singleRoomPrice.id)) {
          count += item.count;
        }
      }
      if (itemData.id.equals(singleRoomPrice.id)) {
        //房间数变化只影响房差
        singleRoomPrice.count++;
        singleRoomPrice.diff = singleRoomPrice.count * 2 - count;
        if (singleRoomPrice.diff < singleRoomPrice.limit) {
          singleRoomPrice.diff = singleRoomPrice.limit;
        }
      } else {
        //其他人数变化要一起影响房间数和房差
        itemData.count++;
        count++;
        // Minimum rooms at two people per room, rounded up. For example, 5 people give 5/2 + 5%2 =
        // 3, so the room count rises to 3 and diff becomes 3*2 - 5 = 1.
        singleRoomPrice.limit = count / 2 + count % 2;
        if (singleRoomPrice.count < singleRoomPrice.limit) {
          singleRoomPrice.count = singleRoomPrice.limit;
        }
        singleRoomPrice.diff = singleRoomPrice.count * 2 - count;
      }
    }
    // Keeps the changed row at or above its own limit. For the room row, that holds the room count
    // at the minimum set by the number of people.
    if (itemData.count < itemData.limit) {
      itemData.count = itemData.limit;
    }
    // A full refresh is needed because one change can update both the tapped row and the room row.
    notifyDataSetChanged();
    return true;
  }

  public boolean decreaseCount(ShopProductPrice itemData) {
    //房差处理
    if (singleRoomPrice == null) {
      itemData.count--;
    } else {
      int count = 0;
      for (ShopProductPrice item : getData()) {
        if (!item.id.equals(singleRoomPrice.id)) {
          count += item.count;
        }
      }
      if (itemData.id.equals(singleRoomPrice.id)) {
        //房间数变化只影响房差
        singleRoomPrice.count--;
        singleRoomPrice.diff = singleRoomPrice.count * 2 - count;
        if (singleRoomPrice.diff < singleRoomPrice.limit) {
          singleRoomPrice.diff = singleRoomPrice.limit;
        }
      } else {
        //其他人数变化要一起影响房间数和房差
        itemData.count--;
        count--;
        // Keeps limit and diff from being computed from a negative head count. If all counts were
        // already 0, the total drops to -1, is reset to 0, and limit becomes 0.
        if (count < 0) {
          count = 0;
        }
        singleRoomPrice.limit = count / 2 + count % 2;
        if (singleRoomPrice.count < singleRoomPrice.limit) {
          singleRoomPrice.count = singleRoomPrice.limit;
        }
        singleRoomPrice.diff = singleRoomPrice.count * 2 - count;
      }
    }
    if (itemData.count < itemData.limit) {
      itemData.count = itemData.limit;
    }
    notifyDataSetChanged();
    return true;
  }
}
