/*
 * Fills App1TestActivity's annotated fields from its launch Intent when ARouter's inject is
 * called. Strings are read straight from extras, with testNickName taken from the "testNick1" key.
 * The map and list arrive as string extras, and a SerializationService fetched from ARouter on
 * every inject parses them.
 */
package com.selnotia.supplierlive;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.Map;

public class App1TestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    App1TestActivity substitute = (App1TestActivity)target;
    substitute.test = substitute.getIntent().getStringExtra("test");
    substitute.testNickName = substitute.getIntent().getStringExtra("testNick1");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type Map<String, TestObj>, so
      // the parser can build typed entries.
      substitute.testMap = serializationService.parseObject(substitute.getIntent().getStringExtra("testMap"), new TypeWrapper<Map<String, TestObj>>(){}.getType());
    } else {
      // Without a service the field keeps its previous value and only this error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'testMap' in class 'App1TestActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.testList = serializationService.parseObject(substitute.getIntent().getStringExtra("testList"), new TypeWrapper<List<String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'testList' in class 'App1TestActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
