package smart.money.fi.main_smartr_moeny.Util;

import android.content.Context;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list pages' reply handling: a reply without a body, or a failed request, gets its toast;
 * a body is handed to show.
 */
public abstract class ListCallback<T> implements Callback<T> {

    Context ctx;

    public ListCallback(Context ctx) {
        this.ctx = ctx;
    }

    public abstract void show(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.body() == null) {
            Toast.makeText(ctx, "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            show(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Toast.makeText(ctx, "Internet Connection Failed..", Toast.LENGTH_LONG).show();
    }
}
