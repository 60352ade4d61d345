/*
 * Collects a product's schedule activities, order rule, flat and date-grouped prices, crowds and
 * custom demand data from a single response. Each field takes its value from the JSON key named in
 * its @SerializedName, not from the field name.
 */
package com.selnotia.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程结构、价格日历、行程规则、等等
 */
public class ShopProductTravelInfo {
    /**
     * Each trip here can be turned into a ShopProductIntroduceTripItem for display.
     */
    @SerializedName(value = "scheduleActivityDTOList")
    public List<ShopProductTrip> trips;
    @SerializedName(value = "productCancelRuleDTO")
    public ShopProductRule orderRule;
    @SerializedName(value = "priceDTOS")
    public List<ShopProductPrice> prices;
    /**
     * The same prices may appear both in the flat prices list and grouped by date here; the two
     * lists are filled separately from different keys.
     */
    @SerializedName(value = "priceResultDTOList")
    public ArrayList<ShopProductPriceGroup> pricesDateGroup;
    @SerializedName(value = "crowdDTOS")
    public ArrayList<ShopCrowed> crowds;
    @SerializedName(value = "customizationDemandDTO")
    public List<ShopProductPrivateCustom> privateCustoms;
    /**
     * Filled from customizationPlanListDTOPageData and holds a total plus a list of records.
     */
    @SerializedName(value = "customizationPlanListDTOPageData")
    public ShopProductPrivateCustom2TravelAgencyGroup privateCustomsAgency;
}
