package sk.tortalor.bcd;

import android.net.Uri;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import es.dmoral.prefs.Prefs;
import sk.tortalor.bcd.data.executor.JobExecutor;
import sk.tortalor.bcd.data.network.RetrofitConnector;
import sk.tortalor.bcd.domain.models.Options;

import sk.tortalor.bcd.server.BackendServer;
import timber.log.Timber;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: Robolectric builds App from the manifest; each test gets a fresh backend stand-in on
 * the port of the app's api_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    /**
     * Static state outlives a test in Robolectric, which builds App anew for each test: ButterKnife ignores taps until
     * a runnable it posted has run (one left from an earlier test would swallow them), and Options caches rights by
     * ids that the next server reuses.
     */
    @Before
    public void startServer() throws Exception {
        Options.setPermissions(new HashMap<>());
        enableClicks();
        server = BackendServer.start(Uri.parse(App.app.getString(R.string.api_url)).getPort());
    }

    /** Lets ButterKnife take the next tap without running the looper, which re-enables taps after one. */
    protected static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** App.onCreate sets Picasso's singleton and plants a Timber tree, both once per process. */
    @After
    public void stopServer() throws Exception {
        // Jobs still running would answer into the next test's looper; they land in this one.
        Field pool = JobExecutor.class.getDeclaredField("threadPool");
        pool.setAccessible(true);
        ThreadPoolExecutor jobs = (ThreadPoolExecutor) pool.get(App.app.getApplicationComponent().threadExecutor());
        waitFor(() -> jobs.getActiveCount() == 0 && jobs.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle());
        server.stop();
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Timber.uprootAll();
    }

    /** Calls the backend stand-in as another client would, to set up what a test starts from; returns the body. */
    protected static String http(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(App.app.getString(R.string.api_url) + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            assertTrue(method + " " + path + ": " + c.getResponseCode(), c.getResponseCode() < 400);
            Scanner scanner = new Scanner(in == null ? new java.io.ByteArrayInputStream(new byte[0]) : in, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    /** Registers a user with the stand-in and logs the app in as that user, as a saved token does; returns the token. */
    protected static String signIn(String email, String role) throws Exception {
        String body = http("POST", "register", "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"forename\":\"" + email
                + "\",\"role\":\"" + role + "\"}", null);
        String token = body.replaceAll(".*\"token\"\\s*:\\s*\"([^\"]*)\".*", "$1");
        Prefs.with(App.app).write("auth_token", token);
        RetrofitConnector.getInstance().login(token);
        return token;
    }

    /** Runs the main looper until the condition holds: the app's use cases answer from worker threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
