package smart.money.fi.main_smartr_moeny.Util;

/**
 * Full URLs. Most end in "?" so query parameters can be appended directly. URL_LOGIN and
 * URL_OTP_VERIFY point to the same address.
 */
public class WebApi {

    public static final String URL_REGISTRATION = "https://www.api-host.example/phoneapi/register.php?";
    public static final String URL_LOGIN = "https://www.api-host.example/phoneapi/login.php?";
    /**
     * Unlike the others, this URL already carries a fixed query string, so appending more
     * parameters needs "&".
     */
    public static final String URL_OPENING = "https://www.api-host.example/phoneapi/openings.php?Designation=Business Analyst&Qualification=MBA&Vacancy=4&Skills=5&status=6&date=2018-01-29";
    public static final String URL_CONTACT_US = "https://www.api-host.example/phoneapi/contactus.php?";

    public static final String URL_FREE_TRIAL= "https://www.api-host.example/phoneapi/freetrial.php?";
    public static final String URL_RISK= "https://www.api-host.example/phoneapi/riskform.php?";
    public static final String URL_OTP_VERIFY = "https://www.api-host.example/phoneapi/login.php?";
    public static final String URL_Individual_Kyc = "https://www.api-host.example/phoneapi/kyc.php?";
public static final String URL_Nonindividual_Kyc = "https://www.api-host.example/phoneapi/nonkyc.php?";
    public static final String URL_Upload_Kyc = "https://www.api-host.example/phoneapi/uploadkyc.php?";
    public static final String PAYMENT_API = "https://www.api-host.example/phoneapi/payment.php?";

}
