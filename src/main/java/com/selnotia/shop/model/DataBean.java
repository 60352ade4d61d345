/*
 * Builds the in-memory lists and objects that the shop code consumes. Most static methods return
 * fixed sample entries: banners, tab and filter labels, custom-trip options, an itinerary, a cost
 * breakdown, departures and month tabs. A few overloads convert model lists passed in, such as hot
 * cities, trips, prices and price groups, into list items. Each of these walks its input once, in
 * order, and groups adjacent entries, so the input order decides how headers, cost groups and
 * month tabs form. Every method creates a new list or object on each call, and the class keeps no
 * shared state between calls.
 */
package com.selnotia.shop.model;

import com.selnotia.shop.product.calendar.MonthPriceLabel;
import com.selnotia.shop.product.calendar.ProductDeparture;
import com.zaaach.citypicker.model.HotCity;

import lib.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves only as a holder for static factory methods and the nested Banner type; it has no
 * instance fields of its own.
 */
public class DataBean {

    /**
     * Holds a single image address. The no-argument constructor leaves url null until it is
     * assigned.
     */
    public static class Banner {
        public String url;

        public Banner() {

        }

        public Banner(String url) {
            this.url = url;
        }
    }


    /**
     * Returns six banners with fixed remote image addresses, in the order they are added.
     */
    public static List<Banner> getBanner(){
        List<Banner> list = new ArrayList<>();
        list.add(new Banner("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1601804588&di=7b63e1d50cbead80b102372856e5f863&src=http://a3.att.hudong.com/14/75/01300000164186121366756803686.jpg"));
        list.add(new Banner("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601814443626&di=062e4d299a974311f5b3c085d6f5c6ca&imgtype=0&src=http%3A%2F%2Fa0.att.hudong.com%2F56%2F12%2F01300000164151121576126282411.jpg"));
        list.add(new Banner("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601814443626&di=f7f895cb91871de35a0f5ff2ccf2fb0b&imgtype=0&src=http%3A%2F%2Fa2.att.hudong.com%2F36%2F48%2F19300001357258133412489354717.jpg"));
        list.add(new Banner("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601814443624&di=9bc546df6b964b9e40e87ffa49911c79&imgtype=0&src=http%3A%2F%2Fa4.att.hudong.com%2F22%2F59%2F19300001325156131228593878903.jpg"));
        list.add(new Banner("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601814443624&di=3baba9540dada3900f33580d41a50159&imgtype=0&src=http%3A%2F%2Fa0.att.hudong.com%2F70%2F91%2F01300000261284122542917592865.jpg"));
        list.add(new Banner("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601814443622&di=15481585acfae7b8df47b7895e81e39b&imgtype=0&src=http%3A%2F%2Fa3.att.hudong.com%2F57%2F28%2F01300000921826141405283668131.jpg"));
        return list;
    }


    /**
     * Returns three fixed HotCity entries, each built from literal name and code strings passed
     * positionally.
     */
    public static List<HotCity> getHotCities(){
        List<HotCity> list = new ArrayList<>();
        list.add(new HotCity("北京","北京","101010100"));
        list.add(new HotCity("上海","上海","101020100"));
        list.add(new HotCity("广州","广东","101280101"));
        return list;
    }

    /**
     * Maps each ShopHotCity to a HotCity with regionName as the name, an empty second argument and
     * regionId turned into a string by concatenation; regionId 3, for example, becomes "3". A null
     * or empty input yields an empty list rather than null, and input order is kept.
     */
    public static List<HotCity> getHotCities(List<ShopHotCity> hotList) {
        List<HotCity> list = new ArrayList<>();
        if (hotList == null) {
            return list;
        }
        for (ShopHotCity hot:hotList){
            list.add(new HotCity(hot.regionName,"",""+hot.regionId));
        }
        return list;
    }

    /**
     * Returns six fixed tab labels in a set order.
     */
    public static List<String> getTabs(){
        List<String> list = new ArrayList<>();
        list.add("精选");
        list.add("休闲度假");
        list.add("蜜月旅行");
        list.add("亲子游学");
        list.add("爸妈专属");
        list.add("测试专属");
        return list;
    }

    /**
     * Returns four placeholder SearchBean entries whose text carries the suffixes 1 to 4.
     */
    public static List<SearchBean> getSearchBean() {
        List<SearchBean> list = new ArrayList<>();
        list.add(new SearchBean("测试1"));
        list.add(new SearchBean("测试2"));
        list.add(new SearchBean("测试3"));
        list.add(new SearchBean("测试4"));
        return list;
    }

    /**
     * Returns three category labels, with the catch-all label first.
     */
    public static List<String> getSpecialSale() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("门票抢购");
        list.add("旅游路线");
        return list;
    }

    /**
     * Generates 20 recommendations that share one image address. The description and price carry
     * the loop index, so entry 0 reads desc0/price0 and entry 19 reads desc19/price19.
     */
    public static List<PopularRecommendation> getPopularRecommendation() {
        List<PopularRecommendation> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add(new PopularRecommendation("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601914037900&di=b12436f43ea2fd5e2b1ab2c00358240a&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%3D580%2Fsign%3D19a60d9f8744ebf86d716437e9f8d736%2Fd87ae686c9177f3e15cfc89170cf3bc79d3d56e0.jpg",
                    "desc"+i,"price"+i));
        }
        return list;
    }

    /**
     * Returns seven Travel entries that share image, title, duration and VIP text, so only the
     * last two string arguments vary. The final four entries repeat the same pair, 153 and 43.
     */
    public static List<Travel> getTravels(){
        List<Travel> list = new ArrayList<>();
        list.add(new Travel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601914037900&di=b12436f43ea2fd5e2b1ab2c00358240a&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%3D580%2Fsign%3D19a60d9f8744ebf86d716437e9f8d736%2Fd87ae686c9177f3e15cfc89170cf3bc79d3d56e0.jpg",
                "没有玛丽安乔，却一样的令人着迷的心田快来收令人着迷的心田快来收令人着迷的心田快来收",
                "一日游","20.00","VIP立省","399","435"));
        list.add(new Travel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601914037900&di=b12436f43ea2fd5e2b1ab2c00358240a&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%3D580%2Fsign%3D19a60d9f8744ebf86d716437e9f8d736%2Fd87ae686c9177f3e15cfc89170cf3bc79d3d56e0.jpg",
                "没有玛丽安乔，却一样的令人着迷的心田快来收令人着迷的心田快来收令人着迷的心田快来收",
                "一日游","20.00","VIP立省","499","45"));
        list.add(new Travel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601914037900&di=b12436f43ea2fd5e2b1ab2c00358240a&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%3D580%2Fsign%3D19a60d9f8744ebf86d716437e9f8d736%2Fd87ae686c9177f3e15cfc89170cf3bc79d3d56e0.jpg",
                "没有玛丽安乔，却一样的令人着迷的心田快来收令人着迷的心田快来收令人着迷的心田快来收",
                "一日游","20.00","VIP立省","100","35"));
        list.add(new Travel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601914037900&di=b12436f43ea2fd5e2b1ab2c00358240a&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%3D580%2Fsign%3D19a60d9f8744ebf86d716437e9f8d736%2Fd87ae686c9177f3e15cfc89170cf3bc79d3d56e0.jpg",
                "没有玛丽安乔，却一样的令人着迷的心田快来收令人着迷的心田快来收令人着迷的心田快来收",
                "一日游","20.00","VIP立省","153","43"));
        list.add(new Travel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601914037900&di=b12436f43ea2fd5e2b1ab2c00358240a&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%3D580%2Fsign%3D19a60d9f8744ebf86d716437e9f8d736%2Fd87ae686c9177f3e15cfc89170cf3bc79d3d56e0.jpg",
                "没有玛丽安乔，却一样的令人着迷的心田快来收令人着迷的心田快来收令人着迷的心田快来收",
                "一日游","20.00","VIP立省","153","43"));
        list.add(new Travel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601914037900&di=b12436f43ea2fd5e2b1ab2c00358240a&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%3D580%2Fsign%3D19a60d9f8744ebf86d716437e9f8d736%2Fd87ae686c9177f3e15cfc89170cf3bc79d3d56e0.jpg",
                "没有玛丽安乔，却一样的令人着迷的心田快来收令人着迷的心田快来收令人着迷的心田快来收",
                "一日游","20.00","VIP立省","153","43"));
        list.add(new Travel("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601914037900&di=b12436f43ea2fd5e2b1ab2c00358240a&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%3D580%2Fsign%3D19a60d9f8744ebf86d716437e9f8d736%2Fd87ae686c9177f3e15cfc89170cf3bc79d3d56e0.jpg",
                "没有玛丽安乔，却一样的令人着迷的心田快来收令人着迷的心田快来收令人着迷的心田快来收",
                "一日游","20.00","VIP立省","153","43"));
        return list;
    }


    /**
     * Returns four hotel grade options, ordered from two stars to five stars.
     */
    public static List<ShopPrivateCustom> privateCustomHotel() {
        List<ShopPrivateCustom> list = new ArrayList<>();
        list.add(new ShopPrivateCustom("经济·2星"));
        list.add(new ShopPrivateCustom("舒适·3星"));
        list.add(new ShopPrivateCustom("高档·4星"));
        list.add(new ShopPrivateCustom("豪华·5星"));
        return list;
    }

    /**
     * Returns two flight preference options.
     */
    public static List<ShopPrivateCustom> privateCustomFlight() {
        List<ShopPrivateCustom> list = new ArrayList<>();
        list.add(new ShopPrivateCustom("拒绝红眼航班"));
        list.add(new ShopPrivateCustom("拒绝转机"));
        return list;
    }

    /**
     * Returns three head-count options: one, three and five.
     */
    public static List<ShopPrivateCustom> privateCustomTeacher() {
        List<ShopPrivateCustom> list = new ArrayList<>();
        list.add(new ShopPrivateCustom("1位"));
        list.add(new ShopPrivateCustom("3位"));
        list.add(new ShopPrivateCustom("5位"));
        return list;
    }


    /**
     * Returns three pace options told apart by daily sightseeing hours: under four, four to six,
     * and over six.
     */
    public static List<ShopPrivateCustom> privateCustomPlay() {
        List<ShopPrivateCustom> list = new ArrayList<>();
        list.add(new ShopPrivateCustom("懒人轻松玩法：浏览时间不超过4小时/天"));
        list.add(new ShopPrivateCustom("常规玩法：浏览时间4-6小时/天"));
        list.add(new ShopPrivateCustom("超高性价比玩法：浏览时间超6小时/天"));
        return list;
    }


    /**
     * Returns four budget tiers, from the lowest to the highest.
     */
    public static List<ShopPrivateCustom> privateCustomBudget() {
        List<ShopPrivateCustom> list = new ArrayList<>();
        list.add(new ShopPrivateCustom("经济"));
        list.add(new ShopPrivateCustom("舒适"));
        list.add(new ShopPrivateCustom("轻奢"));
        list.add(new ShopPrivateCustom("高端"));
        return list;
    }

    /**
     * Returns four sample requests that are identical except for the trailing int, which runs from
     * 1 to 4. The empty-string argument is passed through as is.
     */
    public static List<ShopPrivateCustomList> privateCustomListTravel() {
        List<ShopPrivateCustomList> list = new ArrayList<>();
        list.add(new ShopPrivateCustomList("石家庄-海南", "09-23 12:23:53发布", "3成人 1儿童", "2020-09-06至2020-09-13 8天",
                "经济", "示例用户", "", 1));
        list.add(new ShopPrivateCustomList("石家庄-海南", "09-23 12:23:53发布", "3成人 1儿童", "2020-09-06至2020-09-13 8天",
                "经济", "示例用户", "", 2));
        list.add(new ShopPrivateCustomList("石家庄-海南", "09-23 12:23:53发布", "3成人 1儿童", "2020-09-06至2020-09-13 8天",
                "经济", "示例用户", "", 3));
        list.add(new ShopPrivateCustomList("石家庄-海南", "09-23 12:23:53发布", "3成人 1儿童", "2020-09-06至2020-09-13 8天",
                "经济", "示例用户", "", 4));
        return list;
    }


    /**
     * Returns the same sample as privateCustomListTravel, minus the entry whose trailing int is 1.
     */
    public static List<ShopPrivateCustomList> privateCustomListUser() {
        List<ShopPrivateCustomList> list = new ArrayList<>();
        list.add(new ShopPrivateCustomList("石家庄-海南", "09-23 12:23:53发布", "3成人 1儿童", "2020-09-06至2020-09-13 8天",
                "经济", "示例用户", "", 2));
        list.add(new ShopPrivateCustomList("石家庄-海南", "09-23 12:23:53发布", "3成人 1儿童", "2020-09-06至2020-09-13 8天",
                "经济", "示例用户", "", 3));
        list.add(new ShopPrivateCustomList("石家庄-海南", "09-23 12:23:53发布", "3成人 1儿童", "2020-09-06至2020-09-13 8天",
                "经济", "示例用户", "", 4));
        return list;
    }

    /**
     * Returns three sample entries with an empty first argument. The second and third entries
     * differ only in their final boolean.
     */
    public static List<ShopPrivateCustomDingZhiShi> privateCustomDetailDingZhiShi() {
        List<ShopPrivateCustomDingZhiShi> list = new ArrayList<>();

        list.add(new ShopPrivateCustomDingZhiShi("", "晴空假日", "方案规划中",
                "示例市东城区光明大厦A座101",true,true,false));
        list.add(new ShopPrivateCustomDingZhiShi("", "远山假日", "方案待确认",
                "示例市西城区和平大楼B座202",true,true,true));
        list.add(new ShopPrivateCustomDingZhiShi("", "远山假日", "方案待确认",
                "示例市西城区和平大楼B座202",true,true,false));

        return list;
    }

    /**
     * Returns a single sample entry whose flags are false, false, true. Every entry in
     * privateCustomDetailDingZhiShi has true for its first two flags.
     */
    public static List<ShopPrivateCustomDingZhiShi> privateCustomDetailDingZhiShi1() {
        List<ShopPrivateCustomDingZhiShi> list = new ArrayList<>();
        list.add(new ShopPrivateCustomDingZhiShi("", "晴空假日", "方案已确认",
                "示例市东城区光明大厦A座101", false,false,true));
        return list;
    }



    /**
     * Builds a one-day sample itinerary: a day header first, then items configured through chained
     * setters with iconType 1 to 7. The last two items both use iconType 7. The header is a
     * ShopProductIntroduceTripGroup, which the declared list type shows to be a
     * ShopProductIntroduceTripItem subtype, so one list carries both headers and items.
     */
    public static List<ShopProductIntroduceTripItem> productContentIntroduceTripData() {
        List<ShopProductIntroduceTripItem> list = new ArrayList<>();
        list.add(new ShopProductIntroduceTripGroup("第一天"));
        list.add(new ShopProductIntroduceTripItem().iconType(1).name("集合").text("集合：集合地点为后车站（这里是后台填写的集 合点），详细说明（这里也是后台写的）"));
        list.add(new ShopProductIntroduceTripItem().iconType(2).name("交通").text("交通：乘巴士前往天津约1小时30分钟，记得带上吃的中间有休息站。"));

        // Fills a gallery with seven copies of the same image address, which is then passed to
        // both the activity item and the hotel item.
        List<String> temp = new ArrayList<>();
        temp.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1603091653890&di=565bfd1c13dce83ded33c101a86cfa60&imgtype=0&src=http%3A%2F%2Ffdfs.xmcdn.com%2Fgroup6%2FM01%2F96%2F32%2FwKgDhFUFSLrBeTXRAAb46IwPb04357.png");
        temp.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1603091653890&di=565bfd1c13dce83ded33c101a86cfa60&imgtype=0&src=http%3A%2F%2Ffdfs.xmcdn.com%2Fgroup6%2FM01%2F96%2F32%2FwKgDhFUFSLrBeTXRAAb46IwPb04357.png");
        temp.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1603091653890&di=565bfd1c13dce83ded33c101a86cfa60&imgtype=0&src=http%3A%2F%2Ffdfs.xmcdn.com%2Fgroup6%2FM01%2F96%2F32%2FwKgDhFUFSLrBeTXRAAb46IwPb04357.png");
        temp.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1603091653890&di=565bfd1c13dce83ded33c101a86cfa60&imgtype=0&src=http%3A%2F%2Ffdfs.xmcdn.com%2Fgroup6%2FM01%2F96%2F32%2FwKgDhFUFSLrBeTXRAAb46IwPb04357.png");
        temp.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1603091653890&di=565bfd1c13dce83ded33c101a86cfa60&imgtype=0&src=http%3A%2F%2Ffdfs.xmcdn.com%2Fgroup6%2FM01%2F96%2F32%2FwKgDhFUFSLrBeTXRAAb46IwPb04357.png");
        temp.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1603091653890&di=565bfd1c13dce83ded33c101a86cfa60&imgtype=0&src=http%3A%2F%2Ffdfs.xmcdn.com%2Fgroup6%2FM01%2F96%2F32%2FwKgDhFUFSLrBeTXRAAb46IwPb04357.png");
        temp.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1603091653890&di=565bfd1c13dce83ded33c101a86cfa60&imgtype=0&src=http%3A%2F%2Ffdfs.xmcdn.com%2Fgroup6%2FM01%2F96%2F32%2FwKgDhFUFSLrBeTXRAAb46IwPb04357.png");
        list.add(new ShopProductIntroduceTripItem().iconType(3).name("游玩活动").text("活动：故宫东城墙头风景浏览约1小时23分钟详细说明也是从后台获取的。").images(temp));
        list.add(new ShopProductIntroduceTripItem().iconType(4).name("餐饮").text("餐饮：早餐（自理）50人民币/人餐饮地点为入住酒店餐厅用餐时间约1小时，详细说明后台获取。"));
        list.add(new ShopProductIntroduceTripItem().iconType(5).name("购物").text("购物：龙德广场可购商品土特产布娃娃香烟啤酒，购物为自愿请保留购物凭证，约1小时，详细说明 还是这里获取。"));
        list.add(new ShopProductIntroduceTripItem().iconType(6).name("酒店").text("酒店：地址为桥西区运河桥客运站，方圆大酒店，七星级，详细说明还是在后面。").images(temp));
        list.add(new ShopProductIntroduceTripItem().iconType(7).name("返程").text("返程：就地散团，地点天津，详细说明还是在这。"));
        list.add(new ShopProductIntroduceTripItem().iconType(7).name("返程").text("返程：返程散团，乘巴士返回，地点天津，约1小时，详细信息还是在这里。"));
        return list;
    }

    /**
     * Flattens trips into a header-and-item list, inserting a day header whenever trip.day differs
     * from the previous trip's day. lastDay starts at -1, so the first trip gets a header unless
     * its day is -1. Headers follow adjacency, not distinct days: days 1,1,2 give header 1, two
     * items, header 2, one item, while days 1,2,1 give three headers. A null trips list throws
     * NullPointerException in the loop.
     */
    public static List<ShopProductIntroduceTripItem> productContentIntroduceTripData(List<ShopProductTrip> trips) {
        List<ShopProductIntroduceTripItem> list = new ArrayList<>();
        int lastDay = -1;
        for (ShopProductTrip trip : trips) {
            int day = trip.day;
            if (day != lastDay) {
                list.add(new ShopProductIntroduceTripGroup("第" + day + "天"));
                lastDay = day;
            }
            list.add(new ShopProductIntroduceTripItem(trip));
        }
        return list;
    }

    /**
     * Returns a fixed two-group cost sample. Group prices are literal strings and are not summed
     * from the children; here they match anyway, since 2000+1000 is 3000 and 100+100 is 200.
     */
    public static ShopProductCost productCost() {
        ShopProductCost cost = new ShopProductCost();
        cost.details = new ArrayList<>();

        ShopProductCost.ShopProductCostGroupDetail detail = new ShopProductCost.ShopProductCostGroupDetail();
        detail.groupName="基本团费";
        detail.groupPrice="3000";
        detail.childDetail = new ArrayList<>();
        ShopProductCost.ShopProductCostDetail detail1 = new ShopProductCost.ShopProductCostDetail();
        detail1.name="成人";
        detail1.price = "2000";
        detail1.count=1;
        detail.childDetail.add(detail1);
        ShopProductCost.ShopProductCostDetail detail2 = new ShopProductCost.ShopProductCostDetail();
        detail2.name="儿童";
        detail2.price = "1000";
        detail2.count=1;
        detail.childDetail.add(detail2);
        cost.details.add(detail);

        ShopProductCost.ShopProductCostGroupDetail detail3 = new ShopProductCost.ShopProductCostGroupDetail();
        detail3.groupName="可选产品";
        detail3.groupPrice="200";
        detail3.childDetail = new ArrayList<>();
        ShopProductCost.ShopProductCostDetail detail4 = new ShopProductCost.ShopProductCostDetail();
        detail4.name = "单房差";
        detail4.price = "100";
        detail4.count = 1;
        detail3.childDetail.add(detail4);
        ShopProductCost.ShopProductCostDetail detail5 = new ShopProductCost.ShopProductCostDetail();
        detail5.name = "保险";
        detail5.price = "100";
        detail5.count = 1;
        detail3.childDetail.add(detail5);
        cost.details.add(detail3);
        return cost;
    }


    /**
     * Turns a price list into cost groups in one pass. Each single_room entry becomes its own
     * optional-product group. Runs of other entries accumulate into one base-fee group whose price
     * is the sum of retailPrice times count. The result keeps input order, so base and optional
     * groups can alternate.
     */
    public static List<ShopProductCost.ShopProductCostGroupDetail> productCost(List<ShopProductPrice> priceList) {
        List<ShopProductCost.ShopProductCostGroupDetail> list = new ArrayList<>();
        // current is the group being filled. groupTotal is the running sum of the current base
        // group only.
        ShopProductCost.ShopProductCostGroupDetail current = null;
        int groupTotal = 0;
        for (ShopProductPrice price : priceList) {
            // The constant is placed first so that a null crowdType falls into the else branch
            // instead of throwing.
            if ("single_room".equals(price.crowdType)) {
                current = new ShopProductCost.ShopProductCostGroupDetail();
                current.groupName = "可选产品";
                // The group price is diff times retailPrice; diff 2 and retailPrice 300 give
                // "600". The single child line shows the unit price with diff as its count.
                current.groupPrice = "" + price.diff * price.retailPrice;
                current.childDetail = new ArrayList<>();

                ShopProductCost.ShopProductCostDetail detailTemp = new ShopProductCost.ShopProductCostDetail();
                detailTemp.name = "单房差";
                detailTemp.price = "" + price.retailPrice;
                detailTemp.count = price.diff;
                current.childDetail.add(detailTemp);
                // The optional group is added at once and becomes current, so the next regular
                // price sees it and opens a fresh base group.
                list.add(current);
            } else {
                // Opens a base-fee group at the start, or right after an optional group.
                // groupTotal is reset only here, which keeps it tied to the current base group.
                if (current == null || current.groupName.equals("可选产品")) {
                    current = new ShopProductCost.ShopProductCostGroupDetail();
                    current.groupName = "基本团费";
                    current.groupPrice = "" + 0;
                    current.childDetail = new ArrayList<>();
                    list.add(current);
                    groupTotal = 0;
                }
                // Entries with a count of zero or less add no line and nothing to the total. The
                // group itself still exists, so a run of only zero-count prices yields a base
                // group priced "0" with no children.
                if (price.count > 0) {
                    ShopProductCost.ShopProductCostDetail detailTemp = new ShopProductCost.ShopProductCostDetail();
                    detailTemp.name = price.getTypeName();
                    detailTemp.price = "" + price.retailPrice;
                    detailTemp.count = price.count;
                    // The group price is rewritten after every line, so it is correct whenever the
                    // loop stops. For adult 2000×2 then child 1000×1, groupTotal becomes 4000,
                    // then 5000.
                    groupTotal += price.retailPrice * price.count;
                    current.groupPrice = "" + groupTotal;
                    current.childDetail.add(detailTemp);
                }
            }
        }
        return list;
    }


    /**
     * Returns five sort-order labels, with the default combined order first.
     */
    public static List<String> getProductListSort(){
        List<String> list = new ArrayList<>();
        list.add("综合排序");
        list.add("销量优先");
        list.add("低价优先");
        list.add("高价优先");
        list.add("分享量优先");
        return list;
    }



    /**
     * Returns seven activity-type tabs, with the catch-all tab first.
     */
    public static List<String> getProductListTabs(){
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("登山");
        list.add("游水");
        list.add("滑雪");
        list.add("古镇");
        list.add("温泉");
        list.add("购物");
        return list;
    }


    /**
     * Returns day-count filter labels: a no-limit label followed by the digits "1" to "7" as
     * strings.
     */
    public static List<String> getProductListDays(){
        List<String> list = new ArrayList<>();
        list.add("不限制");
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        return list;
    }

    /**
     * Returns two trip-range options.
     */
    public static List<String> getProductListWays(){
        List<String> list = new ArrayList<>();
        list.add("周边游");
        list.add("国内游");
        return list;
    }


    /**
     * Returns eight identical sample departures.
     */
    public static List<ProductDeparture> productDepartures() {
        List<ProductDeparture> list = new ArrayList<>();
        list.add(new ProductDeparture("09-01","周四","100"));
        list.add(new ProductDeparture("09-01","周四","100"));
        list.add(new ProductDeparture("09-01","周四","100"));
        list.add(new ProductDeparture("09-01","周四","100"));
        list.add(new ProductDeparture("09-01","周四","100"));
        list.add(new ProductDeparture("09-01","周四","100"));
        list.add(new ProductDeparture("09-01","周四","100"));
        list.add(new ProductDeparture("09-01","周四","100"));
        return list;
    }

    /**
     * Returns five sample month tabs for months 8 to 12 of one year, all with the price 2000.
     */
    public static List<MonthPriceLabel> productDateTabs() {
        List<MonthPriceLabel> list = new ArrayList<>();
        list.add(new MonthPriceLabel(null,2020,8,2000));
        list.add(new MonthPriceLabel(null,2020,9,2000));
        list.add(new MonthPriceLabel(null,2020,10,2000));
        list.add(new MonthPriceLabel(null,2020,11,2000));
        list.add(new MonthPriceLabel(null,2020,12,2000));
        return list;
    }

    // One tab per consecutive month, holding the lowest retail price of that month
    public static List<MonthPriceLabel> productDateTabs(ArrayList<ShopProductPriceGroup> list) {
        List<MonthPriceLabel> tabs = new ArrayList<>();
        MonthPriceLabel currentTab=null;
        // One Calendar is reused for every group. Each date string is parsed with the pattern
        // yyyy-MM-dd HH:mm:ss, and setTime overwrites the previous value.
        Calendar calendar = Calendar.getInstance();
        for (ShopProductPriceGroup temp:list) {
            // Groups with a null or empty price list are skipped, so they neither open a tab nor
            // interrupt a run of the same month.
            if(temp.list == null ||temp.list.size() <=0){
                continue;
            }
            calendar.setTime( DateUtils.stringToDate( temp.date, "yyyy-MM-dd HH:mm:ss"));
            if(currentTab == null){
                // Calendar.MONTH is zero-based, hence the +1 so that tabs hold months 1 to 12. The
                // tab price is seeded with the first entry and then lowered by the scan that
                // follows.
                currentTab = new MonthPriceLabel(null,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,temp.list.get(0).retailPrice);
                tabs.add(currentTab);
                for (ShopProductPrice temp1:temp.list) {
                    if(currentTab.price > temp1.retailPrice){
                        currentTab.price = temp1.retailPrice;
                    }
                }
                continue;
            }
            // Only the month number is compared with the most recent tab; the year is not checked.
            // For example, two groups in one month priced [500, 300] and [400] give one tab at
            // 300. A following group in another month priced [600] opens a second tab at 600, and
            // a later return to the first month opens a third tab.
            if(currentTab.month == calendar.get(Calendar.MONTH)+1){
                for (ShopProductPrice temp1:temp.list) {
                    if(currentTab.price > temp1.retailPrice){
                        currentTab.price = temp1.retailPrice;
                    }
                }
            }
            else{
                currentTab = new MonthPriceLabel(null,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,temp.list.get(0).retailPrice);
                tabs.add(currentTab);
                for (ShopProductPrice temp1:temp.list) {
                    if(currentTab.price > temp1.retailPrice){
                        currentTab.price = temp1.retailPrice;
                    }
                }
            }
        }
        return tabs;
    }


    /**
     * Returns three sample head-count rows, each with a trailing 0. The third row has empty second
     * and third strings.
     */
    public static List<ShopProductHumanCount> productHumanCounts() {
        List<ShopProductHumanCount> list = new ArrayList<>();
        list.add(new ShopProductHumanCount("成人","2000","12周岁以上",0));
        list.add(new ShopProductHumanCount("儿童","1300","2-12周岁以下(不含)",0));
        list.add(new ShopProductHumanCount("房间数(单方差¥600)1间","","",0));

        return list;
    }

}
