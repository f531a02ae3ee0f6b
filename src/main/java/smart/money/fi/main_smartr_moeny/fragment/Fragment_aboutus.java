/*
 * Fills an about page made of four WebViews, each given one fixed HTML paragraph with justified
 * alignment. Each block of onCreateView follows the same steps: build the HTML string, load it
 * inline, add a long-click listener that consumes the press, then turn long-clicking off. The
 * content comes from string literals rather than the network. The listener-then-flag order matters
 * because setting the listener turns long-clicking back on.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import smart.money.fi.main_smartr_moeny.R;

/**
 * ctx is set only through the one-argument constructor; the no-argument one is for the system's
 * recreation. The view holds four WebViews, each filled with one static paragraph.
 */
@SuppressLint("ValidFragment")
public class Fragment_aboutus extends Fragment {

    Context ctx;
    /**
     * Null until onCreateView looks them up in the inflated layout.
     */
    WebView web1,web2,web3,web4;
    public Fragment_aboutus() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_aboutus(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_about, container, false);

        web1 = (WebView) v.findViewById(R.id.web1);
        web2=(WebView)v.findViewById(R.id.web2);
        web3 = (WebView) v.findViewById(R.id.web3);
        web4=(WebView)v.findViewById(R.id.web4);



        // A complete HTML document is built so the WebView can render it as-is, with the paragraph
        // justified.
        String text = "<html><body>"
                + "<p align=\"justify\">"
                +"Northwind Advisory Group is an Investment Advisory having a team consists of highly " +
                "qualified analysts who are skilled and impeccable in their analysis. These analysts, using their " +
                "experience and latest software tools, are able to predict the movements in share market on time and " +
                "with high accuracy. Please click here for Advisory Ranking: As a result, using our tips, our clients "+
                 "gain the most out of the share market. We provides recommendations for Stocks - Cash and F  O traded in NSE BSE, "+
                "Commodities including Bullions, Metals, Energy and Agro-commodities traded in MCX, NCDEX." +
                " We also provide daily and weekly reports having overview of commodity market which helps the " +
                "investors to understand the trends of the market and helps in taking wise decisions."
                + "</p>"
                + "</body></html>";
        // The markup is handed over as data rather than loaded from a URL.
        web1.loadData(text, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");
        // Returning true marks the long press as handled, so the WebView's own long-press
        // handling, such as starting text selection, does not run.
        web1.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                return true;

            }
        });
        // Must come after setOnLongClickListener, which makes the view long-clickable again; in
        // the reverse order long-clicking would stay on.
        web1.setLongClickable(false);


        // Same steps as the first block, for the second WebView.
        String text2 = "<html><body>"
                + "<p align=\"justify\">"
                +"Boost the profit generating skills of the customers in a speedily globalizing atmosphere and " +
                "deliver advanced and sustainable services."
                + "</p>"
                + "</body></html>";
        web2.loadData(text2, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");
        web2.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                return true;

            }
        });
        // Again placed after the listener so the flag is not reset.
        web2.setLongClickable(false);


        // Third paragraph, loaded and locked the same way.
        String text3 = "<html><body>"
                + "<p align=\"justify\">"
                +"To be a nationally and globally valued company that deliver the most excellent financial " +
                "solutions, employing state-of-the-art technology and by the most intelligent mind."
                + "</p>"
                + "</body></html>";
        web3.loadData(text3, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");
        web3.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                return true;

            }
        });
        // Same ordering rule as above.
        web3.setLongClickable(false);


        // Fourth paragraph, built and loaded like the others.
        String text4 = "<html><body>"
                + "<p align=\"justify\">"
                +"Northwind Advisory Group is an Investment Advisory which basically provides " +
                "recommendations for Stocks - Cash and F & O traded in NSE & BSE, Commodities" +
                " including Bullions, Metals, Energy and Agro-commodities traded in MCX, NCDEX."
                + "</p>"
                + "</body></html>";
        web4.loadData(text4, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");
        web4.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                return true;

            }
        });
        // Same ordering rule as above.
        web4.setLongClickable(false);

        // Returned unattached; the framework attaches it.
        return v;
    }
}
