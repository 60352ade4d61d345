/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.selnotia.shop.model;

public class ShopProductOrderReq {
}
