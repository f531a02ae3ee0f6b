/*
 * Drives the account screens end to end under Robolectric. Each test builds activities, types into
 * fields, clicks buttons, then checks started intents, toasts, field errors, dialogs and
 * SessionManager values. The server side is observed through lines the backend stub prints, read
 * back with lastPrinted. register and login are reused as setup steps, so the later tests depend
 * on sign-up and the OTP hand-off working first.
 */
package smart.money.fi.main_smartr_moeny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.Random;

import smart.money.fi.main_smartr_moeny.Activity.Forgot;
import smart.money.fi.main_smartr_moeny.Activity.Login_Activity;
import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.Activity.OtpVerifyActivity;
import smart.money.fi.main_smartr_moeny.Activity.Register_Activity;
import smart.money.fi.main_smartr_moeny.Activity.Splash_Activity;
import smart.money.fi.main_smartr_moeny.Util.SessionManager;

/**
 * J1 start, J2 log in, J3 sign up, J4 forgot password, J5 OTP, J7 log out.
 */
public class AccountJobsTest extends AppTest {

    SessionManager sd;
    /**
     * Gives a 10-digit number from 9000000000 to 9999999998, so every test instance registers a
     * fresh user. For example, nextInt returning 123 gives "9000000123".
     */
    String mobile = String.valueOf(9000000000L + new Random().nextInt(999999999));
    /**
     * Derived from the mobile, so the email is as unique as the number.
     */
    String email = "U" + mobile + "@Mail-2.example.co.in";

    @Before
    public void session() {
        // Runs before each test, so the FCM token is already stored when register and login read
        // it.
        sd = new SessionManager(RuntimeEnvironment.getApplication());
        // The token embeds the mobile, which lets later assertions tie a printed device id to this
        // user.
        sd.setFCM("token-" + mobile);
    }

    /**
     * Registers through the real UI: the sign-up link on Login, six fields, then submit. It fails
     * unless the success toast appears and the stub's line for this email carries the stored
     * device token.
     */
    void register(String password) throws InterruptedException {
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        login.findViewById(R.id.tv_login_signup).performClick();
        // Takes the intent the Login screen just started, so the next activity can be built from
        // it.
        Intent open = next(login);
        assertEquals(Register_Activity.class.getName(), open.getComponent().getClassName());
        Register_Activity r = Robolectric.buildActivity(Register_Activity.class, open).setup().get();
        type(r, R.id.et_register_fname, "Asha");
        type(r, R.id.et_register_lname, "Rao");
        type(r, R.id.et_register_email, email);
        type(r, R.id.et_register_mobile, mobile);
        type(r, R.id.et_register_city, "Pune");
        type(r, R.id.et_register_password, password);
        assertEquals("Registered successfully", toastAfter(() -> r.findViewById(R.id.bt_register_submit).performClick()));
        assertTrue(lastPrinted(email).contains("device token-" + mobile));
    }

    /** Logs in and answers the OTP screen that opens; returns it with the code the stub sent. */
    OtpVerifyActivity login(String password) throws InterruptedException {
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        type(login, R.id.et_login_email, email);
        type(login, R.id.et_login_password, password);
        login.findViewById(R.id.bt_login_login).performClick();
        // The login reply is asynchronous, so this waits until an activity has been started. The
        // peek leaves the intent in place for next() to read.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent open = next(login);
        assertEquals(OtpVerifyActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(OtpVerifyActivity.class, open).setup().get();
    }

    /**
     * Reads the latest stub SMS line for this mobile and takes its last four characters as the
     * code. For example, a line ending in "4821" gives "4821".
     */
    String sentOtp() {
        String sms = lastPrinted("SMS to " + mobile);
        return sms.substring(sms.length() - 4);
    }

    @Test
    public void splashOpensLoginAfterThreeSecondsThenMainOnceLoggedIn() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Login_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With the session flag set to "true", the same delay leads to Main instead.
        sd.setLOGIN_STATUS("true");
        splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Main_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpThenLogInWithOtpThenLogOut() throws Exception {
        register("secret1");
        OtpVerifyActivity otp = login("secret1");
        // The login request must carry the stored FCM token as device_id.
        assertTrue(lastPrinted("login.php: " + email).endsWith("device_id token-" + mobile));

        // Submitting with an empty field must be rejected before any request.
        otp.findViewById(R.id.btnOtpSubmit).performClick();
        assertEquals("Please enter otp", ShadowToast.getTextOfLatestToast());
        // Picks a code that is sure to differ from the one sent. If the real code is "0000",
        // "1111" is typed, and otherwise "0000".
        type(otp, R.id.etOtp, "0000".equals(sentOtp()) ? "1111" : "0000");
        assertEquals("Invalid otp", toastAfter(() -> otp.findViewById(R.id.btnOtpSubmit).performClick()));

        // The first code is captured before resending. The submit after resend uses the newer code
        // read from the later SMS line.
        String first = sentOtp();
        assertEquals("otp send successfully", toastAfter(() -> otp.findViewById(R.id.btnresesnd).performClick()));
        type(otp, R.id.etOtp, sentOtp());
        assertEquals("otp verify successfully", toastAfter(() -> otp.findViewById(R.id.btnOtpSubmit).performClick()));
        // A verified OTP is what sets the session flag and opens Main.
        assertEquals("true", sd.getLOGIN_STATUS());
        assertEquals(Main_Activity.class.getName(), next(otp).getComponent().getClassName());
        assertNotNull(first);

        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // The first logout goes through the popup menu on iv_main_contextmenu.
        main.findViewById(R.id.iv_main_contextmenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        logout(main, () -> shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.popup_logout)));

        sd.setLOGIN_STATUS("true");
        Main_Activity again = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // The second logout uses the options menu item with the same id, so both paths are
        // covered.
        logout(again, () -> shadowOf(again).clickMenuItem(R.id.popup_logout));
    }

    /** Logs out with the tap, which ends the process after starting Login: the test host refuses that exit. */
    void logout(Main_Activity main, Runnable tap) {
        // Turns System.exit into a SecurityException so the test process survives the logout.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Left empty so every other permission check passes, including the later reset to
            // null.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            tap.run();
        } catch (SecurityException exit) {
            // Logout must exit with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restores the default in finally, so later tests are not blocked from exiting even if
            // tap throws something else.
            System.setSecurityManager(null);
        }
        // After logout, the login flag is "false" but the FCM token is kept, and Login has been
        // started before the exit.
        assertEquals("false", sd.getLOGIN_STATUS());
        assertEquals("token-" + mobile, sd.getFCM());
        assertEquals(Login_Activity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void loginChecksFieldsConnectionAndPassword() throws Exception {
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        EditText emailField = login.findViewById(R.id.et_login_email);
        EditText password = login.findViewById(R.id.et_login_password);
        login.findViewById(R.id.bt_login_login).performClick();
        assertEquals("Enter correct Email", emailField.getError());
        type(login, R.id.et_login_email, "not-an-email");
        login.findViewById(R.id.bt_login_login).performClick();
        assertEquals("Enter valid email ", emailField.getError());
        type(login, R.id.et_login_email, email);
        login.findViewById(R.id.bt_login_login).performClick();
        assertEquals("Enter password", password.getError());

        type(login, R.id.et_login_password, "wrong");
        assertEquals("User name password not matched", toastAfter(() -> login.findViewById(R.id.bt_login_login).performClick()));

        // The mobile network is marked disconnected and the Wi-Fi entry is removed. This makes the
        // app's connectivity check fail, so the click ends with the no-connection toast.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, down);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        login.findViewById(R.id.bt_login_login).performClick();
        assertEquals("Please check your internet connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() throws Exception {
        register("old-pass");
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        login.findViewById(R.id.tvForgot).performClick();
        Intent open = next(login);
        assertEquals(Forgot.class.getName(), open.getComponent().getClassName());
        Forgot forgot = Robolectric.buildActivity(Forgot.class, open).setup().get();

        // Five digits trigger the ten-digit error on the mobile field.
        type(forgot, R.id.et_forgot_mobile, "12345");
        forgot.findViewById(R.id.bt_forgot_send).performClick();
        assertEquals("Enter 10 digit mobile no", ((EditText) forgot.findViewById(R.id.et_forgot_mobile)).getError());
        type(forgot, R.id.et_forgot_mobile, mobile);
        assertEquals("OTP sent to your mobile", toastAfter(() -> forgot.findViewById(R.id.bt_forgot_send).performClick()));

        type(forgot, R.id.et_forgot_otp, sentOtp());
        type(forgot, R.id.et_forgot_password, "new-pass");
        assertEquals("Password changed", toastAfter(() -> forgot.findViewById(R.id.bt_forgot_submit).performClick()));
        // Submitting the same OTP a second time must fail, so a code works only once.
        assertEquals("Invalid otp", toastAfter(() -> forgot.findViewById(R.id.bt_forgot_submit).performClick()));

        // Reaching the OTP screen with the new password proves the change took effect.
        login("new-pass");
    }

    @Test
    public void otpBackAsksToExitAndServerErrorsGetAToast() throws Exception {
        // Built without an intent. Back must open a confirm dialog instead of closing the screen.
        OtpVerifyActivity otp = Robolectric.buildActivity(OtpVerifyActivity.class).setup().get();
        otp.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to close ?", shadowOf(dialog).getMessage());

        // After serverError, both submit and resend must end with the generic error toast.
        serverError(otp);
        type(otp, R.id.etOtp, "1234");
        assertEquals("Something went wrong", toastAfter(() -> otp.findViewById(R.id.btnOtpSubmit).performClick()));
        assertEquals("Something went wrong", toastAfter(() -> otp.findViewById(R.id.btnresesnd).performClick()));
    }
}
