// Stand-in for the ad SDK (not the real SDK): no ad server is reached; only what MainActivity calls.
package com.amazon.device.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Full-screen ad. A load completes later on the main thread with onAdLoaded; showAd then shows a
 * placeholder dialog, and closing it calls onAdDismissed.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DefaultAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null)
                    listener.onAdLoaded(InterstitialAd.this, new AdProperties());
            }
        });
    }

    /** Shows the placeholder when a load has completed; returns whether it was shown. */
    public boolean showAd() {
        if (!loaded)
            return false;
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Advertisement")
                .setMessage("Placeholder ad (stand-in for the ad SDK)")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null)
                    listener.onAdDismissed(InterstitialAd.this);
            }
        });
        dialog.show();
        return true;
    }
}
