/*
 * Shows a full-screen splash image for a fixed delay while an interstitial ad loads, then opens
 * MainActivity. onCreate starts the ad load and posts a delayed callback on the handler. onDestroy
 * clears pending callbacks so MainActivity is not launched once the splash is destroyed. When the
 * delay ends, startMainActivity opens the next screen, finishes this one and shows the ad only if
 * it has loaded by then.
 */
package com.elbevio.universalhdplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class SplashScreen extends AppCompatActivity {

    /**
     * Splash delay in milliseconds, so 3000 gives three seconds.
     */
    private final static int WAIT_TIME = 3000;
    private boolean interstitialCanceled = false;

    private Timer waitTimer;

    ImageView image;
    Boolean check = true;
    private InterstitialAd interstitial;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        image = new ImageView(this);
        image.setImageResource(R.drawable.splash);

        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(image);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.add_idntra));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        startMainActivity();
                    }
                },
                WAIT_TIME);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }


    private void startMainActivity() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        this.supportFinishAfterTransition();

        // An ad that is still loading when the delay ends is skipped, not waited for.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
