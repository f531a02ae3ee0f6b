/*
 * Hosts the main screen: a navigation drawer list, a toolbar with a menu icon and a context icon,
 * and one frame that shows one content fragment at a time. onCreate binds the views, fills the
 * drawer and shows Home. It may then swap in a fragment chosen by the "type" extra of the
 * launching intent. Drawer taps, the back key and the toolbar icons all change screens by
 * replacing the fragment in that same frame. Each drawer choice writes a "page" value to the
 * session store, and the back handler reads it. Logout from either menu wipes the session except
 * the FCM token, opens the login screen and ends the process.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.SessionManager;
import smart.money.fi.main_smartr_moeny.adapter.Adp_Navigation;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_ContactUs;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_FreeTrial;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Home;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_More;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Past_Performance;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Payment;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Pricing;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Resistence;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Result;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Result_Today;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Result_tommarow;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_Service;
import smart.money.fi.main_smartr_moeny.fragment.Fragment_aboutus;
import smart.money.fi.main_smartr_moeny.model.Navigation;

/**
 * One instance serves as the item listener for the drawer list and as the click listener for both
 * toolbar icons, so all navigation input arrives here.
 */
public class Main_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    ListView nav_listview;
    ArrayList<Navigation> nav_list;
    DrawerLayout drawer;
    ImageView main_menu_iv, title_icon_iv, contex_menu_iv;
    TextView title_tv;
    /**
     * Holds this activity; initxml assigns it, and it must be set before any Fragment_Home(ctx) or
     * the drawer adapter is built.
     */
    Context ctx;
    Fragment fragment = null;
    SessionManager sessionManager;
    /**
     * Holds the launching intent's "type" extra; it becomes null when the extra is absent, and
     * null selects the Home branch in onCreate.
     */
    String typeNotification = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sessionManager = new SessionManager(this);
        // initxml must run before setNavigation, since setNavigation uses ctx and nav_listview,
        // which initxml assigns.
        initxml();
        setNavigation();
        drawer = findViewById(R.id.drawer_layout);

        try {
            // getStringExtra returns null when there is no "type" extra, which sends control to
            // the else branch below.
            typeNotification = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Matching ignores case, so "Today" opens the same screen as "today". A value matching
        // none of the three replaces nothing here, so the Home fragment that setNavigation
        // committed stays shown. In every branch the session "page" stays at the "home" that
        // setNavigation wrote.
        if (typeNotification != null) {
            if (typeNotification.equalsIgnoreCase("resistances")) {
                Fragment_Resistence fragment_resistence = new Fragment_Resistence();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.frame_layout, fragment_resistence);
                ft.commit();
            } else if (typeNotification.equalsIgnoreCase("today")) {
                Fragment_Result_Today fragment_result_today = new Fragment_Result_Today();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.frame_layout, fragment_result_today);
                ft.commit();
            } else if (typeNotification.equalsIgnoreCase("tomorrow")) {
                Fragment_Result_tommarow fragment_result_today = new Fragment_Result_tommarow();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.frame_layout, fragment_result_today);
                ft.commit();
            }
        } else {
            // Commits Home again, replacing the Home fragment that setNavigation already placed in
            // the frame.
            Fragment_Home tfragment = new Fragment_Home(ctx);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.frame_layout, tfragment);
            ft.commit();
        }

        // Logs every extra of the launching intent with its key, for any launch that carries
        // extras.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("Maon activity", "Key: " + key + " Value: " + value);
            }
        }

    }

    /**
     * Binds the views, installs the toolbar as the action bar and links it to the drawer through
     * an ActionBarDrawerToggle. Both toolbar icons are routed to this activity's onClick.
     */
    private void initxml() {
        ctx = this;
        nav_listview = findViewById(R.id.lv_main_nav);
        Toolbar toolbar = findViewById(R.id.toolbar);
        main_menu_iv = findViewById(R.id.iv_main_menu);
        title_icon_iv = findViewById(R.id.iv_main_titleicon);
        contex_menu_iv = findViewById(R.id.iv_main_contextmenu);
        title_tv = findViewById(R.id.tv_main_title);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toggle's indicator match the drawer's current open or closed state.
        toggle.syncState();
        main_menu_iv.setOnClickListener(this);
        contex_menu_iv.setOnClickListener(this);
    }

    /**
     * Builds the eleven drawer entries. Their order is the contract for onItemClick: position 0 is
     * Home and position 10 is More, so adding or moving an entry here means renumbering the cases
     * there. It also sets the title, resets the session page to "home" and shows Home.
     */
    public void setNavigation() {
        nav_list = new ArrayList<>();
        nav_list.add(new Navigation(R.drawable.home, "Home"));
        nav_list.add(new Navigation(R.drawable.aboutus, "About us"));
        nav_list.add(new Navigation(R.drawable.service, "Service"));
        nav_list.add(new Navigation(R.drawable.performance, "Past Performance"));
        nav_list.add(new Navigation(R.drawable.gresistenne, "Resistance Support"));
        nav_list.add(new Navigation(R.drawable.green_result, "Result"));
        nav_list.add(new Navigation(R.drawable.pricing, "Pricing"));
        nav_list.add(new Navigation(R.drawable.payme, "Payment"));
        nav_list.add(new Navigation(R.drawable.phone, "Contact Us"));
        nav_list.add(new Navigation(R.drawable.freetrialnew, "Free Trial"));
        nav_list.add(new Navigation(R.drawable.mor, "More"));

        Adp_Navigation adp_navigation = new Adp_Navigation(ctx, nav_list);
        nav_listview.setAdapter(adp_navigation);
        nav_listview.setOnItemClickListener(this);
        setTitle("Home");
        sessionManager.setData("page", "home");
        Fragment_Home tfragment = new Fragment_Home(ctx);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.frame_layout, tfragment);
        ft.commit();
    }

    /**
     * The back key has three outcomes, checked in order. An open drawer is closed. On Home, the
     * exit dialog is shown. On any other page, Home is shown again and the page is reset.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (sessionManager.getData("page").equals("home")) {
            backAlert();
        } else {
            sessionManager.setData("page", "home");
            setTitle("Home");
            // setFragment adds no back stack entry, so back always returns to Home rather than to
            // the previous screen.
            setFragment(new Fragment_Home(ctx));
        }
    }

    /**
     * YES fires a HOME-category MAIN intent, which brings the launcher to the front; this activity
     * is not finished, only moved behind. NO just cancels the dialog.
     */
    private void backAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Main_Activity.this);
        builder.setTitle("Are you sure you want close?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same pop_menu resource that popup() inflates, so the overflow and the popup
        // show the same items.
        getMenuInflater().inflate(R.menu.pop_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The overflow's Logout does what the toolbar icon's menu does in popup().
        if (item.getItemId() == R.id.popup_logout) {
            // The token must be read before clear(), because clear() wipes it along with the rest
            // of the session; it is then written back.
            String fcm_key = sessionManager.getFCM();
            sessionManager.clear();
            sessionManager.setFCM(fcm_key);
            startActivity(new Intent(getApplicationContext(), Login_Activity.class));
            // The login activity is started first and the process is then killed, so nothing after
            // this point in the method normally runs.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces whatever fragment is in the frame without adding a back stack entry. The back key
     * therefore never pops fragments, and onBackPressed alone decides what back does.
     */
    private void setFragment(Fragment fragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.frame_layout, fragment);
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_main_menu:
                // The blink animation plays on the menu icon as tap feedback. The drawer is then
                // toggled: closed if it is open, opened otherwise.
                Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
                main_menu_iv.startAnimation(blinkAnimation);
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.iv_main_contextmenu:
                popup();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a popup anchored to the context icon, built from pop_menu. Only the logout id is
     * handled, and every click returns true to mark it consumed.
     */
    private void popup() {
        PopupMenu popup = new PopupMenu(this, contex_menu_iv);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.popup_logout:
                        // keep the FCM token across the session wipe
                        String fcm_key = sessionManager.getFCM();
                        sessionManager.clear();
                        sessionManager.setFCM(fcm_key);
                        Intent intent = new Intent(getApplicationContext(), Login_Activity.class);
                        startActivity(intent);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes nav_list as built in setNavigation. Each case closes the drawer,
        // records a page label in the session, then replaces the frame's fragment. Only "home" is
        // read back, in onBackPressed, and the title is not changed here.
        switch (position) {
            case 0:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "home");
                Fragment_Home tfragment = new Fragment_Home(ctx);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.frame_layout, tfragment);
                ft.commit();
                break;

            case 1:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "About Us");
                Fragment_aboutus fragment_aboutus = new Fragment_aboutus(ctx);
                FragmentTransaction ft1 = getFragmentManager().beginTransaction();
                ft1.replace(R.id.frame_layout, fragment_aboutus);
                ft1.commit();
                break;

            case 2:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "Service");
                Fragment_Service fragment_service = new Fragment_Service(ctx);
                FragmentTransaction ft2 = getFragmentManager().beginTransaction();
                ft2.replace(R.id.frame_layout, fragment_service);
                ft2.commit();
                break;

            case 3:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "Past performance");
                Fragment_Past_Performance fragment_past_performance = new Fragment_Past_Performance(ctx);
                FragmentTransaction ft3 = getFragmentManager().beginTransaction();
                ft3.replace(R.id.frame_layout, fragment_past_performance);
                ft3.commit();
                break;

            case 4:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "Resistance support");
                // Resistance, Contact Us, Free Trial and More fragments are built with no-argument
                // constructors. The other drawer screens receive ctx.
                Fragment_Resistence fragment_resistence = new Fragment_Resistence();
                FragmentTransaction ft4 = getFragmentManager().beginTransaction();
                ft4.replace(R.id.frame_layout, fragment_resistence);
                ft4.commit();
                break;
            case 5:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "Result");
                Fragment_Result fragment_result = new Fragment_Result(ctx);
                FragmentTransaction ft5 = getFragmentManager().beginTransaction();
                ft5.replace(R.id.frame_layout, fragment_result);
                ft5.commit();
                break;
            case 6:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "pricing");
                Fragment_Pricing fragment_pricing = new Fragment_Pricing(ctx);
                FragmentTransaction ft6 = getFragmentManager().beginTransaction();
                ft6.replace(R.id.frame_layout, fragment_pricing);
                ft6.commit();
                break;
            case 7:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "Payment");
                Fragment_Payment fragment_payment = new Fragment_Payment(ctx);
                FragmentTransaction ft7 = getFragmentManager().beginTransaction();
                ft7.replace(R.id.frame_layout, fragment_payment);
                ft7.commit();
                break;
            case 8:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "Contact Us");
                Fragment_ContactUs fragment_contact_us = new Fragment_ContactUs();
                FragmentTransaction ft8 = getFragmentManager().beginTransaction();
                ft8.replace(R.id.frame_layout, fragment_contact_us);
                ft8.commit();
                break;
            case 9:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "Free trial");
                Fragment_FreeTrial fragment_freeTrial = new Fragment_FreeTrial();
                FragmentTransaction ft9 = getFragmentManager().beginTransaction();
                ft9.replace(R.id.frame_layout, fragment_freeTrial);
                ft9.commit();
                break;

            case 10:
                drawer.closeDrawer(Gravity.LEFT);
                sessionManager.setData("page", "More");
                Fragment_More fragment_more = new Fragment_More();
                FragmentTransaction ft10 = getFragmentManager().beginTransaction();
                ft10.replace(R.id.frame_layout, fragment_more);
                ft10.commit();
                break;
        }
    }
}
