package smart.money.fi.main_smartr_moeny.FCM;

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
}
