package com.selnotia.destination.apis;

import com.selnotia.base.model.BaseModel;
import com.selnotia.destination.apis.interceptors.PreRequestInterceptor;
import com.selnotia.destination.apis.interceptors.TokenExpiredInterceptor;
import com.selnotia.destination.models.DestinationRes;
import com.selnotia.destination.models.HotRegionListRes;
import com.selnotia.destination.models.LoginRes;
import com.selnotia.destination.models.UserReq;

import f.a.e_2;

import java.util.List;

import l.u;

import o.b_2;
import o.s.a_2;
import o.s.f_2;
import o.s.n_2;
import o.s.r;

public interface DestinationService {
    public static String BASE_URL = "http://203.0.113.10:8090";

    public static u[] interceptors = new u[]{
            new PreRequestInterceptor(),
            new TokenExpiredInterceptor(),
    };


    @n_2("Base_Manage/Home/SubmitLogin")
    public b_2<BaseModel<LoginRes>> loginAsync(@a_2 UserReq user);

    @f_2("ypk-api/base/regionList/{showThreeLevel}")
    public e_2<BaseModel<List<DestinationRes>>> regionList(@r("showThreeLevel") int showThreeLevel);

    @f_2("/ypk-api/base/hotRegionList")
    e_2<BaseModel<List<HotRegionListRes>>> hotRegionList();
}
