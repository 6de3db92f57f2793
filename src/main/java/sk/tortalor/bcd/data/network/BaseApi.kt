/*
 * Serves as the base for API service classes, turning Retrofit calls into RxJava Observables. call
 * checks connectivity and then runs callSync, which executes the request on the subscribing
 * thread, maps HTTP failures to typed exceptions and maps IOExceptions to
 * NetworkConnectionException. dispatch wraps any lambda the same way but skips the connectivity
 * check. uploadMedium and createFile build multipart uploads and send them synchronously through
 * the same callSync path.
 */
package sk.tortalor.bcd.data.network

import android.content.Context
import android.net.ConnectivityManager

import io.reactivex.Observable

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response

import sk.tortalor.bcd.data.exception.NetworkConnectionException
import sk.tortalor.bcd.data.exception.NotFoundException
import sk.tortalor.bcd.data.exception.UnauthorizedException
import sk.tortalor.bcd.data.exception.UnprocessableEntityException
import sk.tortalor.bcd.data.network.apiBundles.MediaApi
import sk.tortalor.bcd.domain.models.Medium

import timber.log.Timber

abstract class BaseApi(protected val mContext: Context) {

    private val isThereInternetConnection: Boolean
        get() {
            // This is false when no active network exists, because the null-safe comparison with
            // true rejects null.
            val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork?.isConnectedOrConnecting == true
        }

    /**
     * Common code for ApiServices
     *
     * @param call  call object from retrofit request - e.g. mRESTClient.getData(params...)
     * @param <T>   type of result which returns API
     * @return      reactiveX Observable which can be subscribed
     */
    protected fun <T> call(call: Call<out T?>): Observable<T> {
        // The connectivity check and the request run when the Observable is subscribed, not when
        // call is invoked, and a success emits one value.
        return Observable.create { e ->
            if (!isThereInternetConnection) {
                e.onError(NetworkConnectionException())
                return@create
            }

            try {
                e.onNext(callSync(call))
            } catch (ex: Exception) {
                e.onError(ex)
            }

            e.onComplete()
        }
    }

    /**
     * Common code for ApiServices
     *
     * @param method  lambda function to execute
     * @param <T>   type of result which returns API
     * @return      reactiveX Observable which can be subscribed
     */
    protected fun <T> dispatch(method: () -> T): Observable<T> {
        return Observable.create { e ->

            try {
                e.onNext(method())
            } catch (ex: Exception) {
                e.onError(ex)
            }

            e.onComplete()
        }
    }

    protected fun <T> callSync(call: Call<out T?>): T {
        try {
            val result = call.execute()

            if (result.isSuccessful) {
                Timber.d("Result: %s", result.message())
                // A 204 reply yields an EmptyResponse instance cast to T; any other success with a
                // null body throws NullPointerException.
                return if (result.code() == 204) EmptyResponse() as T else result.body() ?: throw NullPointerException()

            }

            Timber.e("Error: %s - %s", result.code(), result.message())
            throw getException(result)
        } catch (e: IOException) {
            e.printStackTrace()
            throw NetworkConnectionException()
        }

    }

    private fun getException(result: Response<*>): RuntimeException {
        // Only 401, 404 and 422 get their own types; every other failure code, for example 500,
        // becomes NetworkConnectionException.
        return when (result.code()) {
            401 -> UnauthorizedException()
            404 -> NotFoundException()
            422 -> UnprocessableEntityException(result.errorBody())
            else -> NetworkConnectionException()
        }
    }



    fun uploadMedium(medium: Medium): Medium? {
        val mRestClient = RetrofitConnector.getService(MediaApi::class.java)
        // This path skips the connectivity check and blocks the calling thread until the upload
        // finishes.
        val upload = mRestClient.upload(createFile(medium.file))

        return callSync(upload)
    }

    fun createFile(path: String): MultipartBody.Part {
        val file = File(path)

        // The part is sent under the form field "file" with the file's own name; the File overload
        // below builds the same part.
        val filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData("file", file.name, filePart)
    }

    fun createFile(file: File): MultipartBody.Part {
        val filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData("file", file.name, filePart)
    }
}
