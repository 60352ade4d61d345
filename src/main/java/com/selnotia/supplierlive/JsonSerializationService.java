/*
 * Provides ARouter's SerializationService at route "/app1/json", turning JSON text into objects
 * and objects into JSON with Gson; each conversion method builds a new Gson instance, and init
 * does nothing.
 */
package com.selnotia.supplierlive;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

@Route(
        path = "/app1/json"
)
public class JsonSerializationService implements SerializationService {
    /**
     * The Type overload lets a generic target such as a parameterized list keep its type
     * arguments, which the Class overload below cannot express.
     */
    @Override
    public <T> T parseObject(String text, Type type) {
        com.google.gson.Gson converter =new com.google.gson.Gson();
        return  converter.fromJson(text,type);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public String object2Json(Object o) {
        com.google.gson.Gson converter =new com.google.gson.Gson();
        return  converter.toJson(o);
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return new com.google.gson.Gson().fromJson(input, clazz);
    }
}
