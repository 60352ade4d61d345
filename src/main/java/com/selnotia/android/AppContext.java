package com.selnotia.android;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;

import lib.base.app.core.BaseApplication;
import app.database.GreenDaoManager;
import lib.base.event.listener.ListenerManager;
import lib.base.init.LibInitializer;
import n.a.a.a_2;

public class AppContext extends BaseApplication implements IApp {
    private static GreenDaoManager router;

    public static void registerRoutes(Class<? extends a_2<?, ?>>... routes) {
        router.setup(routes);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public Context a() {
        return BaseApplication.appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LibInitializer.init(BaseApplication.appContext);
        ListenerManager.getInstance().register(this);
        PictureAppMaster.b().c(this);
        GreenDaoManager instance = GreenDaoManager.getInstance();
        router = instance;
        registerRoutes();
        e.a.a.a.d.a_2.d(BaseApplication.appContext);
    }

    @Override
    public void c() {
    }
}
