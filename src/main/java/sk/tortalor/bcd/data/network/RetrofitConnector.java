/*
 * Builds the Retrofit client lazily on the first getInstance() call, which is synchronized so
 * concurrent first calls still create one instance, and getService() creates API proxies from it.
 * login and logout only swap the token field that the HTTP interceptor reads on each request, so a
 * change takes effect for the next request without rebuilding the client. The field is volatile,
 * so a token set on one thread is seen by requests started on another.
 */
package sk.tortalor.bcd.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sk.tortalor.bcd.App;
import sk.tortalor.bcd.R;

/**
 * The one Retrofit instance of the app. The base URL is the string resource api_url. While a
 * token is held, every request carries it as "Authorization: Bearer <token>".
 */
public class RetrofitConnector implements Connector {

    private static RetrofitConnector instance;

    private final Retrofit retrofit;
    private volatile String token;

    private RetrofitConnector() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read once so the check and the header use the same value even if logout runs
                    // meanwhile; a null or empty token sends the request without an Authorization
                    // header.
                    String t = token;
                    if (t != null && !t.isEmpty()) {
                        request = request.newBuilder()
                                .header("Authorization", "Bearer " + t)
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(App.app.getString(R.string.api_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    public static synchronized RetrofitConnector getInstance() {
        if (instance == null) instance = new RetrofitConnector();
        return instance;
    }

    public static <T> T getService(Class<T> service) {
        return getInstance().retrofit.create(service);
    }

    @Override
    public void login(String token) {
        this.token = token;
    }

    @Override
    public void logout() {
        this.token = null;
    }
}
