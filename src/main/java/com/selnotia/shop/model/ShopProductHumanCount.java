package com.selnotia.shop.model;

/**
 * Sample traveller-count row: crowd name, price, note and count.
 */
public class ShopProductHumanCount {
    public String name, price, info;
    public int count;

    public ShopProductHumanCount(String name, String price, String info, int count) {
        this.name = name;
        this.price = price;
        this.info = info;
        this.count = count;
    }
}
