package smart.money.fi.main_smartr_moeny.FCM;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import smart.money.fi.main_smartr_moeny.Util.SessionManager;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    SessionManager sd;


    @Override
    public void onTokenRefresh() {
        sd = new SessionManager(getApplicationContext());

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Stored under the literal key "KEY_FCM"; SessionManager.getFCM() returns "fcm" until this
        // has run at least once.
        sd.setFCM(refreshedToken);
    }

    /**
     * firebase-iid 21 no longer calls onTokenRefresh itself: starting this service does, as
     * MyFirebaseMessagingService.onNewToken does for each new token.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
