/*
 * Base class for one asynchronous operation. A subclass builds an Observable from its parameters,
 * and execute runs that Observable on the ThreadExecutor, delivers results on the
 * PostExecutionThread scheduler and keeps the subscription. All subscriptions from one instance
 * share a single CompositeDisposable, so one dispose() call cancels every execute made so far.
 */
package sk.tortalor.bcd.domain.interaction;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;

public abstract class UseCase<T, Params> {
    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mExecutionThread;
    private final CompositeDisposable mDisposable;

    public UseCase(ThreadExecutor threadExecutor, PostExecutionThread executionThread) {
        mThreadExecutor = threadExecutor;
        mExecutionThread = executionThread;
        mDisposable = new CompositeDisposable();
    }

    public abstract Observable<T> buildUseCaseObservable(Params params);

    public void execute(DisposableObserver<T> observer, Params params) {
        // Any exception thrown while building or subscribing, including a null observer, is caught
        // here. A non-null observer is then told of the error through onError.
        try {
            Preconditions.checkNotNull(observer);
            // subscribeOn moves the work onto the executor. doOnError comes after observeOn, so
            // each error is logged to Crashlytics on the delivery scheduler before the observer
            // receives it.
            Observable<T> observable = buildUseCaseObservable(params)
                    .subscribeOn(Schedulers.from(mThreadExecutor))
                    .observeOn(mExecutionThread.getScheduler())
                    .doOnError(Crashlytics::logException);
            addDisposable(observable.subscribeWith(observer));
        } catch (Exception ex) {
            if (observer != null) observer.onError(ex);
        }
    }

    /**
     * The container stays disposed. A later execute still subscribes, but RxJava disposes that
     * subscription as soon as addDisposable adds it.
     */
    public void dispose() {
        if (!mDisposable.isDisposed()) mDisposable.dispose();
    }

    private void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(mDisposable);
        mDisposable.add(disposable);
    }
}
