/*
 * Collects a risk-profile questionnaire, keeps a running risk score on screen, and submits the
 * answers to a server through Retrofit. onCreate binds the views and attaches a selection listener
 * to each spinner. Every listener except spGender's stores the chosen label, maps it to points,
 * re-adds all twenty-two point fields and writes the total into tvScore. A date picker fills tvDob
 * through Datepicker. Pressing submit runs validate, which stops at the first missing or malformed
 * answer; otherwise it passes every answer plus the displayed score to retrorisk, which posts them
 * and opens Main_Activity when the server confirms.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIClient;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;
import smart.money.fi.main_smartr_moeny.Util.ConnectionDetector;

/**
 * The activity is its own click listener, so one onClick handles the date field, the submit button
 * and the back icon by switching on the view id.
 */
public class Risk_Activity extends AppCompatActivity implements View.OnClickListener {
    EditText etName, etMobile, etEmail, etPan;
    TextView tvDob, tvScore;
    ImageView back;
    /**
     * One spinner per question. spGender only records a label, while the other twenty-two each
     * drive one of the sc point fields below.
     */
    Spinner spAge, spGender, spOccupation, spMarit, spInvObj, spMarketInv, spPraposed, spPreffered, spGross, spPrimary,
            spSecondary, spPortfolio, spInvprogram, spInvDecision, spFinantialDecision, spAttitudes, spEmergency, spFinaltial,
            spLiability, spEmi, spexperience, spMarket, spPast;
    Button btnRiskSubmit;
    APIInterface apiInterface;
    ProgressDialog progressDialog;
    /**
     * Built once in onCreate and handed to every DatePickerDialog opened from onClick, so each
     * picked date flows into the same mycalender and Datepicker.
     */
    DatePickerDialog.OnDateSetListener date;
    /**
     * Shared between onClick, which opens the picker at this calendar's date, and Datepicker,
     * which formats it. It starts at the current date, and after a pick the dialog reopens on the
     * last chosen day.
     */
    Calendar mycalender;
    ConnectionDetector cd;
    /**
     * Text form of the most recent total, written by whichever spinner listener fired last.
     */
    String t;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+",
            name ="",
            mobile="",
            email="",
            pan="",
            dob="",
            score="",
            gender="",
            age="",
            marit="",
            invObj="",
            marketinv="",
            praposed="",
            preffered="",
            occupasion="",
            gross="",
            primary="",
            seconadry="",
            portfolio  ="",
            invprogram ="",
            invDecision="",
            FinantialDecision="",
            attitudes="",
            emergency="",
            finantial="",
            liability = "",
            emi ="",
            experience="",
            market ="",
            past="";


    /**
     * Each sc field holds the points for the latest recognised label of its spinner and stays 0
     * until one is recognised. A later unrecognised label leaves the previous points in place.
     * With every question answered by a listed label, the total runs from 28 to 69. The trailing i
     * is a separate field that the listeners below do not write.
     */
    int scAge = 0,
            scMarit = 0,
            scInvObj = 0,
            scMarketinv = 0,
            scPraposed = 0,
            scPreffered = 0,
            scOccupation = 0,
            scgross = 0,
            scPrimary = 0,
            scSeconadry = 0,
            scPortfolio = 0,
            scInvprogram = 0,
            scInvDecision = 0,
            scFinantialDecision = 0,
            scAttitudes = 0,
            scEmergency= 0,
            scFinantial = 0,
            scLiability = 0,
            scEmi = 0,
            scexperience = 0,
            scMarket = 0,
            scPast = 0,i=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.risk_form_page);

        // Holds the date of birth being edited. It is read back when the picker opens and
        // formatted after each pick.
        mycalender = Calendar.getInstance();
        cd = new ConnectionDetector(this);

        // The dialog is reused for every submission. Because it cannot be cancelled, it stays on
        // screen until onResponse or onFailure dismisses it.
        progressDialog = new ProgressDialog(Risk_Activity.this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);

        // Retrofit proxy whose getRiskForm call retrorisk enqueues.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        etName = (EditText) findViewById(R.id.etName);
        etMobile = (EditText) findViewById(R.id.etMobile);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etPan = (EditText) findViewById(R.id.etPan);
        // tvDob is a TextView and not an EditText, so the date can only come from the picker. Its
        // text is what validate reads as dob.
        tvDob = (TextView) findViewById(R.id.tvDob);
        // tvScore doubles as storage: validate reads the total back from its text rather than from
        // the sc fields.
        tvScore = (TextView) findViewById(R.id.tvScore);
        btnRiskSubmit = (Button) findViewById(R.id.btnRiskSubmit);
        back = (ImageView) findViewById(R.id.iv_kyc_back);

        spGender = (Spinner) findViewById(R.id.spGender);
        spAge = (Spinner) findViewById(R.id.spAgeGroup);
        spMarit = (Spinner) findViewById(R.id.spMarit);
        spInvObj = (Spinner) findViewById(R.id.spInvObj);
        spMarketInv = (Spinner) findViewById(R.id.spMarketInv);
        spPraposed = (Spinner) findViewById(R.id.spPraposed);
        spPreffered = (Spinner) findViewById(R.id.spPreffered);
        spOccupation = (Spinner) findViewById(R.id.spoccupation);
        spGross = (Spinner) findViewById(R.id.spGrossAnnual);
        spPrimary = (Spinner) findViewById(R.id.spPrimary);
        spSecondary = (Spinner) findViewById(R.id.spSec);
        spPortfolio = (Spinner) findViewById(R.id.spPortfolio);
        spInvprogram = (Spinner) findViewById(R.id.spInvprogram);
        spInvDecision = (Spinner) findViewById(R.id.spInvDecision);
        spFinantialDecision = (Spinner) findViewById(R.id.spFinantialDecision);
        spAttitudes = (Spinner) findViewById(R.id.spAttitudes);
        spEmergency = (Spinner) findViewById(R.id.spEmergency);
        spFinaltial = (Spinner) findViewById(R.id.spFinantially);
        spLiability = (Spinner) findViewById(R.id.spLibility);
        spEmi = (Spinner) findViewById(R.id.spEMI);
        spexperience = (Spinner) findViewById(R.id.spExperience);
        spMarket = (Spinner) findViewById(R.id.spProduct);
        spPast = (Spinner) findViewById(R.id.spPast);

        // These three views route to onClick. The spinners use their own selection listeners
        // instead.
        tvDob.setOnClickListener(this);
        btnRiskSubmit.setOnClickListener(this);
        back.setOnClickListener(this);

        // DatePicker's month argument and Calendar.MONTH are both zero-based, so month is stored
        // unchanged. January arrives as 0.
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Year, month and day are set in place on the shared calendar, so the time-of-day
                // part stays whatever it was and is dropped by the date-only format.
                mycalender.set(Calendar.YEAR, year);
                mycalender.set(Calendar.MONTH, month);
                mycalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Reformat and show the new date right after the calendar changes.
                Datepicker();
            }
        };
        
        // Gender is validated and submitted but adds nothing to the score, so this listener only
        // stores the label.
        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is read from the spinner rather than from the position argument, and
                // later checks compare this text exactly.
                gender = spGender.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        
        // The four age bands score 4, 3, 3 and 1, so both middle bands weigh the same. For example
        // "31-45" and "46-60" each add 3.
        spAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                age = spAge.getSelectedItem().toString();
                // Labels are matched with case-sensitive equals. Text that matches none of the
                // four leaves scAge at its earlier value, which is 0 if no band was ever matched.
                if (age.equals("Under 30")){
                    scAge = 4;
                }
                else if (age.equals("31-45")){
                    scAge = 3;
                }
                else if (age.equals("46-60")){
                    scAge = 3;
                }
                else if (age.equals("60+")){
                    scAge = 1;
                }

                // Every listener recomputes the full sum instead of adjusting a running total, so
                // changing an answer replaces its old points. For example Under 30 (4) plus
                // Married (2) with nothing else matched gives 6. The assignment lands in this
                // callback's own int parameter i, which shadows the field of the same name.
                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                // The total is shown as text, and validate later submits it as score.
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Married adds 2 and Unmarried adds 1. This is one of the questions with only two scored
        // labels.
        spMarit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                marit = spMarit.getSelectedItem().toString();
                if (marit.equals("Married")){
                    scMarit = 2;
                }
                else if (marit.equals("Unmarried")){
                    scMarit = 1;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;
                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Aggressive growth adds 4, while moderate and cautious growth both add 3. No listed label
        // scores lower, so this question contributes either 0 or at least 3.
        spInvObj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                invObj = spInvObj.getSelectedItem().toString();
                if (invObj.equals("To grow aggressively")){
                    scInvObj = 4;
                }
                else if (invObj.equals("To grow moderately")){
                    scInvObj = 3;
                }
                else if (invObj.equals("To grow with caution")){
                    scInvObj = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A longer holding period scores higher: under 12 months adds 1, 12–24 months adds 2, and
        // over 24 months adds 3.
        spMarketInv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                marketinv = spMarketInv.getSelectedItem().toString();
                if (marketinv.equals("Less than 12 Months")){
                    scMarketinv = 1;
                }
                else if (marketinv.equals("12-24 Months")){
                    scMarketinv = 2;
                }
                else if (marketinv.equals(">24 Months")){
                    scMarketinv = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Proposed amounts score 1 to 4 in ascending bands, and "Above 5 lacs" gives the maximum
        // of 4.
        spPraposed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                praposed = spPraposed.getSelectedItem().toString();
                // The comparison uses the exact label text, so this entry scores only if the
                // spinner item reads character for character the same.
                if (praposed.equals("Under 3050000 To 1 lacs")){
                    scPraposed = 1;
                }
                else if (praposed.equals("1-3 lacs")){
                    scPraposed = 2;
                }
                else if (praposed.equals("3-5 lacs")){
                    scPraposed = 3;
                }
                else if (praposed.equals("Above 5 lacs")){
                    scPraposed = 4;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Short-term positional adds 1, long-term positional adds 2, and intraday adds the most
        // with 3.
        spPreffered.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                preffered = spPreffered.getSelectedItem().toString();
                if (preffered.equals("Short term Positional")){
                    scPreffered = 1;
                }
                else if (preffered.equals("Long term Positional")){
                    scPreffered = 2;
                }
                else if (preffered.equals("Intraday")){
                    scPreffered = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Nine occupations fall into three tiers: public, government, business and professional
        // add 3; private service and agriculturist add 2; retired, housewife and others add 1.
        spOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                occupasion = spOccupation.getSelectedItem().toString();
                if (occupasion.equals("Private sector service")){
                    scOccupation = 2;
                }
                else if (occupasion.equals("Public sector")){
                    scOccupation = 3;
                }
                else if (occupasion.equals("Government sector")){
                    scOccupation = 3;
                }
                else if (occupasion.equals("Business")){
                    scOccupation = 3;
                }
                else if (occupasion.equals("Professional")){
                    scOccupation = 3;
                }
                else if (occupasion.equals("Agriculturist")){
                    scOccupation = 2;
                }
                else if (occupasion.equals("Retired")){
                    scOccupation = 1;
                }
                else if (occupasion.equals("Housewife")){
                    scOccupation = 1;
                }
                else if (occupasion.equals("Others")){
                    scOccupation = 1;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Higher income scores higher, from 1 for 2–5 lacs up to 3 for above 10 lacs.
        spGross.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                gross = spGross.getSelectedItem().toString();
                if (gross.equals("2-5 lacs")){
                    scgross = 1;
                }
                else if (gross.equals("5-10 lacs")){
                    scgross = 2;
                }
                else if (gross.equals("Above 10 lacs")){
                    scgross = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only two income sources are scored: salary adds 1 and business adds 2.
        spPrimary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                primary = spPrimary.getSelectedItem().toString();
                if (primary.equals("Salary")){
                    scPrimary = 1;
                }
                else if (primary.equals("Business")){
                    scPrimary = 2;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Secondary sources score 1 through 4 in the listed order, and "Others" gives the most.
        spSecondary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                seconadry = spSecondary.getSelectedItem().toString();
                if (seconadry.equals("Royalties")){
                    scSeconadry = 1;
                }
                else if (seconadry.equals("Rental")){
                    scSeconadry = 2;
                }
                else if (seconadry.equals("Dividend")){
                    scSeconadry = 3;
                }
                else if (seconadry.equals("Others")){
                    scSeconadry = 4;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Portfolio size scores 1 to 3 with larger holdings higher. The top band covers 3–5 lacs
        // and anything above.
        spPortfolio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                portfolio = spPortfolio.getSelectedItem().toString();
                if (portfolio.equals("Less than 1 lacs")){
                    scPortfolio = 1;
                }
                else if (portfolio.equals("1-3 lacs")){
                    scPortfolio = 2;
                }
                else if (portfolio.equals("3-5 lacs OR Above")){
                    scPortfolio = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // This scale runs the other way: a larger share gives fewer points. So 25–50% adds 3 and
        // 76–100% adds 1.
        spInvprogram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                invprogram = spInvprogram.getSelectedItem().toString();
                if (invprogram.equals("25% - 50%")){
                    scInvprogram = 3;
                }
                else if (invprogram.equals("51% - 75%")){
                    scInvprogram = 2;
                }
                else if (invprogram.equals("76% - 100%")){
                    scInvprogram = 1;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Only High (3) and Medium (2) are scored. Any other label leaves scInvDecision at its
        // previous value.
        spInvDecision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                invDecision = spInvDecision.getSelectedItem().toString();
                if (invDecision.equals("High")){
                    scInvDecision = 3;
                }
                else if (invDecision.equals("Medium")){
                    scInvDecision = 2;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Scored the same way as the investment-decision question: High adds 3, Medium adds 2, and
        // any other label keeps the previous points.
        spFinantialDecision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                FinantialDecision = spFinantialDecision.getSelectedItem().toString();
                if (FinantialDecision.equals("High")){
                    scFinantialDecision = 3;
                }
                else if (FinantialDecision.equals("Medium")){
                    scFinantialDecision = 2;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Greater tolerance for loss scores higher: not minding a loss adds 3, and needing some
        // return adds 1.
        spAttitudes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                attitudes = spAttitudes.getSelectedItem().toString();
                if (attitudes.equals("I don't mind if I lose money")){
                    scAttitudes = 3;
                }
                else if (attitudes.equals("I can tolerate a some loss")){
                    scAttitudes = 2;
                }
                else if (attitudes.equals("I need to see at least some return")){
                    scAttitudes = 1;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A larger emergency fund scores higher: 1–3 months of income adds 1, and more than 6
        // months adds 3.
        spEmergency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                emergency = spEmergency.getSelectedItem().toString();
                if (emergency.equals("1-3 months income")){
                    scEmergency = 1;
                }
                else if (emergency.equals("3-6 months income")){
                    scEmergency = 2;
                }
                else if (emergency.equals("> 6 months income")){
                    scEmergency = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision + scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // All three listed answers add 3, so once any of them is chosen this question always
        // contributes 3 whatever the answer.
        spFinaltial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                finantial = spFinaltial.getSelectedItem().toString();
                if (finantial.equals("None")){
                    scFinantial = 3;
                }
                else if (finantial.equals("Between 1-3")){
                    scFinantial = 3;
                }
                else if (finantial.equals("4+")){
                    scFinantial = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Having no listed liability scores highest at 4. Child marriage, child education and the
        // other-liability entry add 1, 2 and 3.
        spLiability.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                liability = spLiability.getSelectedItem().toString();
                if (liability.equals("Child marriage")){
                    scLiability = 1;
                }
                else if (liability.equals("Child education")){
                    scLiability = 2;
                }
                else if (liability.equals("Any other please")){
                    scLiability = 3;
                }
                else if (liability.equals("None")){
                    scLiability = 4;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // EMI load is inverted: None adds 3, 5–25% adds 2, and above 26% adds 1.
        spEmi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                emi = spEmi.getSelectedItem().toString();
                if (emi.equals("None")){
                    scEmi = 3;
                }
                else if (emi.equals("Between 5% -25%")){
                    scEmi = 2;
                }
                else if (emi.equals(">26%")){
                    scEmi = 1;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Trading experience scores 1 to 3 in ascending bands, with more than 5 years highest.
        spexperience.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                experience = spexperience.getSelectedItem().toString();
                if (experience.equals("Less than 3 years")){
                    scexperience = 1;
                }
                else if (experience.equals("3-5 years")){
                    scexperience = 2;
                }
                else if (experience.equals(">5 years")){
                    scexperience = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A broader product range scores higher, from 1 for commodity or stocks up to 3 for all
        // four product kinds.
        spMarket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                market = spMarket.getSelectedItem().toString();
                if (market.equals("Commodity / Stocks")){
                    scMarket = 1;
                }
                else if (market.equals("Stock And Derivatives And Forex")){
                    scMarket = 2;
                }
                else if (market.equals("Stocks, Commodity, Derivatives And Forex")){
                    scMarket = 3;
                }

                i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                        scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                        scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                t = String.valueOf(i);
                tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The last scored question: Good adds 3, Moderate adds 2 and Bad adds 1. Like the others,
        // it rebuilds the total from all twenty-two fields.
        spPast.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                past = spPast.getSelectedItem().toString();
                if (past.equals("Good")){
                    scPast = 3;
                }
                else if (past.equals("Moderate")){
                    scPast = 2;
                }
                else if (past.equals("Bad")){
                    scPast = 1;
                }

                    i = scAge + scMarit + scInvObj + scMarketinv + scPraposed + scPreffered + scOccupation + scgross +
                            scPrimary + scSeconadry + scPortfolio + scInvprogram + scInvDecision +scFinantialDecision+
                            scAttitudes + scEmergency + scFinantial + scLiability + scEmi + scexperience + scMarket + scPast;

                    t = String.valueOf(i);

                    tvScore.setText(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    /**
     * Called from the date listener after the calendar is updated. Its output in tvDob is the
     * value validate later checks and submits.
     */
    public void Datepicker() {
        String myformate = "yyyy-MM-dd";
        // Locale.US keeps ASCII digits whatever the device language. For example, picking 5 March
        // 1990 arrives as month 2 and prints "1990-03-05".
        SimpleDateFormat sdf = new SimpleDateFormat(myformate, Locale.US);
        dob = sdf.format(mycalender.getTime());
        if (dob.equals("")) {
            dob = "";
        }
        // Writing to tvDob is what fills the field, which validate's empty-date check depends on.
        tvDob.setText(dob);
    }
    /**
     * Runs on each submit tap. It re-reads every text field and tests the answers in a fixed
     * order. Only the first failing check is reported, so the user fixes one field per tap. Only
     * when all checks pass is retrorisk called.
     */
    public void validate(){
        name = etName.getText().toString().trim();
        mobile = etMobile.getText().toString().trim();
        email = etEmail.getText().toString().trim();
        pan = etPan.getText().toString().trim();
        // dob comes from the TextView and not from the dob field, so it is empty until a date has
        // been picked.
        dob = tvDob.getText().toString().trim();
        // The score is taken from the displayed text, so it is whatever total the most recent
        // spinner listener wrote.
        score = tvScore.getText().toString().trim();

        // Text fields use setError on the field itself, while the date and spinner checks show a
        // Toast.
        if (name.equals("")){
            etName.setError("Please enter name");
        }
        else if (mobile.equals("")){
            etMobile.setError("Please enter mobile no");
        }
        else if (mobile.length() != 10){
            etMobile.setError("Please enter 10 digit mobile no");
        }
        else if (email.equals("")){
            etEmail.setError("Please enter email");
        }
        else if (!email.matches(emailPattern)){
            etEmail.setError("Please enter valid email address");
        }
        else if (pan.equals("")){
            etPan.setError("Please enter pan no");
        }
        else if (dob.equals("")){
            Toast.makeText(Risk_Activity.this, "Please select Dob",Toast.LENGTH_SHORT).show();
        }
        else if (gender.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select gender",Toast.LENGTH_SHORT).show();
        }
        else if (age.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select age",Toast.LENGTH_SHORT).show();
        }
        else if (marit.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select marital status",Toast.LENGTH_SHORT).show();
        }
        else if (invObj.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select investment object",Toast.LENGTH_SHORT).show();
        }
        else if (marketinv.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select market investment",Toast.LENGTH_SHORT).show();
        }
        else if (praposed.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select proposed investment amount",Toast.LENGTH_SHORT).show();
        }
        else if (preffered.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select preferred amount",Toast.LENGTH_SHORT).show();
        }
        else if (occupasion.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select occupation",Toast.LENGTH_SHORT).show();
        }
        else if (gross.equals("Select")){
            Toast.makeText(Risk_Activity.this, "Please select gross income",Toast.LENGTH_SHORT).show();
        }
        else if (primary.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select primary source",Toast.LENGTH_SHORT).show();
        }
        else if (seconadry.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select secondary source",Toast.LENGTH_SHORT).show();
        }
        else if (portfolio.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select portfolio",Toast.LENGTH_SHORT).show();
        }
        else if (invprogram.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select investment program",Toast.LENGTH_SHORT).show();
        }
        else if (invDecision.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select investment decision",Toast.LENGTH_SHORT).show();
        }
        else if (FinantialDecision.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select finantial decision",Toast.LENGTH_SHORT).show();
        }
        else if (attitudes.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select performance of investment",Toast.LENGTH_SHORT).show();
        }
        else if (emergency.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select emergency fund",Toast.LENGTH_SHORT).show();
        }
        else if (finantial.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select finantially support",Toast.LENGTH_SHORT).show();
        }
        else if (liability.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select liability",Toast.LENGTH_SHORT).show();
        }
        else if (emi.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select EMI",Toast.LENGTH_SHORT).show();
        }
        else if (experience.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select experience",Toast.LENGTH_SHORT).show();
        }
        else if (market.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select market product",Toast.LENGTH_SHORT).show();
        }
        else if (past.equals("select")){
            Toast.makeText(Risk_Activity.this, "Please select past product",Toast.LENGTH_SHORT).show();
        }

        else
        {
           // Arguments are passed in the order retrorisk declares them, with score last.
           // Reordering here would shift answers into the wrong parameters.
           retrorisk(name,mobile,email,pan,dob,gender,age,marit,invObj,marketinv,praposed,preffered,occupasion,gross,primary,seconadry
                   ,portfolio,invprogram,invDecision,FinantialDecision,attitudes,emergency,finantial,liability,emi,experience,market,past,
                   score);
        }
    }

    /**
     * Fires one asynchronous request and returns at once. The outcome is handled in the callbacks
     * below. The parameters shadow the fields of the same names, so the callbacks use these
     * values.
     */
    public void retrorisk(String name,String mobile,String email,String pan,String dob,String gender,String age,String marit,String invObj,
                          String marketinv,String praposed,String preffered,String occupasion,String gross,String primary,String seconadry,
                          String portfolio,String invprogram,String invDecision,String FinantialDecision,String attitudes,String emergency,String finantial,
                          String liability,String emi,String experience,String market,String past, String score){

        // Shown before enqueue so the non-cancellable dialog blocks further taps while the request
        // is in flight.
        progressDialog.show();
        // enqueue runs the call off the main thread, and Retrofit delivers the callbacks on the
        // main thread on Android, so they can update the UI directly.
        apiInterface.getRiskForm(name,mobile,email,pan,dob,gender,age,marit,invObj,marketinv,praposed,preffered,occupasion,gross,primary,seconadry
        ,portfolio,invprogram,invDecision,FinantialDecision,attitudes,emergency,finantial,liability,emi,experience,market,past,
                score).enqueue(new retrofit2.Callback<Login_model>() {
            @Override
            public void onResponse(Call<Login_model> call, Response<Login_model> response) {
                // Dismissed before the result is checked, so the dialog closes on both the success
                // and failure branches.
                progressDialog.dismiss();

                // Success is recognised only by the server message equalling "Request Submitted",
                // ignoring case. Any other message, or an error status with no body, is treated
                // as a failure.
                if (response.body() != null && response.body().error_msg.equalsIgnoreCase("Request Submitted")){

                    // Main_Activity is started without calling finish, so this form stays on the
                    // back stack beneath it.
                    Intent intent = new Intent(Risk_Activity.this, Main_Activity.class);
                    startActivity(intent);
                    Toast.makeText(Risk_Activity.this, "Your form has successfully submitted",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Reached for an error status with no body, or for any server message other
                    // than the success text.
                    Toast.makeText(Risk_Activity.this, "Something went wrong....",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Login_model> call, Throwable t) {
                // onFailure covers network errors and responses that could not be converted to
                // Login_model. No HTTP status is available here.
                call.cancel();
                progressDialog.dismiss();
                // Unlike the response branch, this message uses LENGTH_LONG and has no trailing
                // dots.
                Toast.makeText(Risk_Activity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvDob:
                // The picker opens on the calendar's current fields, and the shared date listener
                // receives the result.
                new DatePickerDialog(Risk_Activity.this, date, mycalender
                        .get(Calendar.YEAR), mycalender.get(Calendar.MONTH),
                        mycalender.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btnRiskSubmit:
                // Submission always goes through validate, so retrorisk is reached only when every
                // check passes.
                validate();
                break;

            case R.id.iv_kyc_back:
                // Closes the form without saving. Answers and score are lost.
                finish();
                break;
        }
    }
}
