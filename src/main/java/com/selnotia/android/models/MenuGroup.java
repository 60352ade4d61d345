/*
 * A list of items of type T that acts as one entry in a multi-type adapter. getItemType returns
 * the type passed to the constructor. The four edge flags default to left, right and top true and
 * bottom false. A bgResId of 0 means no background resource has been given.
 */
package com.selnotia.android.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 菜单分组
 *
 */

public class MenuGroup<T> implements MultiItemEntity {

  public int itemType;

  public List<T> data;
  public boolean left = true;
  public boolean right = true;
  public boolean top = true;
  public boolean bottom = false;
  public int bgResId = 0;

  public MenuGroup(int itemType, List<T> data) {
    this.itemType = itemType;
    this.data = data;
  }

  public MenuGroup(int itemType, List<T> data, int bgResId) {
    this.itemType = itemType;
    this.data = data;
    this.bgResId = bgResId;
  }

  /**
   * The only constructor that sets the edge flags; the other two keep the defaults.
   */
  public MenuGroup(int itemType, List<T> data, int bgResId, boolean left, boolean right, boolean top, boolean bottom) {
    this.itemType = itemType;
    this.data = data;
    this.bgResId = bgResId;
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }

  @Override
  public int getItemType() {
    return itemType;
  }
}
