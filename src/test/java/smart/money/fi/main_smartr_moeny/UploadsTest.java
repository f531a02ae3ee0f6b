/*
 * Checks the screens that send forms and files to the stub: the KYC tabs, the career screen and
 * the risk profile. pick writes a zero-filled file of the wanted size under target and hands it to
 * the form as if the document picker had returned it. fill types into every field according to its
 * hint, and tab switches a screen's tab and returns the fragment it then shows. Each submit is
 * checked both by its toast and by the line the stub printed, which lists the fields and each
 * file's name and size.
 */
package smart.money.fi.main_smartr_moeny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import smart.money.fi.main_smartr_moeny.Activity.CarrierActivity;
import smart.money.fi.main_smartr_moeny.Activity.KYCActivity;
import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.Activity.Risk_Activity;
import smart.money.fi.main_smartr_moeny.Activity.WebViewActivity;

/**
 * J21 KYC, J22 career, J23 risk profile.
 */
public class UploadsTest extends AppTest {

    /** A file of that many bytes, picked for the form's file button at that position. */
    static void pick(Activity host, Fragment form, int button, String name, int size) throws Exception {
        ((ViewGroup) form.getView().findViewById(R.id.ll_form_files)).getChildAt(button).performClick();
        // A click on a file button must start an ACTION_OPEN_DOCUMENT request for a result. No
        // picker runs, so the result is delivered by hand below.
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File file = new File("target", name);
        // The bytes are all zero; only the name and byte count matter, since those are what the
        // stub reports.
        Files.write(file.toPath(), new byte[size]);
        // The button position is passed as the request code, so picking at position 2 arrives as
        // request 2.
        form.onActivityResult(button, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
    }

    /** Types a value into each of the form's fields: a mobile number, an email, or the given text. */
    static void fill(Fragment form, String text) {
        ViewGroup fields = form.getView().findViewById(R.id.ll_form_fields);
        for (int i = 0; i < fields.getChildCount(); i++) {
            EditText field = (EditText) fields.getChildAt(i);
            // The value depends on the hint. A field whose hint names neither mobile nor email
            // gets the text followed by its index, so with "v" the first two fields get v0 and v1.
            String hint = field.getHint().toString().toLowerCase();
            field.setText(hint.contains("mobile") ? "9876543210" : hint.contains("email") ? "kyc@example.com" : text + i);
        }
    }

    static Fragment tab(Activity host, int tab, int frame) {
        host.findViewById(tab).performClick();
        // Settling lets the tab's fragment transaction run before the frame is read.
        settle();
        return host.getFragmentManager().findFragmentById(frame);
    }

    @Test
    public void kycFormsSendTheirFieldsAndPickedFiles() throws Exception {
        KYCActivity kyc = Robolectric.buildActivity(KYCActivity.class).setup().get();
        settle();
        // The individual form is the one shown when the screen opens.
        Fragment individual = kyc.getFragmentManager().findFragmentById(R.id.fl_kycactivity);
        fill(individual, "v");
        pick(kyc, individual, 0, "sign.png", 1234);
        pick(kyc, individual, 1, "photo.jpg", 2345);
        // With only two of the three files chosen, the submit stops at a toast and sends nothing.
        individual.getView().findViewById(R.id.bt_form_submit).performClick();
        assertEquals("Please select document", ShadowToast.getTextOfLatestToast());
        pick(kyc, individual, 2, "pan.pdf", 3456);
        // The stub's reply lists each file with its byte count, and these match the sizes pick
        // wrote.
        assertEquals("Received signature=sign.png (1234 bytes), photo=photo.jpg (2345 bytes), document=pan.pdf (3456 bytes)",
                toastAfter(() -> individual.getView().findViewById(R.id.bt_form_submit).performClick()));
        String got = lastPrinted("kyc.php: ");
        // The values show the field order: the nineteenth field, fax, gets v18, and the last,
        // other_info, gets v32, so this form has 33 fields.
        assertTrue(got, got.contains("f_name=v0, father_name=v1,") && got.contains("mobile1=9876543210, fax=v18, email=kyc@example.com,")
                && got.endsWith("other_info=v32} files [signature=sign.png (1234 bytes), photo=photo.jpg (2345 bytes), document=pan.pdf (3456 bytes)]"));

        // The company form is given all three files before its submit, so it goes straight
        // through.
        Fragment company = tab(kyc, R.id.tv_kycactivity_nonindividual, R.id.fl_kycactivity);
        fill(company, "c");
        pick(kyc, company, 0, "sign.png", 10);
        pick(kyc, company, 1, "photo.jpg", 20);
        pick(kyc, company, 2, "reg.pdf", 30);
        toastAfter(() -> company.getView().findViewById(R.id.bt_form_submit).performClick());
        got = lastPrinted("nonkyc.php: ");
        // For this form the stub prints the file names inside the same map as the fields, ahead of
        // them, and the fields run from c0 to c29.
        assertTrue(got, got.contains("{signature=sign.png, photo=photo.jpg, document=reg.pdf, fname=c0, date_of_in=c1,")
                && got.contains("pep=c28, other_info=c29}"));

        Fragment upload = tab(kyc, R.id.tv_kycactivity_uploadkyc, R.id.fl_kycactivity);
        fill(upload, "u");
        upload.getView().findViewById(R.id.bt_form_submit).performClick();
        // The upload tab also stops with a toast until a file is chosen.
        assertEquals("Please select file", ShadowToast.getTextOfLatestToast());
        pick(kyc, upload, 0, "form.pdf", 4567);
        assertEquals("Received file=form.pdf (4567 bytes)",
                toastAfter(() -> upload.getView().findViewById(R.id.bt_form_submit).performClick()));
        // The field at index 3 is form_type, so it receives u3.
        assertTrue(lastPrinted("uploadkyc.php").startsWith("uploadkyc.php: {file=form.pdf, name=u0, mobile=9876543210, email=kyc@example.com, form_type=u3}"));
    }

    @Test
    public void kycDownloadOpensEachFormTheServerServes() throws Exception {
        KYCActivity kyc = Robolectric.buildActivity(KYCActivity.class).setup().get();
        Fragment download = tab(kyc, R.id.tv_kycactivity_download, R.id.fl_kycactivity);
        int[] buttons = {R.id.bt_kyc_download_individual, R.id.bt_kyc_download_nonindividual};
        String[] forms = {"Individual KYC form", "Non-individual KYC form"};
        for (int i = 0; i < buttons.length; i++) {
            download.getView().findViewById(buttons[i]).performClick();
            // Each download button starts WebViewActivity with a link extra pointing at the stub.
            // Fetching that link checks that the stub serves the matching form's title.
            Intent web = next(kyc);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            try (InputStream in = new URL(web.getStringExtra("link")).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(forms[i]));
            }
        }
    }

    @Test
    public void careerShowsOpeningsAndSendsAnApplication() throws Exception {
        CarrierActivity career = Robolectric.buildActivity(CarrierActivity.class).setup().get();
        // Counts live threads before the taps, so the check after them can tell whether each load
        // of the openings started new threads.
        long threads = Thread.getAllStackTraces().size();
        // Three rounds of going to the why tab and back to openings load the openings list three
        // times.
        for (int tap = 0; tap < 3; tap++) {
            career.findViewById(R.id.tv_carrier_why).performClick();
            settle();
            career.findViewById(R.id.tv_carrier_opening).performClick();
            await(() -> career.getFragmentManager().findFragmentById(R.id.fl_carrieractivity).getView()
                    .findViewById(R.id.lv_fragment_list) != null);
        }
        // the taps share one request queue: its dispatcher threads are not started again for each
        assertTrue(Thread.getAllStackTraces().size() < threads + 4);
        // Row 1 below is the second of the two openings the stub serves.
        ListView openings = career.getFragmentManager().findFragmentById(R.id.fl_carrieractivity).getView()
                .findViewById(R.id.lv_fragment_list);
        assertEquals(2, openings.getAdapter().getCount());
        View row = openings.getAdapter().getView(1, null, openings);
        assertEquals("Research Analyst", ((TextView) row.findViewById(R.id.tv_adpopening_dsignation)).getText().toString());
        assertEquals("Technical analysis", ((TextView) row.findViewById(R.id.tv_adpopening_skills)).getText().toString());

        Fragment apply = tab(career, R.id.tv_carrier_apply, R.id.fl_carrieractivity);
        fill(apply, "a");
        // A resume is picked, so the application submit reaches the server.
        pick(career, apply, 0, "resume.pdf", 5678);
        assertEquals("Received file=resume.pdf (5678 bytes)",
                toastAfter(() -> apply.getView().findViewById(R.id.bt_form_submit).performClick()));
        assertTrue(lastPrinted("applynow.php").startsWith("applynow.php: {file=resume.pdf, name=a0, email=kyc@example.com, "
                + "mobile=9876543210, desig=a3, current_ctc=a4, expected_ctc=a5, dob=a6}"));
    }

    @Test
    public void riskProfileScoresChecksAndSubmits() throws Exception {
        // Settling lets the screen's posted setup finish before fields are typed.
        Risk_Activity risk = Robolectric.buildActivity(Risk_Activity.class).setup().get();
        settle();
        type(risk, R.id.etName, "Asha");
        type(risk, R.id.etMobile, "9876543210");
        type(risk, R.id.etEmail, "asha@example.com");
        type(risk, R.id.etPan, "ABCDE1234F");
        risk.findViewById(R.id.tvDob).performClick();
        // Clicking the date view shows a DatePickerDialog. Months count from zero, so month 0 with
        // day 5 is shown as 1990-01-05.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 0, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1990-01-05", ((TextView) risk.findViewById(R.id.tvDob)).getText().toString());

        risk.findViewById(R.id.btnRiskSubmit).performClick();
        // With no spinner chosen yet, the submit stops at the gender check.
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());

        int[] spinners = {R.id.spGender, R.id.spAgeGroup, R.id.spMarit, R.id.spInvObj, R.id.spMarketInv, R.id.spPraposed,
                R.id.spPreffered, R.id.spoccupation, R.id.spGrossAnnual, R.id.spPrimary, R.id.spSec, R.id.spPortfolio,
                R.id.spInvprogram, R.id.spInvDecision, R.id.spFinantialDecision, R.id.spAttitudes, R.id.spEmergency,
                R.id.spFinantially, R.id.spLibility, R.id.spEMI, R.id.spExperience, R.id.spProduct, R.id.spPast};
        // Position 0 of each spinner counts as unchosen, so setSelection(1) picks the first real
        // choice. Settling after each choice lets the score update.
        for (int id : spinners) {
            ((Spinner) risk.findViewById(id)).setSelection(1);
            settle();
        }
        // the first choice of each scored spinner adds up to 44; "Unmarried" scores 1 below "Married"
        assertEquals("44", ((TextView) risk.findViewById(R.id.tvScore)).getText().toString());
        ((Spinner) risk.findViewById(R.id.spMarit)).setSelection(2);
        settle();
        assertEquals("43", ((TextView) risk.findViewById(R.id.tvScore)).getText().toString());
        // the highest gross income scores 3, two above "2-5 lacs"
        ((Spinner) risk.findViewById(R.id.spGrossAnnual)).setSelection(3);
        settle();
        // 43 plus the 2 gained by the highest income gives 45.
        assertEquals("45", ((TextView) risk.findViewById(R.id.tvScore)).getText().toString());

        assertEquals("Your form has successfully submitted",
                toastAfter(() -> risk.findViewById(R.id.btnRiskSubmit).performClick()));
        // The stub's line carries the chosen texts rather than spinner positions.
        assertTrue(lastPrinted("riskform.php").contains("gender=Male, age=Under 30, marriage=Unmarried,"));
        assertTrue(lastPrinted("riskform.php").endsWith("score=45}"));
        // A successful submit also starts Main.
        assertEquals(Main_Activity.class.getName(), next(risk).getComponent().getClassName());

        // serverError points the activity's calls at an address the stub answers with an error, so
        // the same submit now shows the failure toast.
        serverError(risk);
        assertEquals("Something went wrong....", toastAfter(() -> risk.findViewById(R.id.btnRiskSubmit).performClick()));
    }
}
