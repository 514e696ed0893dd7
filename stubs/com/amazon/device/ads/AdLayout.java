// Stand-in for the ad SDK (not the real SDK): no ad server is reached; only what MainActivity calls.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Banner view. A load completes later on the main thread (loadAd may be called from any thread)
 * with onAdLoaded; after destroy no callback comes.
 */
public class AdLayout extends View implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DefaultAdListener listener;
    private volatile boolean destroyed;

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null)
                    listener.onAdLoaded(AdLayout.this, new AdProperties());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
