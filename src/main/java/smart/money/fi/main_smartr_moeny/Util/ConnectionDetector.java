package smart.money.fi.main_smartr_moeny.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connection check the screens use.
 */
public class ConnectionDetector {

   /**
    * Set through MyApplication.setConnectivityListener.
    */
   public static ConnectivityReceiverListener connectivityReceiverListener;

   private Context _context;

   public ConnectionDetector(Context context) {
       this._context = context;
   }

   /**
    * True if the mobile or the Wi-Fi network is connected or still connecting. Any other network
    * type counts as offline.
    */
   public boolean isConnectingToInternet() {
       ConnectivityManager connectivity =
               (ConnectivityManager) _context
                       .getSystemService(Context.CONNECTIVITY_SERVICE);
       // getNetworkInfo gives null when the device lacks that network type, hence the null checks
       // below.
       NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
       NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

       if (mobile != null && mobile.isConnectedOrConnecting()) {
           return true;
       } else if (wifi != null && wifi.isConnectedOrConnecting()) {
           return true;
       } else
           return false;
   }

   public boolean isConnectingToInternetOffline() {
       ConnectivityManager obj_connection_manager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
       NetworkInfo obj_network_info = obj_connection_manager.getActiveNetworkInfo();
       if (obj_network_info != null) {
           if (obj_network_info.isConnected()) {
           }
       }
       return false;
   }

   public boolean isConnected() {
       return isConnectingToInternet();
   }

   public interface ConnectivityReceiverListener {
   }
}
