// Stand-in for the ads SDK's InterstitialAd (the SDK is not served here; no ad service behind it):
// loadAd answers later on the main looper, loaded when the device has a connected network and
// failed with the network-error code otherwise; show() opens a loaded ad and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final AdListener NONE = new AdListener() { };
    private AdListener listener = NONE;
    private boolean loaded;

    public InterstitialAd(Context context) { this.context = context; }

    /**
     * The ID is ignored here, while the SDK's loadAd throws if no ID was set.
     */
    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener listener) { this.listener = listener != null ? listener : NONE; }

    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            loaded = network != null && network.isConnected();
            if (loaded) { listener.onAdLoaded(); } else { listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR); }
        });
    }

    public void show() {
        if (!loaded) { return; }
        listener.onAdOpened();
        loaded = false;
        // The ad closes at once here, where the SDK waits for the user to close it.
        handler.post(() -> listener.onAdClosed());
    }
}
