package smart.money.fi.main_smartr_moeny.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIClient;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Today_model;
import smart.money.fi.main_smartr_moeny.adapter.Result_Today_Adapter;

/**
 * Today's calls from getToday, one row each.
 */
public class Fragment_Result_Today extends Fragment {

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        listView = (ListView) v.findViewById(R.id.lv_fragment_list);
        APIClient.getClient().create(APIInterface.class).getToday().enqueue(new Callback<Today_model>() {
            @Override
            public void onResponse(Call<Today_model> call, Response<Today_model> response) {
                if (response.body() == null) {
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                } else {
                    listView.setAdapter(new Result_Today_Adapter(getActivity(), response.body().todayview));
                }
            }

            @Override
            public void onFailure(Call<Today_model> call, Throwable t) {
                Toast.makeText(getActivity(), "Internet Connection Failed..", Toast.LENGTH_LONG).show();
            }
        });
        return v;
    }
}
