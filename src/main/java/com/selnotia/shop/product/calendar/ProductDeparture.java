package com.selnotia.shop.product.calendar;

/**
 * Sample departure date: date ("09-01"), weekday and price.
 */
public class ProductDeparture {
    public String date, week, price;

    public ProductDeparture(String date, String week, String price) {
        this.date = date;
        this.week = week;
        this.price = price;
    }
}
