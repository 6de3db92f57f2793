package sk.tortalor.bcd;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;

/**
 * Delivers use-case results on the Android main thread: the scheduler posts every task to a
 * Handler on the main Looper.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    private final Scheduler scheduler;

    @Inject
    public UIThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.scheduler = Schedulers.from(handler::post);
    }

    @Override
    public Scheduler getScheduler() {
        return scheduler;
    }
}
