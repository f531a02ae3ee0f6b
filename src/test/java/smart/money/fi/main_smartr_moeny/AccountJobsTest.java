package smart.money.fi.main_smartr_moeny;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import smart.money.fi.main_smartr_moeny.Activity.Login_Activity;
import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.Activity.Splash_Activity;
import smart.money.fi.main_smartr_moeny.Util.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void splashOpensLoginAfterThreeSecondsThenMainOnceLoggedIn() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Login_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        new SessionManager(RuntimeEnvironment.getApplication()).setLOGIN_STATUS("true");
        splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main_Activity.class.getName(), next.getComponent().getClassName());
    }
}
