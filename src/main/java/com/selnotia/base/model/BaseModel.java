/*
 * Generic response envelope: integer code, message defaulting to empty, typed payload.
 */
package com.selnotia.base.model;

public class BaseModel<T>{
    public int code;
    public String msg="";
    public T data;
}
