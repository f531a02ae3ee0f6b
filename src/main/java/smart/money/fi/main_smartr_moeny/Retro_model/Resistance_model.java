/*
 * Gson fills this model from the reply's JSON. The keys named in @SerializedName map onto the
 * fields, and with no setters the values come only from parsing.
 */
package smart.money.fi.main_smartr_moeny.Retro_model;

import com.google.gson.annotations.SerializedName;

/**
 * One resistance / support row: levels s1 to s4, its date and a description.
 */
public class Resistance_model {
    @SerializedName("s1")
    String s1;

    @SerializedName("s2")
    String s2;

    @SerializedName("s3")
    String s3;

    @SerializedName("s4")
    String s4;

    @SerializedName("date")
    String date;

    /**
     * The annotation has to match the reply's key spelling exactly, or the field stays null.
     */
    @SerializedName("discription")
    String discription;

    public String getS1() {
        return s1;
    }

    public String getS2() {
        return s2;
    }

    public String getS3() {
        return s3;
    }

    public String getS4() {
        return s4;
    }

    public String getDate() {
        return date;
    }

    public String getDiscription() {
        return discription;
    }
}
