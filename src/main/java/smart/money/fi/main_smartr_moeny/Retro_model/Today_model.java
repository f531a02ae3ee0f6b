/*
 * Gson shape of today's feed: a "data" list whose entries map "name" onto stock and "t" onto time.
 */
package smart.money.fi.main_smartr_moeny.Retro_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Today_model {
    @SerializedName("data")
    public ArrayList<today> todayview = new ArrayList<>();

    public static class today{
        @SerializedName("price")
        public String price;

        @SerializedName("name")
        public String stock;

        @SerializedName("t")
        public String time;
    }
}
