/*
 * Checks the push path in both directions. An incoming data message becomes a notification whose
 * tap intent opens Main on the page its type names. A new push token is kept in the session and
 * later sent with a login to the stub server. The token test first writes the token where
 * firebase-iid keeps it, so FirebaseInstanceId returns it without any network call, then follows
 * the service the messaging service starts.
 */
package smart.money.fi.main_smartr_moeny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import smart.money.fi.main_smartr_moeny.Activity.Login_Activity;
import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.FCM.MyFirebaseInstanceIDService;
import smart.money.fi.main_smartr_moeny.FCM.MyFirebaseMessagingService;
import smart.money.fi.main_smartr_moeny.Util.SessionManager;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Result_Today;

/**
 * J24 push message, J25 push token.
 */
public class PushTest extends AppTest {

    @Test
    public void aDataMessagePostsANotificationThatOpensItsPage() {
        // The message carries only data fields, type and message, so the notification's text and
        // tap target come from the service's handling of those two values.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("123456789012@gcm.googleapis.com")
                .addData("type", "today").addData("message", "TATASTEEL BUY at 152.40").build());

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The test expects the notification under id 0 and its text to be the message field.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("TATASTEEL BUY at 152.40", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Main_Activity.class.getName(), tap.getComponent().getClassName());
        assertEquals("today", tap.getStringExtra("type"));
        // Building Main from the saved tap intent shows that the type extra picks the first page:
        // today leads to Fragment_Result_Today.
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class, tap).setup().get();
        settle();
        assertEquals(Fragment_Result_Today.class, main.getFragmentManager().findFragmentById(R.id.frame_layout).getClass());
    }

    @Test
    public void aNewTokenIsStoredAndSentWithTheLogin() throws Exception {
        // a phone runs the manifest's FirebaseInitProvider at start; Robolectric only when asked
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create("smart.money.fi.main_smartr_moeny.firebaseinitprovider");
        // The sender id is part of the preference key written below, so it comes from the same
        // resource the app is built with.
        String sender = RuntimeEnvironment.getApplication().getString(R.string.gcm_defaultSenderId);
        // the token as firebase-iid keeps it once the push server has issued it
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|" + sender + "|*", "{\"token\":\"push-token-42\",\"appVersion\":\"1\",\"timestamp\":"
                        + System.currentTimeMillis() + "}").commit();
        // Confirms that FirebaseInstanceId reads the seeded entry before anything else depends on
        // it.
        assertEquals("push-token-42", FirebaseInstanceId.getInstance().getToken());

        MyFirebaseMessagingService messaging = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // onNewToken starts MyFirebaseInstanceIDService. Robolectric only records that start, so
        // the service is built from the recorded intent and run with startCommand.
        messaging.onNewToken("push-token-42");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyFirebaseInstanceIDService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(MyFirebaseInstanceIDService.class, start).create().startCommand(0, 1);
        // Reading the token back through SessionManager shows that the service stored it.
        assertEquals("push-token-42", new SessionManager(RuntimeEnvironment.getApplication()).getFCM());

        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        type(login, R.id.et_login_email, "push@example.com");
        type(login, R.id.et_login_password, "pw");
        // The toast is awaited so that the login request has been answered before the stub's line
        // is read.
        toastAfter(() -> login.findViewById(R.id.bt_login_login).performClick());
        // The stub's login line ends with the device id, which must be the stored push token.
        assertTrue(lastPrinted("login.php: push@example.com").endsWith("device_id push-token-42"));
    }
}
