package smart.money.fi.main_smartr_moeny;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts stubs/ApiServer.java once for the test run, points the app's base-address setting at it,
 * and collects what it prints.
 */
public final class StubServer {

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

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
