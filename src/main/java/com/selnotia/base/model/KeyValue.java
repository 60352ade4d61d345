/*
 * Contract for objects exposing a mutable String key and value.
 */
package com.selnotia.base.model;

public interface KeyValue {
    String getKey();

    void setKey(String key);

    String getValue();

    void setValue(String value);
}
