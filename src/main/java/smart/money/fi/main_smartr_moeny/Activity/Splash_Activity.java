/*
 * Shows a splash screen: the image slides down while both text views run the same slide animation
 * resource. After SPLASH_TIME_OUT milliseconds a delayed task opens the main screen when the
 * stored login status is "true" and the login screen otherwise, then finishes the splash.
 * onDestroy clears the handler's queue so that task cannot run once the activity is gone.
 */
package smart.money.fi.main_smartr_moeny.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Util.SessionManager;

public class Splash_Activity extends Activity {

    /**
     * 3000 ms delay before the next screen; the 1200 ms image slide ends well before it, so the
     * image rests at its end position for the last 1800 ms.
     */
    private   static int SPLASH_TIME_OUT=3000;
    ImageView spash_img;
    TextView textsplash,textrighttoleft;
    Animation animSlideDown;
    Context  ctx;
    SessionManager sd;
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        ctx=this;

        spash_img=(ImageView)findViewById(R.id.iv_splash);
        textsplash=(TextView)findViewById(R.id.tv_splash);
        textrighttoleft=(TextView)findViewById(R.id.tv_financial);

        /*splash animation*/

        TranslateAnimation slide = new TranslateAnimation(0, 0, 0,   500);
        slide.setDuration(1200);
        slide.setFillAfter(true);
        spash_img.startAnimation(slide);

        animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rightoleft);
        textsplash.startAnimation(animSlideDown);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rightoleft);
        textrighttoleft.startAnimation(anim);

        sd=new SessionManager(Splash_Activity.this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The status is stored as a string, so only the exact value "true" opens the main
                // screen; "TRUE", "false" or an empty value all lead to login.
                if(sd.getLOGIN_STATUS().equals("true")){
                    Intent i=new Intent(Splash_Activity.this,Main_Activity.class);
                    startActivity(i);
                    // Removes the splash from the back stack, so Back from the next screen does
                    // not return here.
                    finish();
                }
                else{
                    Intent i=new Intent(Splash_Activity.this,Login_Activity.class);
                    startActivity(i);
                    finish();
                }
            }
        },SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // A splash left before its time is up opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
