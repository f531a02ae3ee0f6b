/*
 * Gson shape of the services feed: a list under the key "responce", each entry holding an id and a
 * service name.
 */
package smart.money.fi.main_smartr_moeny.Retro_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Services_model {
    @SerializedName("responce")
    public ArrayList<service> serve = new ArrayList<>();


    public static class service {

        @SerializedName("id")
        public String id;

        @SerializedName("service_name")
        public String service_name;


    }
}
