/*
 * Binds Price records into a RecyclerView, one card per record showing a title and four period
 * prices, each with its own pay button. onCreateViewHolder inflates the card and the MyViewHolder
 * constructor looks up its views; onBindViewHolder then fills the text and wires the buttons. The
 * shared ctx field is captured by the holder constructor and later used by the click listeners, so
 * no click can be handled before at least one holder exists.
 */
package smart.money.fi.main_smartr_moeny.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import smart.money.fi.main_smartr_moeny.Activity.PayNowActivity;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.model.Price;

public class Adp_PricingRecyclerView extends RecyclerView.Adapter<Adp_PricingRecyclerView.MyViewHolder>{

    private List<Price> priceList;
    /**
     * Not set by the constructor; it is assigned from each new holder's view context, and the last
     * holder created wins.
     */
    Context ctx;
    /**
     * Fixed checkout addresses for the four billing periods, declared public so other classes can
     * read them.
     */
    public static final String URL_MONTHLY_PAY="http://www.checkout.example/pay/pay.php?amount=10000+GST&ser=Equity%20Cash&type=Monthly";
    public static final String URL_QUATERLY_PAY="http://www.checkout.example/pay/pay.php?amount=25000+GST&ser=Equity%20Cash&type=Quarterly";
    public static final String URL_HALF_PAY="http://www.checkout.example/pay/pay.php?amount=%2040000+GST&ser=Equity%20Cash&type=HalfYearly";
    public static final String URL_YEARLY_PAY="http://www.checkout.example/pay/pay.php?amount=75000+GST&ser=Equity%20Cash&type=Yearly";

    /**
     * Inner (non-static) class, so each holder can write the adapter's ctx field directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView title_tv,mon_price_tv,quat_price_tv,half_year_price_tv,year_price_tv;
        public Button mon_pay_bt,quat_pay_bt,half_pay_bt,year_pay_bt;

        public MyViewHolder(View view)
        {
            super(view);
            ctx=view.getContext();
            title_tv=(TextView)view.findViewById(R.id.tv_adprvprice_title);
            mon_price_tv=(TextView)view.findViewById(R.id.tv_adprvprice_mprice);
            quat_price_tv=(TextView)view.findViewById(R.id.tv_adprvprice_qprice);
            half_year_price_tv=(TextView)view.findViewById(R.id.tv_adprvprice_hyprice);
            year_price_tv=(TextView)view.findViewById(R.id.tv_adprvprice_yprice);

            mon_pay_bt=(Button) view.findViewById(R.id.bt_adprvprice_mpaynow);
            quat_pay_bt=(Button) view.findViewById(R.id.bt_adprvprice_qpaynow);
            half_pay_bt=(Button) view.findViewById(R.id.bt_adprvprice_hypaynow);
            year_pay_bt=(Button) view.findViewById(R.id.bt_adprvprice_ypaynow);
        }

    }

    public Adp_PricingRecyclerView(List<Price> priceList)
    {
        this.priceList=priceList;
    }


    @Override
    public Adp_PricingRecyclerView.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the RecyclerView's layout
        // params while leaving attachment to the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adp_pricing_rv, parent, false);

        return new Adp_PricingRecyclerView.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Price price=priceList.get(position);
        holder.title_tv.setText(price.getTitle());
        // Each price getter's value is followed by " GST"; a month price of "500" is shown as "500
        // GST".
        holder.mon_price_tv.setText(price.getMonth_price()+" GST");
        holder.quat_price_tv.setText(price.getQuat_price()+" GST");
        holder.half_year_price_tv.setText(price.getHalf_price()+" GST");
        holder.year_price_tv.setText(price.getYear_price()+" GST");


        // New listeners are set on every bind, replacing any left from the holder's previous
        // position.
        holder.mon_pay_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The Intent carries no extras, so PayNowActivity gets the same request whichever
                // of the four buttons was tapped.
                Intent i = new Intent(ctx,PayNowActivity.class);
                ctx.startActivity(i);

            }
        });

        holder.quat_pay_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(ctx,PayNowActivity.class);
                 ctx.startActivity(i);

            }
        });

        holder.half_pay_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(ctx,PayNowActivity.class);
                ctx.startActivity(i);

            }
        });

        holder.year_pay_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(ctx,PayNowActivity.class);
                ctx.startActivity(i);

            }
        });

    }


    @Override
    public int getItemCount() {
        // Item count follows the list given to the constructor; later changes to that list need a
        // notify call before they show.
        return priceList.size();
    }
}
