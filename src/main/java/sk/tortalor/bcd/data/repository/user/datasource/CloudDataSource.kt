/*
 * Implements the user data source over the network. Each method builds its request, gets the
 * Retrofit call from the UserApi service and wraps it with call() from BaseApi. Login and
 * registration map the response down to its token string, and event listing emits the entities as
 * returned.
 */
package sk.tortalor.bcd.data.repository.user.datasource

import android.content.Context

import io.reactivex.Observable

import sk.tortalor.bcd.data.entity.event.EventEntity
import sk.tortalor.bcd.data.network.BaseApi
import sk.tortalor.bcd.data.network.RetrofitConnector
import sk.tortalor.bcd.data.network.apiBundles.UserApi
import sk.tortalor.bcd.data.network.request.user.LoginRequest
import sk.tortalor.bcd.data.network.request.user.RegisterRequest

class CloudDataSource(val context: Context): BaseApi(context), UserDataSource {

    val api: UserApi = RetrofitConnector.getService(UserApi::class.java)

    override fun login(username: String, password: String): Observable<String> {
        val request =
                LoginRequest(username,
                        password)
        return call(api.login(request))
                .map{ it.token  }
    }

    override fun register(email: String, password: String, language: String, timezone: String, role: String, phone: String, name: String, address: String, dateOfBirth: String, type: String?): Observable<String> {
        val request = RegisterRequest(email,password,language,timezone,role,phone,name,address,dateOfBirth,type)
        // This endpoint takes its content type as an explicit argument, while login passes none.
        return call(api.register("application/json; charset=utf-8",request))
                .map{it.token}
    }

    /**
     * userId is only here to match the interface; only the from and to bounds are sent to the API.
     */
    override fun getAllEvents(userId: String, from: String, to: String): Observable<List<EventEntity>> =
            call(api.getAllEvents(from,to))
}
