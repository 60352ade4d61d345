/*
 * Groups price entries under one date string, as listed in priceResultDTOList.
 */
package com.selnotia.shop.model;

import java.io.Serializable;
import java.util.List;

public class ShopProductPriceGroup implements Serializable {
    public String date;
    public List<ShopProductPrice> list;
}
