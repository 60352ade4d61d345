package com.selnotia.shop.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

// Written by hand in the shape ARouter's autowired processor gives, since that processor does not
// run in this build: ARouter.inject reads the route's extras into the @Autowired fields.
public class ShopProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    ShopProductListActivity substitute = (ShopProductListActivity)target;
    substitute.destinationId = substitute.getIntent().getStringExtra("destinationId");
    substitute.destinationCity = substitute.getIntent().getStringExtra("destinationCity");
  }
}
