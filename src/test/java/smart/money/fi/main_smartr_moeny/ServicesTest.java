/*
 * Checks the services, pricing and payment pages against the stub's plan data, then the hand-off
 * from payment to an in-app web page. Each page is opened from a fresh Main through the shared
 * page helper, and every path that leads to payment is checked to start PayNowActivity. The
 * payment test goes on through the form's validation to WebViewActivity, then fetches the page
 * link itself to read what the stub returns.
 */
package smart.money.fi.main_smartr_moeny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.Activity.PayNowActivity;
import smart.money.fi.main_smartr_moeny.Activity.WebViewActivity;

/**
 * J10 services, J14 pricing, J15 pay, J20 web page.
 */
public class ServicesTest extends AppTest {

    Main_Activity main;

    @Before
    public void open() {
        main = Robolectric.buildActivity(Main_Activity.class).setup().get();
    }

    /**
     * Reads the text of the view with that id under root. It throws if the id is missing or the
     * view is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void servicesListTheServerPlansAndShowEachTab() throws Exception {
        Fragment services = page(main, 2);
        ListView list = services.getView().findViewById(R.id.lv_service);
        // The plan list is filled only after the reply arrives, so its count and rows are read
        // after the wait.
        await(() -> list.getAdapter() != null);
        assertEquals(16, list.getAdapter().getCount());
        // Row 2 is inflated through the adapter, so it is read whether or not it is on screen.
        assertEquals("Cash HNI", text(list.getAdapter().getView(2, null, list), R.id.tv_adppricing_name));

        // Picking row 2 fills the features tab for that plan. Sample and medium then show app
        // strings, and pricing shows the plan's own figures.
        list.performItemClick(null, 2, 0);
        settle();
        View root = services.getView();
        assertEquals("Cash HNI features: high value cash calls for HNI clients.", text(root, R.id.tv_servicesfeatures_textview));
        root.findViewById(R.id.tv_service_sample).performClick();
        settle();
        assertEquals(main.getString(R.string.s_cash_btst), text(root, R.id.tv_sample_equitycash));
        root.findViewById(R.id.tv_service_medium).performClick();
        settle();
        assertEquals(main.getString(R.string.m_equity_cash), text(root, R.id.tv_fragment_medium));
        root.findViewById(R.id.tv_service_pricing).performClick();
        settle();
        // Monthly and yearly prices of the chosen plan, shown as bare numbers, whereas the pricing
        // cards add a GST suffix.
        assertEquals("50000", text(root, R.id.tv_frg_pric_month));
        assertEquals("425000", text(root, R.id.tv_frg_pric_year));
        root.findViewById(R.id.btn_fri_pri_half).performClick();
        assertEquals(PayNowActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void pricingShowsACardPerPlanWithItsFigures() {
        RecyclerView cards = page(main, 6).getView().findViewById(R.id.rv_pricing);
        // The adapter holds 41 plans, but a card exists as a view only once it has been laid out,
        // so settle runs the layout before position 0 is fetched.
        assertEquals(41, cards.getAdapter().getItemCount());
        settle();
        View first = cards.getLayoutManager().findViewByPosition(0);
        assertEquals("Equity Cash", text(first, R.id.tv_adprvprice_title));
        assertEquals("10000 GST", text(first, R.id.tv_adprvprice_mprice));
        assertEquals("75000 GST", text(first, R.id.tv_adprvprice_yprice));
        // A card's yearly pay button starts the payment form.
        first.findViewById(R.id.bt_adprvprice_ypaynow).performClick();
        assertEquals(PayNowActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void payChecksTheFormThenOpensTheUnpaidPaymentPage() throws Exception {
        // Position 7 is the Pay page.
        page(main, 7).getView().findViewById(R.id.bt_payment_paynow).performClick();
        Intent open = next(main);
        assertEquals(PayNowActivity.class.getName(), open.getComponent().getClassName());
        PayNowActivity pay = Robolectric.buildActivity(PayNowActivity.class, open).setup().get();
        type(pay, R.id.et_pay_name, "Asha Rao");
        type(pay, R.id.et_pay_email, "asha@example.com");
        type(pay, R.id.et_pay_mobile, "9876543210");
        // With the amount left empty, the submit stops at the amount error and starts nothing.
        pay.findViewById(R.id.bt_pay_pay).performClick();
        assertEquals("Enter Amount", ((EditText) pay.findViewById(R.id.et_pay_amount)).getError());
        type(pay, R.id.et_pay_amount, "25000");
        pay.findViewById(R.id.bt_pay_pay).performClick();
        Intent web = next(pay);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String link = web.getStringExtra("link");
        // The link is the stub's payment.php with each field percent-encoded: the space in the
        // name becomes %20 and the @ becomes %40.
        assertEquals(start() + "payment.php?name=Asha%20Rao&email=asha%40example.com&mobile=9876543210&amount=25000", link);

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // Fetching the link directly checks that the stub echoes the amount and marks the payment
        // unpaid.
        try (InputStream in = new URL(link).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("Amount: 25000") && html.contains("Status: unpaid"));
        }
        // The back arrow finishes the web page screen.
        page.findViewById(R.id.iv_webview_back).performClick();
        assertTrue(page.isFinishing());
    }
}
