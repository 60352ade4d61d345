package com.selnotia.shop.model;

/**
 * Sample popular-recommendation card: picture, description and price.
 */
public class PopularRecommendation {
    public String imageUrl, desc, price;

    public PopularRecommendation(String imageUrl, String desc, String price) {
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.price = price;
    }
}
