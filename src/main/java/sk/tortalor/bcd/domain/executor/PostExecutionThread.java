/*
 * Supplies the RxJava Scheduler on which UseCase delivers results to its observers.
 */
package sk.tortalor.bcd.domain.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
