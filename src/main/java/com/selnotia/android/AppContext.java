/*
 * Application class that installs MultiDex on attach, then in onCreate initializes shared
 * libraries, registers itself with the listener manager and the picture library, sets up the
 * GreenDao database and starts ARouter. It also acts as the picture library's app provider by
 * handing out the base application context.
 */
package com.selnotia.android;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;

import lib.base.app.core.BaseApplication;
import app.database.GreenDaoManager;
import lib.base.event.listener.ListenerManager;
import lib.base.init.LibInitializer;
import org.greenrobot.greendao.AbstractDao;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.engine.PictureSelectorEngine;

public class AppContext extends BaseApplication implements IApp {
    /**
     * Shared across the process and null until onCreate assigns it, so setupDatabase must not be
     * called earlier.
     */
    private static GreenDaoManager daoManager;

    public static void setupDatabase(Class<? extends AbstractDao<?, ?>>... daoClasses) {
        daoManager.setup(daoClasses);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public Context getAppContext() {
        return BaseApplication.appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LibInitializer.init(BaseApplication.appContext);
        ListenerManager.getInstance().register(this);
        PictureAppMaster.getInstance().setApp(this);
        daoManager = GreenDaoManager.getInstance();
        // Passes an empty DAO array and relies on daoManager being set on the line above.
        setupDatabase();
        ARouter.init(BaseApplication.appContext);
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return null;
    }
}
