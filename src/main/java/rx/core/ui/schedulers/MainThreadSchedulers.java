package rx.core.ui.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scheduler results are observed on, so they can touch views.
 */
public class MainThreadSchedulers {

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
