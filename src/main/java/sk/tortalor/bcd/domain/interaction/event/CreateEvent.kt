/*
 * Creates an event under a club by forwarding the Event and club id to EventRepository, after
 * logging the parameters as JSON.
 */
package sk.tortalor.bcd.domain.interaction.event

import android.util.Log
import com.google.gson.Gson
import io.reactivex.Observable
import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.repository.EventRepository
import javax.inject.Inject

class CreateEvent @Inject constructor(threadExecutor: ThreadExecutor,
                                      executionThread: PostExecutionThread,
                                      val repo: EventRepository) : UseCase<Any, CreateEvent.Params>(threadExecutor, executionThread) {
    override fun buildUseCaseObservable(params: Params): Observable<Any> {
        // Serializes the whole Params, including the event, with a new Gson instance on every
        // build, before the repository is called.
        Log.d("Jordan", Gson().toJson(params))
        return repo.createEvent(params.event, params.clubId)
    }

    data class Params(val event: Event, val clubId: String)
}
