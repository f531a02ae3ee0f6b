package smart.money.fi.main_smartr_moeny.NetworkManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import smart.money.fi.main_smartr_moeny.Util.WebApi;

/**
 * One Retrofit client for the whole app, built on WebApi's base address and decoding JSON with
 * Gson.
 */
public class APIClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(WebApi.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
