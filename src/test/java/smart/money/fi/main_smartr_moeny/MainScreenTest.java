/*
 * Drives the main screen and its pages under Robolectric, against the stub server that the shared
 * base starts once per run. Each test gets a fresh Main_Activity from open, then moves around by
 * clicking drawer entries through page, which settles the looper and reads whatever fragment now
 * sits in frame_layout. The static helpers here also serve other tests: slide draws the drawer so
 * its animation can advance, rotate forces a configuration change and proves the activity was
 * recreated, and fields returns a form's inputs in layout order. The two form tests end by
 * matching the toast against the request line the stub printed.
 */
package smart.money.fi.main_smartr_moeny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import smart.money.fi.main_smartr_moeny.Activity.CarrierActivity;
import smart.money.fi.main_smartr_moeny.Activity.KYCActivity;
import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.Activity.Risk_Activity;
import smart.money.fi.main_smartr_moeny.Activity.TextViewActivity;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_ContactUs;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_FreeTrial;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Home;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_More;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Past_Performance;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Payment;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Pricing;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Resistence;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Result;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Service;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_aboutus;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_myblog;

/**
 * J6 main screen, J8 home, J9 about us, J16 contact us, J17 free trial, J18 more, J19 legal texts.
 */
public class MainScreenTest extends AppTest {

    /**
     * Rebuilt before each test, so drawer state and page history from one test are not seen by the
     * next.
     */
    Main_Activity main;

    @Before
    public void open() {
        // setup runs the activity through create, start and resume and makes it visible, so its
        // views are laid out and clickable before any test touches them.
        main = Robolectric.buildActivity(Main_Activity.class).setup().get();
    }

    @Test
    public void drawerEntriesOpenTheirPagesAndBackReturnsHomeThenAsksToExit() {
        // Expected page class for each drawer position. Index i must follow the adapter's order,
        // so reordering the drawer means reordering this array.
        Class<?>[] pages = {Fragment_Home.class, Fragment_aboutus.class, Fragment_Service.class,
                Fragment_Past_Performance.class, Fragment_Resistence.class, Fragment_Result.class, Fragment_Pricing.class,
                Fragment_Payment.class, Fragment_ContactUs.class, Fragment_FreeTrial.class, Fragment_More.class};
        // The count is checked first so the loop below covers every entry. Without it, an added
        // entry would go unchecked.
        assertEquals(11, ((ListView) main.findViewById(R.id.lv_main_nav)).getAdapter().getCount());
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], page(main, i).getClass());
        }

        // The drawer's slide only moves on while frames are drawn, so slide runs after each open
        // or close before isDrawerOpen is asked.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.iv_main_menu).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back closes the drawer and leaves the current page in place.
        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The loop left Fragment_More showing. Back from a page other than home returns to
        // Fragment_Home instead of finishing.
        main.onBackPressed();
        settle();
        assertEquals(Fragment_Home.class, main.getFragmentManager().findFragmentById(R.id.frame_layout).getClass());
        // Back on home shows a confirmation dialog instead of finishing. Its title is read from
        // the dialog's alertTitle view.
        main.onBackPressed();
        TextView exitTitle = ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle);
        assertEquals("Are you sure you want close?", exitTitle.getText().toString());
    }

    /** The host draws nothing by itself: draw the drawer while its slide runs. */
    static void slide(DrawerLayout drawer) {
        // Draws from the root view, so the whole hierarchy gets its draw pass. The bitmap is sized
        // to the root's laid-out width and height.
        View root = drawer.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms move the paused clock on by one second in all. Each step lets the
        // Choreographer post a frame and then draws it.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    /** Turns the screen, which makes the host recreate the activity and the fragments it shows. */
    static void rotate(ActivityController<?> c) {
        // Copies the current configuration so that only the orientation differs. Portrait becomes
        // landscape and anything else becomes portrait, so repeated calls alternate.
        Configuration turned = new Configuration(c.get().getResources().getConfiguration());
        turned.orientation = turned.orientation == Configuration.ORIENTATION_PORTRAIT
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        // Keeps the old instance so the assertion below can tell that the controller now holds a
        // new one.
        Activity before = c.get();
        // configurationChange swaps in the recreated activity. The assertNotSame below proves the
        // recreation happened, so later checks run on the new instance.
        c.configurationChange(turned);
        settle();
        assertNotSame(before, c.get());
    }

    @Test
    public void everyPageAndTabOutlivesARotation() throws Exception {
        // Uses its own controller rather than the main field, because rotate needs the controller
        // to apply the change.
        ActivityController<Main_Activity> c = Robolectric.buildActivity(Main_Activity.class).setup();
        // After each rotation the recreated Main shows Fragment_Home again, whichever of the 11
        // pages was open before.
        for (int i = 0; i < 11; i++) {
            page(c.get(), i);
            rotate(c);
            assertEquals(Fragment_Home.class, c.get().getFragmentManager().findFragmentById(R.id.frame_layout).getClass());
        }
        // Position 2 is the services page. It is reopened for each of the four tabs because
        // rotation resets Main to home, and a plan is picked first so the tab has content before
        // the turn.
        for (int tab : new int[]{R.id.tv_service_features, R.id.tv_service_sample, R.id.tv_service_medium, R.id.tv_service_pricing}) {
            ListView list = page(c.get(), 2).getView().findViewById(R.id.lv_service);
            // The plan list gets its adapter only once the server reply arrives, so the test waits
            // before clicking row 0.
            await(() -> list.getAdapter() != null);
            list.performItemClick(null, 0, 0);
            c.get().findViewById(tab).performClick();
            settle();
            rotate(c);
        }
        // The career and KYC screens are rotated after a tab switch, so their recreated fragments
        // are exercised too.
        ActivityController<CarrierActivity> career = Robolectric.buildActivity(CarrierActivity.class).setup();
        career.get().findViewById(R.id.tv_carrier_opening).performClick();
        // The openings list view exists only once the reply has been shown, so the test waits for
        // it before rotating.
        await(() -> career.get().findViewById(R.id.lv_fragment_list) != null);
        rotate(career);
        ActivityController<KYCActivity> kyc = Robolectric.buildActivity(KYCActivity.class).setup();
        kyc.get().findViewById(R.id.tv_kycactivity_download).performClick();
        settle();
        rotate(kyc);
    }

    @Test
    public void homeTilesOpenKycCareerAndRiskProfile() {
        // Grid positions 0, 1 and 2 open KYC, career and risk profile, in that order.
        GridView grid = main.findViewById(R.id.gv_home);
        Class<?>[] screens = {KYCActivity.class, CarrierActivity.class, Risk_Activity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, 0);
            Intent open = next(main);
            assertEquals(screens[i].getName(), open.getComponent().getClassName());
            // Each screen is built from the very intent Main started, so a screen that cannot
            // start from that intent fails here.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), open).setup();
        }
    }

    @Test
    public void aboutUsLoadsItsFourTexts() {
        // Position 1 is About us. Each of its four web views was loaded with HTML data, and the
        // opening words of each text identify which one it is.
        Fragment about = page(main, 1);
        String[] starts = {"Northwind Advisory Group is an Investment Advisory having", "Boost the profit",
                "To be a nationally", "Northwind Advisory Group is an Investment Advisory which"};
        int[] ids = {R.id.web1, R.id.web2, R.id.web3, R.id.web4};
        for (int i = 0; i < ids.length; i++) {
            WebView web = about.getView().findViewById(ids[i]);
            assertTrue(shadowOf(web).getLastLoadData().data.contains(starts[i]));
        }
    }

    @Test
    public void moreOpensBlogAndLegalTexts() {
        // Position 10 is More. Row 0 opens the blog and rows 1 to 4 open the legal texts, hence i
        // + 1.
        ListView list = page(main, 10).getView().findViewById(R.id.lv_fragment_list);
        String[] types = {"privacy", "refund", "term", "dis"};
        String[] titles = {"Privacy Policy", "Refund Policy", "Terms Condition", "Disclaimer"};
        for (int i = 0; i < types.length; i++) {
            list.performItemClick(null, i + 1, 0);
            Intent open = next(main);
            assertEquals(TextViewActivity.class.getName(), open.getComponent().getClassName());
            // The type extra selects what TextViewActivity shows, and the title check ties each
            // type to its heading.
            assertEquals(types[i], open.getStringExtra("type"));
            TextViewActivity text = Robolectric.buildActivity(TextViewActivity.class, open).setup().get();
            assertEquals(titles[i], ((TextView) text.findViewById(R.id.tv_textview_title)).getText().toString());
            // Only the terms text is checked for a link that starts an ACTION_VIEW intent.
            if (types[i].equals("term")) {
                text.findViewById(R.id.tv_text_term).performClick();
                assertEquals(Intent.ACTION_VIEW, next(text).getAction());
            }
            // The back arrow finishes the text screen, leaving Main on More for the next row.
            text.findViewById(R.id.iv_textview_back).performClick();
            assertTrue(text.isFinishing());
        }
        // Row 0 swaps the page inside Main instead of starting an activity, so it is checked
        // through the fragment manager.
        list.performItemClick(null, 0, 0);
        settle();
        assertEquals(Fragment_myblog.class, main.getFragmentManager().findFragmentById(R.id.frame_layout).getClass());
    }

    /** The form's fields, in the order its call sends them. */
    static EditText[] fields(Fragment form) {
        // Every child of ll_form_fields must be an EditText. Any other view there would make the
        // cast below throw.
        ViewGroup group = form.getView().findViewById(R.id.ll_form_fields);
        EditText[] fields = new EditText[group.getChildCount()];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = (EditText) group.getChildAt(i);
        }
        return fields;
    }

    @Test
    public void contactUsChecksThenSendsAndShowsTheAnswer() throws Exception {
        // Position 8 is Contact us.
        Fragment contact = page(main, 8);
        EditText[] f = fields(contact);
        View submit = contact.getView().findViewById(R.id.bt_form_submit);
        // Each submit fixes one more field, so the errors appear one at a time: name, then mobile,
        // then email. A 5-digit number such as 98765 fails the 10-digit check.
        submit.performClick();
        assertEquals("Enter Name", f[0].getError());
        f[0].setText("Ravi");
        f[1].setText("98765");
        submit.performClick();
        assertEquals("Enter 10 digit mobile no", f[1].getError());
        f[1].setText("9876543210");
        f[2].setText("ravi@");
        submit.performClick();
        assertEquals("Enter valid email", f[2].getError());
        f[2].setText("ravi@example.com");
        // Only the fully valid form reaches the server. The toast comes from its reply, and the
        // stub's line shows the three posted fields.
        assertEquals("Thank you, we will contact you soon", toastAfter(submit::performClick));
        assertEquals("contactus.php: {fname=Ravi, phone=9876543210, email=ravi@example.com}", lastPrinted("contactus.php"));
    }

    @Test
    public void freeTrialSendsTheFilledForm() throws Exception {
        // Position 9 is Free trial. The values go in by layout order, which matches the parameter
        // order the stub prints.
        Fragment trial = page(main, 9);
        EditText[] f = fields(trial);
        String[] values = {"Meera", "Shah", "meera@example.com", "Surat", "9123456780"};
        for (int i = 0; i < values.length; i++) {
            f[i].setText(values[i]);
        }
        assertEquals("Thank you, we will contact you soon",
                toastAfter(() -> trial.getView().findViewById(R.id.bt_form_submit).performClick()));
        assertEquals("freetrial.php: {fname=Meera, lname=Shah, email=meera@example.com, city=Surat, mobile=9123456780}",
                lastPrinted("freetrial.php"));
    }
}
