package com.selnotia.shop.model;

/**
 * One option chip of the private-custom form (budget, rhythm, hotel, flight, planners).
 */
public class ShopPrivateCustom {
    public String text;

    public ShopPrivateCustom(String text) {
        this.text = text;
    }
}
