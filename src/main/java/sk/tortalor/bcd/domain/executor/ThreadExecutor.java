/*
 * Executor type that UseCase wraps as the Scheduler its background work runs on.
 */
package sk.tortalor.bcd.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {

}
