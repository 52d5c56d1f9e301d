/*
 * Holds a loader id, a loader that applyLoader may fill in later, and a listener that
 * setAdListener may replace. load defers its report to the main looper, so nothing is heard until
 * that looper runs. applyLoader reports loaded at once, on the caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * One request for the ad of a loader id. Its load ends later, on the main thread, as an ad's does:
 * loaded when the request has a loader, failed when it has none.
 */
public class AdRequest {
    private final String loaderId;
    private AdLoader adLoader;
    private AdListenerBase adListener;

    public AdRequest(String loaderId, AdLoader adLoader, AdListenerBase adListener) {
        this.loaderId = loaderId;
        this.adLoader = adLoader;
        this.adListener = adListener;
    }

    public String getLoaderId() {
        return loaderId;
    }

    public AdLoader getAdLoader() {
        return adLoader;
    }

    public AdListenerBase getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListenerBase adListener) {
        this.adListener = adListener;
    }

    public void load() {
        // The lambda reads adLoader and adListener when it runs, not when it is posted. A
        // setAdListener or applyLoader call in between therefore changes what is reported.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adLoader != null) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailed("no ad loader");
            }
        });
    }

    /**
     * Takes the loader that an equal request loaded, and tells the listener that the ad loaded.
     */
    public void applyLoader(AdLoader loader) {
        adLoader = loader;
        adListener.onAdLoaded();
    }
}
