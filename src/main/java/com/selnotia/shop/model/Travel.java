/*
 * Holds a product card's image, name, tip, discount, price and sales, all as strings.
 */
package com.selnotia.shop.model;

import com.google.gson.annotations.SerializedName;

public class Travel {
    public String imageUrl,tip,discount,discountType,price,sales;

    /**
     * The JSON key "name" fills desc.
     */
    @SerializedName(value = "name")
    public String desc;

    public Travel(String imageUrl, String desc, String tip,String discount,String discountType, String price,String sales) {
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.tip = tip;
        this.discount=discount;
        this.discountType=discountType;
        this.price=price;
        this.sales=sales;
    }

    /**
     * The no-argument constructor leaves every field null.
     */
    public Travel() {
    }
}
