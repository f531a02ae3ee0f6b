/*
 * Common reply of every form POST; any of these keys missing from the JSON leaves its field null.
 */
package smart.money.fi.main_smartr_moeny.Retro_model;

import com.google.gson.annotations.SerializedName;

public class Login_model {
    @SerializedName("userid")
    public String userid;

    @SerializedName("error_msg")
    public String error_msg;

    @SerializedName("msg")
    public String msg;





}
