package smart.money.fi.main_smartr_moeny.Util;

import android.content.Context;
import android.widget.Toast;

public class Utility {
    /**
     * Always shown with LENGTH_LONG. Call it from the main thread.
     */
    public static void toastView(Context ctx , String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }
}
