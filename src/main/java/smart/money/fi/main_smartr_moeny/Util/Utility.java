package smart.money.fi.main_smartr_moeny.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

public class Utility {

    public static final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    /**
     * Always shown with LENGTH_LONG. Call it from the main thread.
     */
    public static void toastView(Context ctx , String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The forms' "Please Wait..!" dialog, not cancelable so a pending request cannot be sent again.
     */
    public static ProgressDialog pleaseWait(Context ctx) {
        ProgressDialog pd = new ProgressDialog(ctx);
        pd.setCancelable(false);
        pd.setMessage("Please Wait..!");
        return pd;
    }

    /**
     * Checks the fields in order, as the login form does: the first one that is empty, or that is
     * an email or mobile field with a bad value, gets its error and the check stops there.
     */
    public static boolean validate(EditText... fields) {
        for (EditText et : fields) {
            String text = et.getText().toString().trim();
            String hint = String.valueOf(et.getHint());
            if (text.equals("")) {
                et.setError("Enter " + hint);
                return false;
            } else if (hint.toLowerCase().contains("email") && !text.matches(emailPattern)) {
                et.setError("Enter valid email");
                return false;
            } else if (hint.toLowerCase().contains("mobile") && !text.matches("[0-9]{10}")) {
                et.setError("Enter 10 digit mobile no");
                return false;
            }
        }
        return true;
    }
}
