package com.selnotia.supplierlive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = e.a.a.a.d.a_2.c().g(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    // getStringExtra yields null when the intent has no "tag" extra.
    substitute.tag = substitute.getIntent().getStringExtra("tag");
  }
}
