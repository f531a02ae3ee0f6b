package smart.money.fi.main_smartr_moeny;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.time.Duration;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;

/**
 * Base of the app's tests: starts stubs/ApiServer.java once for the run, points the app's
 * base-address setting at it and collects what it prints. Choreographer frames run only when the
 * clock moves, so the drawer's endlessly blinking entries do not keep the looper busy forever.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final List<String> printed = new ArrayList<>();
    static String base;

    public static synchronized String start() throws Exception {
        if (base == null) {
            Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                    "stubs/ApiServer.java", "0").redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String first = out.readLine();
            base = first.substring(first.indexOf("http://"));
            Thread reader = new Thread(() -> {
                try {
                    for (String line; (line = out.readLine()) != null; ) {
                        synchronized (printed) {
                            printed.add(line);
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            reader.setDaemon(true);
            reader.start();
            System.setProperty("smartmoney.api", base);
        }
        return base;
    }

    @BeforeClass
    public static void server() throws Exception {
        start();
    }

    @Before
    public void frames() {
        ShadowChoreographer.setPaused(true);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Runs the action and waits for the toast that answers it. */
    static String toastAfter(Runnable action) throws InterruptedException {
        ShadowToast.reset();
        action.run();
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Sends the screen's calls to an address the stub answers with an error status and no body. */
    static void serverError(Activity screen) throws Exception {
        Field api = screen.getClass().getDeclaredField("apiInterface");
        api.setAccessible(true);
        api.set(screen, new Retrofit.Builder().baseUrl(base + "missing/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(APIInterface.class));
    }

    /** Lets the main looper's clock run on a little, so frames and the messages behind them run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Intent next(Activity a) {
        settle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens Main and picks the drawer entry at that position; returns the page it shows. */
    static Fragment page(Main_Activity main, int position) {
        ((ListView) main.findViewById(R.id.lv_main_nav)).performItemClick(null, position, 0);
        settle();
        return main.getFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** The last line the stub printed that contains the text, or null. */
    public static String lastPrinted(String text) {
        synchronized (printed) {
            for (int i = printed.size() - 1; i >= 0; i--) {
                if (printed.get(i).contains(text)) {
                    return printed.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper, its clock moving on so that frames and the messages behind them run,
     * until the condition holds, for at most ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; stub printed " + printed);
            }
            Thread.sleep(20);
        }
    }
}
