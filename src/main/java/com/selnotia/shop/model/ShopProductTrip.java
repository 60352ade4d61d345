/*
 * Holds one scheduled trip activity as read from the response and shows it as a group row in a
 * multi-type list. Its category, backType, type, address, minute, intro and picture fields are
 * what ShopProductIntroduceTripItem reads to build the sentence and images. Each picture bean
 * reports the item row type, so a trip and its pictures can sit in one adapter list under
 * different layouts.
 */
package com.selnotia.shop.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnotia.shop.adapter.ShopProductIntroduceTripAdapter;

import java.util.List;

public class ShopProductTrip implements MultiItemEntity {
    public String id;
    public String productId;
    public String updateDate;
    public String backType;
    public String starLevel;
    public String address;
    public String intro;
    public String hour;
    public String updater;
    public String goods;
    public String category;
    public String creator;
    public int sort;
    public String createDate;
    public String type;
    public String direction;
    public String destination;
    public String minute;
    public String name;
    public int day;
    /**
     * An int here, so the catering sentence shows a whole amount per person.
     */
    public int benchmark;
    public boolean deleted;
    public boolean isSelfCare;
    public boolean isShowTip;
    /**
     * Null is allowed; ShopProductIntroduceTripItem then keeps an empty image list.
     */
    public List<ScheduleActivityPictureListBean> pictureList;

    @Override
    public int getItemType() {
        // Trips report the group type, while their pictures and the built intro items report
        // itemItemType.
        return ShopProductIntroduceTripAdapter.groupItemType;
    }

    public static class ScheduleActivityPictureListBean implements MultiItemEntity {
        public int id;
        public int sort;
        public boolean deleted;
        public int productScheduleActivityId;
        public String url;
        public String updateDate;
        public String updater;
        public String createDate;
        public String creator;

        @Override
        public int getItemType() {
            return ShopProductIntroduceTripAdapter.itemItemType;
        }
    }

}
