package rx.core.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler network and disk work subscribes on.
 */
public class BackgroundSchedulers {

    public static Scheduler get() {
        return Schedulers.io();
    }
}
