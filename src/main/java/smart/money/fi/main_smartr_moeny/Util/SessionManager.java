/*
 * Wraps the private "sessionmanager" preferences file, writing through one editor and committing
 * synchronously after each change. The getters for id, FCM token, mobile and login status read
 * string-literal keys such as "KEY_FCM", and the like-named constants serve only as their
 * defaults, so an unset value comes back as the constant's text rather than null.
 */
package smart.money.fi.main_smartr_moeny.Util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import smart.money.fi.main_smartr_moeny.Activity.Login_Activity;

public class SessionManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context ctx;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String LOGIN_STATUS = "false";


    private static final String PREF_NAME = "sessionmanager";
    private static final String IS_LOGIN = "IsLoggedIn";
    public static final String KEY_PAGE = "page";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_Otp = "otp";
    private static final String KEY_Mobile = "mobile";
    private static final String KEY_FCM = "fcm";
    private static final String KEY_ID = "id";


    public SessionManager(Context ctx) {
        this.ctx = ctx;

        pref = ctx.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setKEY_ID(String id) {
        editor.putString("KEY_ID", id);
        editor.commit();
    }

    /**
     * Before setKEY_ID has run, this returns "id", the text of KEY_ID.
     */
    public String getKEY_ID() {
        return pref.getString("KEY_ID", KEY_ID);
    }

    /**
     * The user id lands under "userid", so getData(KEY_USER_ID) reads it back, and isLoggedIn
     * stays true until the file is cleared.
     */
    public void createLoginSession(String user_id) {


        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_USER_ID, user_id);

        editor.commit();

    }

    /**
     * getData reads the value back and gives null for an unknown key.
     */
    public void setData(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }


    public String getFCM() {
        return pref.getString("KEY_FCM", KEY_FCM);
    }

    public void setFCM(String token) {
        editor.putString("KEY_FCM", token);
        editor.commit();
    }


    /**
     * The clear wipes every key, the stored FCM token included, before the login screen opens.
     */
    public void logoutUser() {
        editor.clear();
        editor.commit();
        Intent intent = new Intent(ctx, Login_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is required when ctx is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        ctx.startActivity(intent);
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public String getData(String key) {
        return pref.getString(key, null);
    }


    public void clear() {
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    public void setLOGIN_STATUS(String data) {
        editor.putString("LOGIN_STATUS", data);
        editor.commit();
    }

    /**
     * Returns the string "false" when never set; this value is separate from the boolean that
     * isLoggedIn reads.
     */
    public String getLOGIN_STATUS() {
        return pref.getString("LOGIN_STATUS", LOGIN_STATUS);
    }

    public String getMobile() {

        // When unset, this yields "mobile".
        return pref.getString("KEY_MOBILE", KEY_Mobile);
    }

    public void setMobile(String mobile) {
        editor.putString("KEY_MOBILE", mobile);

        editor.commit();

    }

}
