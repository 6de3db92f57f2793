package sk.tortalor.bcd;

import android.net.Uri;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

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

    @Before
    public void startServer() {
        server = BackendServer.start(Uri.parse(App.app.getString(R.string.api_url)).getPort());
    }

    /** App.onCreate sets Picasso's singleton and plants a Timber tree once per process; each test builds App anew. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Timber.uprootAll();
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
