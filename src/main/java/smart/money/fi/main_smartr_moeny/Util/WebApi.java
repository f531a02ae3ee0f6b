/*
 * Full endpoint URLs, each built by joining BASE_URL with a script name.
 */
package smart.money.fi.main_smartr_moeny.Util;

public class WebApi {

    /**
     * The backend's address. The system property "smartmoney.api" points it elsewhere, for
     * example at the stub server on this machine.
     */
    public static final String BASE_URL = System.getProperty("smartmoney.api", "https://www.api-host.example/phoneapi/");

    /**
     * These joins run once, when the class loads, so the system property must be set before WebApi
     * is first used; the trailing "?" leaves room for a query string.
     */
    public static final String URL_REGISTRATION = BASE_URL + "register.php?";
    public static final String URL_LOGIN = BASE_URL + "login.php?";
    /**
     * The whole query is fixed inside the constant, so callers use it as it stands.
     */
    public static final String URL_OPENING = BASE_URL + "openings.php?Designation=Business Analyst&Qualification=MBA&Vacancy=4&Skills=5&status=6&date=2018-01-29";
    public static final String URL_CONTACT_US = BASE_URL + "contactus.php?";

    public static final String URL_FREE_TRIAL= BASE_URL + "freetrial.php?";
    public static final String URL_RISK= BASE_URL + "riskform.php?";
    /**
     * Same address as URL_LOGIN.
     */
    public static final String URL_OTP_VERIFY = BASE_URL + "login.php?";
    public static final String URL_Individual_Kyc = BASE_URL + "kyc.php?";
public static final String URL_Nonindividual_Kyc = BASE_URL + "nonkyc.php?";
    public static final String URL_Upload_Kyc = BASE_URL + "uploadkyc.php?";
    public static final String PAYMENT_API = BASE_URL + "payment.php?";
    /**
     * Ends without "?", unlike the others.
     */
    public static final String URL_PAST_PERFORMANCE = BASE_URL + "pastperformance.php";

}
