/*
 * Displays one fixed legal text chosen by the "type" string extra of the starting intent. The
 * values "privacy", "refund", "term" and "dis" each set the title text and load between two and
 * four justified HTML paragraphs into web1 to web4, in that order. Every WebView a branch fills
 * gets a long-click listener that consumes the event and is marked not long-clickable. Only the
 * "term" branch also fills textterm with a colored site name that opens in a browser when tapped.
 * Any other value skips every branch, and in all cases the back icon finishes the activity.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import smart.money.fi.main_smartr_moeny.R;

/**
 * State lives only in the view fields looked up in onCreate; nothing is saved or restored, so a
 * recreated activity rebuilds the whole screen from the same intent extra.
 */
public class TextViewActivity extends AppCompatActivity {
    /**
     * Filled in order as needed: "privacy" and "dis" use web1 to web3, "refund" uses web1 and
     * web2, and "term" uses all four; any WebView a branch skips keeps whatever the layout gives
     * it.
     */
    WebView web1,web2,web3,web4;
    /**
     * textterm is written only in the "term" branch, while title_tv gets a fixed title in each of
     * the four known branches.
     */
    TextView title_tv,textterm;
    ImageView back_iv;
    Context ctx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_view);
        ctx=this;

        // All lookups must come after setContentView, because findViewById searches the layout
        // that call inflated.
        title_tv=(TextView)findViewById(R.id.tv_textview_title);
        textterm=(TextView)findViewById(R.id.tv_text_term);
        back_iv=(ImageView)findViewById(R.id.iv_textview_back);

        web1=(WebView)findViewById(R.id.web1);
        web2=(WebView)findViewById(R.id.web2);
        web3=(WebView)findViewById(R.id.web3);
        web4=(WebView)findViewById(R.id.web4);

        // The extra picks the branch below; values are compared with String.equals, so matching is
        // exact and case-sensitive, and a value such as "Privacy" matches nothing and leaves the
        // title and WebViews as the layout defines them.
        String type=getIntent().getStringExtra("type");

        // Privacy branch: three paragraphs go to web1, web2 and web3, and web4 stays untouched.
        if(type.equals("privacy")){

            title_tv.setText("Privacy Policy");

            // The header opens html, body and a justified paragraph, and each paragraph string
            // ends by closing those three tags, so header plus paragraph forms one complete
            // document; every branch repeats this same header for each WebView.
            String header1="<html><body><p align=\"justify\">";
            String paragraph1="Company is not responsible for any errors, omissions or " +
                    "representations on any of our pages or on any links that lead out from our Site. " +
                    "Company does not endorse in anyway any advertisers on our web pages. Please verify" +
                    " the veracity of all information on your own before undertaking any alliance, " +
                    "dealing or transaction with any of them." + "</p></body></html>";
            // Each header, paragraph and html variable is declared inside its branch, which is why
            // the same names can repeat in every branch without clashing.
            String html1 = header1 + paragraph1;

            // loadData renders the string itself as a text/html document with no base URL, so the
            // page is built entirely from the literals above.
            web1.loadData(html1, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            // consuming long clicks keeps the text from being selected
            web1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // Together with the consuming listener above, turning off long-clickable keeps a long
            // press from doing anything on this view; the same pair is applied to every WebView
            // that receives text.
            web1.setLongClickable(false);


            // Second privacy paragraph, built the same way and shown in web2.
            String header2="<html><body><p align=\"justify\">";
            String paragraph2="The Stock Tips and Commodity Tips, views, blogs, comments etc." +
                    " made by the users and placed on the Site are their own independent views and " +
                    "Company, its owners, management, share holders and employees are in no way linked " +
                    "to these users, or have a vested or beneficial interest in any of the user's tips etc." +
                            "</p></body></html>";
            String html2 = header2 + paragraph2;

            web2.loadData(html2, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web2.setLongClickable(false);


            // Third and last privacy paragraph, shown in web3.
            String header3="<html><body><p align=\"justify\">";
            String paragraph3="Part of Site contains information provided by other parties. " +
                    "Kindly note that those parties will themselves be responsible for the information provided in " +
                    "terms of quality, completeness and legal validity. " +
                    "Company and Site does not in any way endorses the content provided by third parties." +
                    "</p></body></html>";
            String html3= header3+paragraph3;

            web3.loadData(html3, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web3.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web3.setLongClickable(false);
        }
        else if(type.equals("refund")){

            // Refund branch fills only web1 and web2, so web3 and web4 keep their layout state.
            title_tv.setText("Refund Policy");

            String header1="<html><body><p align=\"justify\">";
            String paragraph1="The information given here in should be treated as only factor, " +
                    "while making investment decision. The report does not provide individually tailor-made " +
                    "investment advice. Acme-Analyst recommends that investors should independently " +
                    "evaluate particular investments and strategies, and encourages investors to seek " +
                    "advice of a financial adviser. Acme-Analyst shall not be responsible for any transaction " +
                    "conducted based on the information given in this report, which is in violation of rules " +
                    "and regulations of NSE and BSE"
                    + "</p></body></html>";
            String html1 = header1 + paragraph1;

            // Same loading call and arguments as every other WebView here; changing the MIME type
            // or encoding argument means changing it at each of these calls.
            web1.loadData(html1, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web1.setLongClickable(false);


            // Second refund paragraph; several of its sentences also appear word for word in the
            // disclaimer branch, so edits to that shared wording may need to be made in both
            // places.
            String header2="<html><body><p align=\"justify\">";
            String paragraph2="We, however, do not vouch for the accuracy or the completeness" +
                    " thereof. We are not responsible for any loss incurred whatsoever for any " +
                    "financial profits or loss which may arise from the recommendations above. " +
                    "Acme-Analyst does not purport to be an invitation or an offer to buy or sell" +
                    " any financial instrument. " +
                    "Our Clients (Paid or Unpaid), any third party or anyone else have no rights to " +
                    "forward or share our calls or SMS or Report or Any Information Provided by us to/with " +
                    "anyone directly or indirectly by them. If found so then Serious Legal Actions and proceedings " +
                    "can be taken for violation of the policy."
                    + "</p></body></html>";
            String html2 = header2 + paragraph2;

            web2.loadData(html2, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web2.setLongClickable(false);

        }
        else if(type.equals("term")){

            // Terms branch is the only one that fills all four WebViews and the only one that sets
            // textterm and a click listener on it.
            title_tv.setText("Terms Condition");

            // Html.fromHtml turns the font tag into a colored span, so only the site name shows
            // blue; this is styled text, not a link, and taps are handled by the listener below.
            textterm.setText(Html.fromHtml("Website Portal : <font color='#0000FF'>www.acmeadvisory.example.</font>"));
            textterm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An implicit ACTION_VIEW intent with the BROWSABLE category lets the system
                    // choose an app that can open web addresses, such as a browser.
                    Intent i=new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    // The opened address is a separate literal from the text shown above, so
                    // changing one does not update the other.
                    i.setData(Uri.parse("http://www.acmeadvisory.example"));
                    startActivity(i);

                }
            });

            // First terms paragraph, loaded into web1.
            String header1="<html><body><p align=\"justify\">";
            // Inside HTML the "\n\n" sequences count as whitespace, so these sections, like those
            // in the other paragraphs that use them, appear run together in one paragraph rather
            // than on separate lines.
            String paragraph1="\"Company\" or \"Firm\" or \"us\" or " +
                    "\"we\" or \"Acme Advisory\" refers to means Acme Advisory Services\n\n" +

                    "Information: Information about any and every Stock including prices, news, charts, sectors. " +
                    "Stock ideas and Tips are opinions of the users of the Site\n\n" +

                    "In the event of any dispute or difference related to services, " +
                    "the same shall be resolved amicably by mutual conciliation. " +
                    "If the matter is not settled amicably then same shall be referred to the Court of Indore jurisdiction.\n\n" +


                    "The management of company reserves all its right related to any services. " +
                    "The decision of the management of the company shall be final & binding on the customers\n\n" +

                    "The Stock Tips and Commodity Tips, views,Blogs, comments etc." +
                    " made by the users and placed on the Site are their own independent views and Company, " +
                    "its owners, management, share holders and employees are in no way linked to these users, " +
                    "or have a vested or beneficial interest in any of the user’s tips etc."
                    + "</p></body></html>";
            String html1 = header1 + paragraph1;

            web1.loadData(html1, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web1.setLongClickable(false);


            // Second terms paragraph, loaded into web2.
            String header2="<html><body><p align=\"justify\">";
            String paragraph2="Neither we nor any third parties provide any warranty or guarantee " +
                    "as to the accuracy, timeliness, Performance, completeness or suitability of the information " +
                    "and materials found or offered on this website for any particular purpose. You acknowledge " +
                    "that such information and materials may contain inaccuracies or errors and we expressly exclude " +
                    "liability for any such inaccuracies or errors to the fullest extent permitted by law.\n\n" +

                    "Your use of any information or materials on this website is entirely at your own risk, for which " +
                    "we shall not be liable. It shall be your own responsibility to ensure that any products, services or " +
                    "information available through this website meets your specific requirements.\n\n" +

                    "Our website contains material which is owned by or licensed to us. This material includes, but is not" +
                    " limited to, the design, layout, look, appearance and graphics. Reproduction is prohibited other " +
                    "than in accordance with the copyright notice, which forms part of these terms and conditions.\n\n" +
                    "All trademarks reproduced in this website which are not the property of, or licensed to, the operator " +
                    "are acknowledged on the website.\n\n" +

                    "Unauthorized use of this website may give rise to a claim for damages and/or be a criminal offense.\n\n" +

                    "From time to time this website may also include links to other websites. These links are provided for your " +
                    "convenience to provide further information. They do not signify that we endorse the website(s). " +
                    "We have no responsibility for the content of the linked website(s)."
                    + "</p></body></html>";
            String html2=header2+paragraph2;

            web2.loadData(html2, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web2.setLongClickable(false);

            // Third terms paragraph, loaded into web3.
            String header3="<html><body><p align=\"justify\">";
            String paragraph3="You may not create a link to this website from another website " +
                    "or document without Acme Advisory prior written consent.\n\n" +

                    "Your use of this website and any dispute arising out of such use of the website " +
                    "is subject to the laws of India or other regulatory authority\n\n" +

                    "Acme Advisory strictly follows Trading Principle and Stop-Loss Policy wherein Customer by " +
                    "default agree to or not do enter any trade without Pre Informed/defined Stop Loss.\n\n" +

                    "All sales are final. Because Acme Advisory offers a free 2 days evaluation to ensure that our " +
                    "products and services will meet your needs without the need to purchase, there will be ABSOLUTELY" +
                    " NO REFUNDS and CANCELLATIONS. Before deciding to subscribe to our services, please make sure " +
                    "to take our 2 days Free Trial, the evaluation version that we provide. " +
                    "We do not offer refunds on subscriptions that have already been taken."
                    +"</p></body></html>";
            String html3=header3+paragraph3;

            web3.loadData(html3, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web3.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web3.setLongClickable(false);

            // Fourth terms paragraph; web4 receives text only in this branch.
            String header4="<html><body><p align=\"justify\">";
            String paragraph4="If there is any conflict between this User Agreement and other documents, " +
                    "this User Agreement shall govern, whether such order or other documents is prior to " +
                    "or subsequent to this User Agreement, or is signed or acknowledged by any director, " +
                    "officer, employee, Representative or agent of acmeadvisory.example If acmeadvisory.example takes " +
                    "action (by itself or through its associate companies) to enforce any of the provisions of " +
                    "this User Agreement, including collection of any amounts due hereunder, acmeadvisory.example " +
                    "shall be entitled to recover from you (and you agree to pay), in addition to all sums to " +
                    "which it is entitled or any other relief, at law or in equity, reasonable and necessary " +
                    "attorney's fees and any costs of any litigation. This User Agreement constitutes the entire " +
                    "agreement between the parties, and no other agreement, written or oral, exists between you and" +
                    " acmeadvisory.example. By using the Information on acmeadvisory.example, you assume full responsibility " +
                    "for any and all gains and losses, financial, emotional or otherwise, experienced, suffered or " +
                    "incurred by you. acmeadvisory.example does not guarantee the accuracy, completeness or timeliness " +
                    "of, or otherwise endorse in any way, the views, opinions or recommendations expressed in the " +
                    "Information, does not give investment advice, and does not advocate the purchase or sale of any" +
                    " security or investment by you or any other individual. The Information is not intended to " +
                    "provide tax, legal or investment advice, which you should obtain from your professional advisor " +
                    "prior to making any investment of the type discussed in the Information. The Information does " +
                    "not constitute a solicitation by the information providers, acmeadvisory.example or other of the " +
                    "purchase or sale of securities. The service is provided \"as is,\" without warranty of any kind," +
                    " either express or implied, including without limitation, any warranty for information, data, " +
                    "services, uninterrupted access, or products provided through or in connection with the service. " +
                    "Specifically, acmeadvisory.example disclaims any and all warranties, including, but not limited to:\n" +

                    "any warranties concerning the availability, accuracy, usefulness, or content of information, " +
                    "products or services; and\n\n" +

                    "any warranties of title, warranty of non-infringement and warranties of merchantability or " +
                    "fitness for a particular purpose."+"</p></body></html>";
            String html4=header4+paragraph4;

            // web4 is loaded with the same MIME type and encoding argument as the other three.
            web4.loadData(html4,"text/html","utf-8(\\\"color\\\", \\\"blue\\\");");

            web4.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web4.setLongClickable(false);

        }
        else if(type.equals("dis")){

            // Disclaimer branch fills web1 to web3 and leaves web4 as the layout defines it.
            title_tv.setText("Disclaimer");

            String header1="<html><body><p align=\"justify\">";
            String paragraph1="The information and views in this report, our website &" +
                    " all the service & we provide are believed to be reliable, but we do not" +
                    " accept any responsibility (or liability) for errors of fact or opinion. " +
                    "Users have the right to choose the product/s that suits their provisions." +
                    " All Rights Reserved. Investment in Commodity and equity market has its own" +
                    " risks. We, however, do not vouch for the accuracy or the completeness thereof. " +
                    "We are not responsible for any loss incurred whatsoever for any financial " +
                    "profits or loss which may arise from the recommendations above. " +
                    "Acme Advisory Services does not purport to be an invitation " +
                    "or an offer to buy or sell any financial instrument. Our Clients (Paid or Unpaid), " +
                    "any third party or anyone else have no rights to forward or share our calls or SMS or" +
                    " Report or Any Information Provided by us to/with anyone directly or indirectly by them. " +
                    "If found so then Serious Legal Actions and proceedings can be taken for violation of the policy."
                    + "</p></body></html>";
            String html1 = header1 + paragraph1;

            web1.loadData(html1, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web1.setLongClickable(false);

            // Second disclaimer paragraph, loaded into web2.
            String header2="<html><body><p align=\"justify\">";
            String paragraph2="immediately by acmeadvisory.example for any unauthorized access or use by you\n\n" +
                    "immediately by acmeadvisory.example if you assign or transfer (or attempt the same) any rights " +
                    "granted to you under this Agreement;\n\n" +
                    "Immediately, if you violate any of the other terms and conditions of this User Agreement"
                    + "</p></body></html>";
            String html2 = header2 + paragraph2;

            web2.loadData(html2, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web2.setLongClickable(false);

            // Third disclaimer paragraph, loaded into web3.
            String header3="<html><body><p align=\"justify\">";
            String paragraph3="Investments or trading in any of the security markets are " +
                    "subject to market risks and there is no assurance or guarantee that the objectives of" +
                    " the product or services will be achieved. If you have any services delivery related" +
                    " issue then mail us at info@ acmeadvisory.example in next 48 hrs otherwise we will consider" +
                    " no issue in service delivery from Acme Advisory (Investment Adviser). As Acme Advisory" +
                    " (Investment Adviser) would not consider any dispute or any charge back raised on EBS & " +
                    "PayU Money or any other payment gateway, as services has been rendered & delivered to you " +
                    "as per the service invoice date. Any dispute Subject To Indore Jurisdiction For Information" +
                    " please visit:"
                    +"</p></body></html>";
            String html3=header3+paragraph3;

            web3.loadData(html3, "text/html", "utf-8(\\\"color\\\", \\\"blue\\\");");

            web3.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            web3.setLongClickable(false);
        }

        // The back listener is set after the branch chain, so it works whatever the type,
        // including an unmatched one; finish closes this screen and shows whatever activity lies
        // beneath it on the back stack.
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }
}
