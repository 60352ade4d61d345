package com.selnotia.supplierlive;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * Registered at this route path so the router can find a SerializationService. Each call builds a
 * fresh converter, so calls share no state.
 */
@Route(
        path = "/app1/json"
)
public class JsonSerializationService implements SerializationService {
    @Override
    public <T> T e(String text, Type type) {
        e.g.c.f_2 converter =new e.g.c.f_2();
        return  converter.j(text,type);
    }

    @Override
    public void f(Context context) {

    }

    @Override
    public String g(Object o) {
        e.g.c.f_2 converter =new e.g.c.f_2();
        return  converter.r(o);
    }
}
