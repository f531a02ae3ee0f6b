/*
 * Stores the running application in a static field during onCreate, so getInstance gives null
 * before that; setConnectivityListener replaces the single listener held statically by
 * ConnectionDetector.
 */
package smart.money.fi.main_smartr_moeny.Util;

import android.support.multidex.MultiDexApplication;

public class MyApplication  extends MultiDexApplication{

    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;

    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectionDetector.ConnectivityReceiverListener listener) {
        ConnectionDetector.connectivityReceiverListener = listener;
    }
}
