package lib.base.app.core;

import android.app.Application;
import android.content.Context;

/**
 * The application all the app's libraries reach their context through.
 */
public class BaseApplication extends Application {

    public static Application appContext;

    public static BaseApplication getInstance() {
        return (BaseApplication) appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        appContext = this;
        super.onCreate();
    }
}
