/*
 * Turns each incoming FCM data message into a system notification that opens Main_Activity, and
 * hands token changes to MyFirebaseInstanceIDService for storage. Only the data map is read, under
 * the keys "type" and "message". onMessageReceived stores "type" in a field before calling
 * sendNotification, which reads that field back, so the two steps must stay in that order.
 */
package smart.money.fi.main_smartr_moeny.FCM;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import smart.money.fi.main_smartr_moeny.Activity.Main_Activity;
import smart.money.fi.main_smartr_moeny.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private Intent intent;
    /**
     * Shared between onMessageReceived and sendNotification; a payload without "type" leaves it
     * null, and that null becomes the extra Main_Activity receives.
     */
    String type = "",message="";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        type = remoteMessage.getData().get("type");
        sendNotification(remoteMessage.getData().get("message"));

    }

    /**
     * The library hands each new token here; MyFirebaseInstanceIDService stores it.
     */
    @Override
    public void onNewToken(String token) {
        startService(new Intent(this, MyFirebaseInstanceIDService.class));
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, Main_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type",type);


        // Combined with NEW_TASK, this lets the launch start a fresh task rather than bring an
        // existing one forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so tapping an older notification also delivers the newest "type".
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.smartyy);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.smartyy)
                .setContentTitle("Smart Money")
                .setContentText(messageBody)
                .setColor(getResources().getColor(R.color.colordarkgreen_light))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(messageBody))
                .setLargeIcon(icon)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed ID 0 makes each new notification replace the one still shown instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

}
