// Stand-in for the StartApp ad SDK's ads: it only logs each call.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import com.startapp.android.publish.splash.SplashConfig;

/**
 * Each method only logs its call; unlike StartApp's SDK, no splash screen or ad is ever loaded or
 * shown.
 */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i("StartApp", "showSplash " + config.theme);
    }

    public void showAd() {
        Log.i("StartApp", "showAd");
    }

    public void loadAd() {
        Log.i("StartApp", "loadAd");
    }

    public void onBackPressed() {
        Log.i("StartApp", "onBackPressed");
    }
}
