// Stand-in for the Appnext ad SDK's interstitial: no ad network, a load fills at once.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {
    private final String placementId;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
        Log.i("Appnext", "loadAd " + placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        Log.i("Appnext", "showAd " + placementId);
    }
}
