/*
 * Shares one SplashAdWorker per position. Each worker reports to a PositionListener, which updates
 * this object's shared state and then relays the event to every listener added for that position.
 * load parks an optional price callback and starts the worker. A loaded report marks the position
 * ready and pays the callback once, and show consumes that mark, so each successful load permits
 * one show. A failed load clears both the mark and the callback.
 */
package com.branevan.game.business.ad

import android.app.Activity
import android.view.ViewGroup
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdError
import unnamed.RewardInfo
import unnamed.SplashAdWorker
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 开屏广告预加载: one worker per ad position, and the listeners that hear every ad event of that position.
 */
object SplashPreloader {
    private val adWorkers = HashMap<String, SplashAdWorker>()
    private val adListeners = HashMap<String, MutableSet<SimpleAdListenerExt>>()
    private val ecpmCallbacks = HashMap<String, AdEcpmCallback>()
    private val loadedPositions = HashSet<String>()

    /**
     * The worker is made lazily and kept for the life of the process, so its PositionListener, and
     * with it the position, is fixed at first use.
     */
    fun getAdWorker(adPosition: String): SplashAdWorker =
        adWorkers.getOrPut(adPosition) { SplashAdWorker(PositionListener(adPosition)) }

    fun addAdListener(adPosition: String, listener: SimpleAdListenerExt) {
        // A copy-on-write set ignores a listener added twice, and lets listeners be added or
        // removed while an event is being relayed.
        adListeners.getOrPut(adPosition) { CopyOnWriteArraySet() }.add(listener)
    }

    /**
     * Loads the position's ad; once it has loaded, the ecpm callback hears its price.
     */
    fun load(adPosition: String, activity: Activity, container: ViewGroup, ecpmCallback: AdEcpmCallback? = null) {
        // A null callback leaves any earlier one in place, and a new one replaces it, so only the
        // latest hears the price.
        if (ecpmCallback != null) {
            ecpmCallbacks[adPosition] = ecpmCallback
        }
        getAdWorker(adPosition).load()
    }

    /**
     * Shows the position's loaded ad in the container; null when none is loaded.
     */
    fun show(adPosition: String, activity: Activity, container: ViewGroup): SplashAdWorker? {
        if (!loadedPositions.remove(adPosition)) {
            return null
        }
        val adWorker = getAdWorker(adPosition)
        adWorker.adView().show(container)
        adWorker.attach(activity)
        return adWorker
    }

    private class PositionListener(val adPosition: String) : SimpleAdListenerExt() {
        private fun each(event: (SimpleAdListenerExt) -> Unit) {
            adListeners[adPosition]?.forEach(event)
        }

        override fun onAdLoaded() {
            // The position is marked before listeners hear onAdLoaded, so a listener can call show
            // from inside that callback.
            loadedPositions.add(adPosition)
            // The callback is removed before it runs, so it hears one price per load. A null price
            // gives null, and toInt drops any fraction, so 12.9 gives 12.
            ecpmCallbacks.remove(adPosition)?.onAdEcpm(getAdWorker(adPosition).adInfo().price()?.toInt())
            each { it.onAdLoaded() }
        }

        override fun onAdFailed(msg: String?) {
            loadedPositions.remove(adPosition)
            // The parked callback is dropped without being called, so it never hears a price for
            // this attempt.
            ecpmCallbacks.remove(adPosition)
            each { it.onAdFailed(msg) }
        }

        override fun onAdShowFailed() = each { it.onAdShowFailed() }

        override fun onAdShowFailed(errorInfo: AdError?) = each { it.onAdShowFailed(errorInfo) }

        override fun onAdClicked() = each { it.onAdClicked() }

        override fun onAdClosed() = each { it.onAdClosed() }

        override fun onAdShowed() = each { it.onAdShowed() }

        override fun onVideoFinish() = each { it.onVideoFinish() }

        override fun onSkippedVideo() = each { it.onSkippedVideo() }

        override fun onAdExtraReward(info: RewardInfo?) = each { it.onAdExtraReward(info) }

        override fun onStimulateFail(errorInfo: AdError?) = each { it.onStimulateFail(errorInfo) }
    }
}
