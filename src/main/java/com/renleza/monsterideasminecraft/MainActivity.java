/*
 * Shows a gallery of pages in a ViewFlipper with Next and Previous buttons, and plays a timed run
 * of nine status messages with a progress bar that ends by opening the Installing screen. StartApp
 * ads are shown on each page change and once during the timed run, and the ad object is told about
 * resume and pause. The layout views are looked up once in onCreate and then shared by the button
 * handlers and the delayed callbacks posted on installHandler. onDestroy clears those callbacks,
 * and a back press only leaves the screen when it comes within two seconds of the one before.
 */
package com.renleza.monsterideasminecraft;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {


    // Declare the Variables
    private ViewFlipper viewFlipper;
    /**
     * The buttons' enabled state tracks the flipper position, and their visibility is switched off
     * for the length of the install run.
     */
    private Button next, previous, install;
    private TextView installing1, installing2, installing3, installing4, installing5, installing6, installing7,installing8, installing9;
   private ProgressBar progressBar;
    //StartApp
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Set by the first back press and cleared again two seconds later, so only a quick second
     * press gets through to the default back handling.
     */
    boolean doubleBackToExitPressedOnce = false;
    // Runs the install steps; its pending steps are dropped when the screen is destroyed.
    private final Handler installHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is set up before the splash ad is requested and before the layout is inflated.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);

        setContentView(R.layout.activity_main);
        progressBar=(ProgressBar)findViewById(R.id.progressBar1);
        installing1=(TextView)findViewById(R.id.installing1);
        installing2=(TextView)findViewById(R.id.installing2);
        installing3=(TextView)findViewById(R.id.installing3);
        installing4=(TextView)findViewById(R.id.installing4);
        installing5=(TextView)findViewById(R.id.installing5);
        installing6=(TextView)findViewById(R.id.installing6);
        installing7=(TextView)findViewById(R.id.installing7);
        installing8=(TextView)findViewById(R.id.installing8);
        installing9=(TextView)findViewById(R.id.installing9);


        // All nine messages and the progress bar stay hidden until InstallMod shows them one at a
        // time.
        installing1.setVisibility(View.GONE);
        installing2.setVisibility(View.GONE);
        installing3.setVisibility(View.GONE);
        installing4.setVisibility(View.GONE);
        installing5.setVisibility(View.GONE);
        installing6.setVisibility(View.GONE);
        installing7.setVisibility(View.GONE);
        installing8.setVisibility(View.GONE);
        installing9.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        install=(Button)findViewById(R.id.button1);

        next=(Button)findViewById(R.id.button2);
        next.setVisibility(View.VISIBLE);
        previous=(Button)findViewById(R.id.button3);
        previous.setVisibility(View.VISIBLE);
        // The flipper starts on child 0, so there is nothing to go back to yet.
        previous.setEnabled(false);
        viewFlipper=(ViewFlipper)findViewById(R.id.imgswitcher);



    }
    // Next Button
    public void Next(View view){

            viewFlipper.showNext();
            previous.setEnabled(true);
            // Next is turned off at child index 4, so the flipper is expected to hold five pages.
            // For example, going from child 3 to 4 disables Next, and Previous is enabled again on
            // every forward step.
            if(viewFlipper.getDisplayedChild()==4){
                next.setEnabled(false);
              }
        // Each page change shows the loaded ad and then asks for the next one.
        startAppAd.showAd();
        startAppAd.loadAd();

    }
    // Previous Button
    public void Previous(View view){
        viewFlipper.showPrevious();
        next.setEnabled(true);
        // Previous is turned off once the first page is reached again.
        if(viewFlipper.getDisplayedChild() ==0){
            previous.setEnabled(false);
            }
        startAppAd.showAd();
        startAppAd.loadAd();


    }


    // Shows the installing messages one after another, then opens the Installing screen
    public void InstallMod(View view){
        previous.setVisibility(View.INVISIBLE);
        next.setVisibility(View.INVISIBLE);
        // Hiding Install keeps a second tap from posting another overlapping set of callbacks
        // before the 16-second step brings the buttons back.
        install.setVisibility(View.INVISIBLE);



        installing1.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // Every delay counts from this call, so the steps fall at 1, 2, 3, 5, 6, 8, 10 and 12
        // seconds, and each one hides the message before it and shows the next.
        installHandler.postDelayed(new Runnable(){
            public void run() {
                installing1.setVisibility(View.GONE);
                installing2.setVisibility(View.VISIBLE);


            }

        }, 1000L);

        installHandler.postDelayed(new Runnable(){
            public void run() {
                installing2.setVisibility(View.GONE);
                installing3.setVisibility(View.VISIBLE);
                // An ad appears two seconds into the run.
                startAppAd.showAd();
                startAppAd.loadAd();



            }

        }, 2000L);

        installHandler.postDelayed(new Runnable(){
            public void run() {
                installing3.setVisibility(View.GONE);
                installing4.setVisibility(View.VISIBLE);


            }

        }, 3000L);
        installHandler.postDelayed(new Runnable(){
            public void run() {
                installing4.setVisibility(View.GONE);
                installing5.setVisibility(View.VISIBLE);


            }

        }, 5000L);
        installHandler.postDelayed(new Runnable(){
            public void run() {
                installing5.setVisibility(View.GONE);
                installing6.setVisibility(View.VISIBLE);


            }

        }, 6000L);

        installHandler.postDelayed(new Runnable(){
            public void run() {
                installing6.setVisibility(View.GONE);
                installing7.setVisibility(View.VISIBLE);


            }

        }, 8000L);
        installHandler.postDelayed(new Runnable(){
            public void run() {
                installing7.setVisibility(View.GONE);
                installing8.setVisibility(View.VISIBLE);


            }

        }, 10000L);
        installHandler.postDelayed(new Runnable(){
            public void run() {
                installing8.setVisibility(View.GONE);
                installing9.setVisibility(View.VISIBLE);


            }

        }, 12000L);
        // At 14 seconds the Installing screen opens, and this activity stays underneath it.
        installHandler.postDelayed(new Runnable(){
            public void run() {
                startActivity(new Intent(MainActivity.this, Installing.class));
            }

        }, 14000L);

        // At 16 seconds the buttons come back and the last message and progress bar are hidden, so
        // the gallery looks normal again when the user returns.
        installHandler.postDelayed(new Runnable(){
            public void run() {
                next.setVisibility(View.VISIBLE);
                previous.setVisibility(View.VISIBLE);
                install.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                installing9.setVisibility(View.GONE);


            }

        }, 16000L);

    }
    //Back button press twice to exit
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // A second press within two seconds falls through to the default back handling.
            super.onBackPressed();

        } else {
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please press BACK again to Exit",
                    Toast.LENGTH_LONG).show();

            // A separate Handler clears the flag after 2000 ms, so a later single press only shows
            // the toast again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;

                }
            }, 2000);
        }
    }

    //STARTAPP
    @Override
    public void onResume() {
        super.onResume();
        // The ad object gets the same resume and pause calls as the activity.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending install step keeps the callbacks from touching views or opening
        // Installing after the activity is gone.
        installHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
