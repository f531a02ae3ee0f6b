/*
 * Checks the pages that show server data (results, resistance levels and past performance) and
 * Main choosing its first page from a type extra. main builds Main from an intent. rows waits for
 * a list's adapter and flattens each row into its texts, and texts walks a view tree depth first
 * to do that. The last test moves the stub's resistance data file aside to make the server fail,
 * then restores it in finally so the other tests still get their data.
 */
package smart.money.fi.main_smartr_moeny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Home;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Resistence;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Result_Today;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Result_tommarow;

/**
 * J11 past performance, J12 resistance / support, J13 results, and Main opened with a type.
 */
public class ResultsTest extends AppTest {

    static Main_Activity main(String type) {
        // A null type gives a plain launch intent, so Main opens on its default home page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_Activity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class, intent).setup().get();
        // Settling lets posted fragment transactions run before the caller reads frame_layout.
        settle();
        return main;
    }

    /** The rows a list shows once its reply came, each as its TextViews' texts joined by "|". */
    static String rows(View root) throws InterruptedException {
        ListView list = root.findViewById(R.id.lv_fragment_list);
        await(() -> list.getAdapter() != null);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view inflates a fresh row for each position, so rows that
            // are off screen are read too.
            sb.append(texts(list.getAdapter().getView(i, null, list))).append("\n");
        }
        return sb.toString();
    }

    static String texts(View view) {
        // Each TextView's text is followed by "|", so a row with three texts reads a|b|c|. An
        // empty text still leaves its separator, as in the today rows, whose fourth column is
        // blank.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup adds nothing: the instanceof test in
        // the loop condition ends the loop at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void resultsShowTodayThenTomorrowFromTheServer() throws Exception {
        // Position 5 is Results. Its child fragment manager holds the today or tomorrow list in
        // fl_result.
        Fragment result = page(main(null), 5);
        settle();
        Fragment today = result.getChildFragmentManager().findFragmentById(R.id.fl_result);
        assertEquals(Fragment_Result_Today.class, today.getClass());
        // Today rows end in an empty field, where tomorrow rows carry a date.
        assertEquals("TATASTEEL BUY|152.40|09:35||\nINFY SELL|1480.00|10:10||\nGOLD BUY|62150|11:45||\n", rows(today.getView()));

        // The tomorrow tab replaces the child fragment in fl_result, so the fragment is looked up
        // again.
        result.getView().findViewById(R.id.tv_result_tomorrow).performClick();
        settle();
        Fragment tomorrow = result.getChildFragmentManager().findFragmentById(R.id.fl_result);
        assertEquals(Fragment_Result_tommarow.class, tomorrow.getClass());
        assertEquals("RELIANCE BUY|2895.50|09:20|2026-12-18|\nHDFCBANK SELL|1640.00|09:45|2026-12-18|\n", rows(tomorrow.getView()));
    }

    @Test
    public void resistanceListsTheServerLevels() throws Exception {
        String rows = rows(page(main(null), 4).getView());
        // Only the first row's full text is compared. The split count confirms there are exactly
        // two rows.
        assertTrue(rows, rows.startsWith("2026-12-17|21850|21920|21700|21640|NIFTY resistance above 21850, support near 21700|\n"));
        assertEquals(2, rows.split("\n").length);
    }

    @Test
    public void pastPerformanceLoadsThePageTheServerBuildsFromItsResults() throws Exception {
        WebView web = page(main(null), 3).getView().findViewById(R.id.wv_past_performance);
        String url = shadowOf(web).getLastLoadedUrl();
        // The web view loads the stub's page by URL, built from the base address that start
        // returns. Fetching that URL directly checks that the page includes a result row.
        assertEquals(start() + "pastperformance.php", url);
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<td>RELIANCE BUY</td><td>2895.50</td>"));
        }
    }

    @Test
    public void mainOpensThePageItsTypeNames() {
        // Resistances, today and tomorrow each pick their own page, while offer falls back to
        // home.
        assertEquals(Fragment_Resistence.class, main("Resistances").getFragmentManager().findFragmentById(R.id.frame_layout).getClass());
        assertEquals(Fragment_Result_Today.class, main("today").getFragmentManager().findFragmentById(R.id.frame_layout).getClass());
        assertEquals(Fragment_Result_tommarow.class, main("tomorrow").getFragmentManager().findFragmentById(R.id.frame_layout).getClass());
        assertEquals(Fragment_Home.class, main("offer").getFragmentManager().findFragmentById(R.id.frame_layout).getClass());
    }

    @Test
    public void aListShowsAToastWhenTheServerFails() throws Exception {
        Path data = Paths.get("stubs/data/resistance.txt");
        Path aside = Paths.get("target/resistance.txt");
        // REPLACE_EXISTING lets a copy already left in target be overwritten instead of making the
        // move throw.
        Files.move(data, aside, StandardCopyOption.REPLACE_EXISTING);
        try {
            // The failed reply shows up as a toast rather than as an empty list.
            assertEquals("Something went wrong", toastAfter(() -> page(main(null), 4)));
        } finally {
            Files.move(aside, data);
        }
    }
}
