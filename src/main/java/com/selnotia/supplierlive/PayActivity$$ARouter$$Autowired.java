/*
 * When ARouter injects a PayActivity, copies the "tag" string extra of its launching intent into
 * the tag field; any other target type makes the cast throw.
 */
package com.selnotia.supplierlive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    substitute.tag = substitute.getIntent().getStringExtra("tag");
  }
}
