package smart.money.fi.main_smartr_moeny.Util;

import android.content.Context;

/**
 * The connection check the tab screens use. It counts a network as connected exactly as
 * ConnectionDetector_1 does.
 */
public class ConnectionDetector extends ConnectionDetector_1 {

    /**
     * Set through MyApplication.setConnectivityListener.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public ConnectionDetector(Context context) {
        super(context);
    }

    public boolean isConnected() {
        return isConnectingToInternet();
    }

    public interface ConnectivityReceiverListener {
    }
}
