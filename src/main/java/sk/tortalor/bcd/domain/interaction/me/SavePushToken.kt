/*
 * Exposes MeRepository.savePushToken as a UseCase that takes the token String and emits a Boolean.
 * The executors go to UseCase, and the repository is kept for buildUseCaseObservable.
 */
package sk.tortalor.bcd.domain.interaction.me

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.repository.MeRepository

class SavePushToken @Inject constructor(executor: ThreadExecutor,
                                        executionThread: PostExecutionThread,
                                        val repo: MeRepository)
    : UseCase<Boolean, String>(executor, executionThread) {
    /**
     * The token is forwarded as is, without trimming or any blank check. The meaning of the
     * emitted Boolean is set by the repository.
     */
    override fun buildUseCaseObservable(params: String): Observable<Boolean> {
        return repo.savePushToken(params)
    }

}
