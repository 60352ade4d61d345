/*
 * Serializable holder for a single text value, set through the second constructor or the public
 * field.
 */
package com.selnotia.shop.model;

import java.io.Serializable;

public class SearchBean implements Serializable {

    public String text;

    public SearchBean() {
    }

    public SearchBean(String text) {
        this.text = text;
    }
}
