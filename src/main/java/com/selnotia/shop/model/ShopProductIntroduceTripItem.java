/*
 * Builds one display entry for a trip activity: a label, an icon code, a list of image URLs and a
 * Chinese sentence about the activity. The main constructor reads a ShopProductTrip and picks the
 * label, icon and sentence template by its category string. The fluent setters and the no-argument
 * constructor let an entry be filled by hand instead. Every entry reports
 * ShopProductIntroduceTripAdapter.itemItemType, so an adapter can tell it apart from the
 * ShopProductTrip rows, which report groupItemType.
 */
package com.selnotia.shop.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnotia.shop.adapter.ShopProductIntroduceTripAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopProductIntroduceTripItem implements MultiItemEntity {
    public String name,text;
    /**
     * Starts as an empty list, so an entry built from a trip without pictures still has a non-null
     * list.
     */
    public List<String> images = new ArrayList<>();
    /**
     * Stays 0 when no category matches; the codes 1 to 7 are set only by the trip constructor or
     * iconType(int).
     */
    public int iconType;

    public ShopProductIntroduceTripItem() {
    }

    /**
     * Maps category to a display name, an iconType code (gather 1, traffic 2, play 3, catering 4,
     * shoping 5, hotel 6, back 7) and one sentence of text. Categories are compared as literals,
     * so a null category falls to the final else.
     */
    public ShopProductIntroduceTripItem(ShopProductTrip shopProductTrip) {
        // A null pictureList keeps the default empty list; otherwise the list is rebuilt with each
        // picture's url, in the trip's picture order.
        if (shopProductTrip.pictureList != null) {
            this.images = new ArrayList<String>();
            for (ShopProductTrip.ScheduleActivityPictureListBean scheduleActivityPictureListBean : shopProductTrip.pictureList) {
                this.images.add(scheduleActivityPictureListBean.url);
            }
        }
        StringBuilder s = new StringBuilder();
        if ("traffic".equals(shopProductTrip.category)) {
            name = "交通";
            iconType = 2;
            // For example, type "大巴", address "A", minute "30" gives
            // "交通：乘大巴前往A约30分钟，记得带上吃的中间有休息站。".
            s.append("交通：乘")
                    .append(shopProductTrip.type)
                    .append("前往")
                    .append(shopProductTrip.address)
                    .append("约")
                    .append(shopProductTrip.minute)
                    .append("分钟，记得带上吃的中间有休息站。");
        } else if ("play".equals(shopProductTrip.category)) {
            name = "游玩";
            iconType = 3;
            s.append("活动：")
                    .append(shopProductTrip.address)
                    .append("风景浏览约")
                    .append(shopProductTrip.minute)
                    .append("分钟，");
        } else if ("catering".equals(shopProductTrip.category)) {
            name = "餐饮";
            iconType = 4;
            // For example, type "lunch", isSelfCare true and benchmark 80 give
            // "餐饮：午餐（自理）80人民币/人，…"; an unknown type adds nothing for the meal name.
            s.append("餐饮：")
                    .append(getCateringType(shopProductTrip.type))
                    .append(getCateringSelf(shopProductTrip.isSelfCare))
                    .append(shopProductTrip.benchmark)
                    .append("人民币/人，餐饮地点为入住酒店，用餐时间约")
                    .append(shopProductTrip.minute)
                    .append("分钟，");
        } else if ("shoping".equals(shopProductTrip.category)) {
            name = "购物";
            iconType = 5;
            s.append("购物：")
                    .append(shopProductTrip.address)
                    .append("可购商品土特产")
                    .append(shopProductTrip.goods)
                    .append("，购物")
                    .append(shopProductTrip.isShowTip ? "为自愿" : "")
                    .append("请保留购物凭证，约")
                    .append(shopProductTrip.minute)
                    .append("分钟，");
        } else if ("hotel".equals(shopProductTrip.category)) {
            name = "酒店";
            iconType = 6;
            s.append("酒店：")
                    .append(shopProductTrip.address)
                    .append("， ")
                    .append(shopProductTrip.starLevel)
                    .append("，");
        } else if ("gather".equals(shopProductTrip.category)) {
            name = "集合";
            iconType = 1;
            s.append("集合：集合地点为")
                    .append(shopProductTrip.address)
                    .append("，");
        } else if ("back".equals(shopProductTrip.category)) {
            name = "返程";
            iconType = 7;
            // backType is compared as a literal as well, so a null backType takes the final else.
            if ("locally".equals(shopProductTrip.backType)) {
                s.append("返程：就地散团，地点")
                        .append(shopProductTrip.address)
                        .append("，");
            } else if ("back".equals(shopProductTrip.backType)) {
                s.append("返程：返程散团，乘")
                        .append(shopProductTrip.type)
                        .append("返回，地点")
                        .append(shopProductTrip.address)
                        .append("，约")
                        .append(shopProductTrip.minute)
                        .append("分钟，");
            } else {
                // An unknown backType leaves name and iconType set but text null.
                return;
            }
        } else {
            // An unknown category leaves name and text null and iconType 0, though images are
            // already filled.
            return;
        }
        // the traffic text is already complete and carries no intro
        if (!"traffic".equals(shopProductTrip.category)) {
            // Each sentence before this ends on a comma, so the intro finishes it with a full
            // stop.
            s.append(shopProductTrip.intro).append("。");
        }
        // text is set only when a category and, for "back", a backType matched; the early returns
        // leave it null.
        this.text = s.toString();
    }

    /**
     * Adds the self-pay marker to the catering sentence when true, and nothing when false.
     */
    public String getCateringSelf(boolean isSelfCare) {
        return isSelfCare ? "（自理）" : "";
    }

    @Override
    public int getItemType() {
        // Picture beans in ShopProductTrip return this same type, and trips return groupItemType.
        return ShopProductIntroduceTripAdapter.itemItemType;
    }

    /**
     * Turns a meal code into its Chinese name; an unknown or null code gives an empty string, so
     * no meal name shows.
     */
    public String getCateringType(String type) {
        if ("breakfast".equals(type)) {
            return "早晨";
        } else if ("lunch".equals(type)) {
            return "午餐";
        } else if ("supper".equals(type)) {
            return "晚餐";
        } else if ("midnight".equals(type)) {
            return "宵夜";
        } else if ("afternoon".equals(type)) {
            return "下午茶";
        }
        return "";
    }

    /**
     * Uses the same category-to-name table as the trip constructor, which sets its names inline
     * instead of calling this; an unknown or null category gives an empty string.
     */
    public String getNameByCategory(String category) {
        if ("traffic".equals(category)) {
            return "交通";
        } else if ("play".equals(category)) {
            return "游玩";
        } else if ("catering".equals(category)) {
            return "餐饮";
        } else if ("shoping".equals(category)) {
            return "购物";
        } else if ("hotel".equals(category)) {
            return "酒店";
        } else if ("gather".equals(category)) {
            return "集合";
        } else if ("back".equals(category)) {
            return "返程";
        }
        return "";
    }

    /**
     * Stores the given list itself, so later changes to that list show in this entry.
     */
    public ShopProductIntroduceTripItem images(List<String> images) {
        this.images = images;
        return this;
    }

    public ShopProductIntroduceTripItem name(String name) {
        this.name = name;
        return this;
    }

    public ShopProductIntroduceTripItem text(String text) {
        this.text = text;
        return this;
    }

    public ShopProductIntroduceTripItem iconType(int iconType) {
        this.iconType = iconType;
        return this;
    }

}
