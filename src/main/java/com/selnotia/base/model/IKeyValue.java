package com.selnotia.base.model;

/**
 * A KeyValue item of a selector list.
 */
public interface IKeyValue extends KeyValue {
}
