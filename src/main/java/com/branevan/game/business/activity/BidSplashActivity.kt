/*
 * Plays a splash ad for the position passed through the launch intent and reports its progress to
 * the static adCallback. showSplash takes any worker and ad view SplashPreloader already holds,
 * registers a listener, then starts loading into the ad container. Each event writes a numeric
 * status and extra details into one shared JSONObject and hands it to the callback; failures,
 * close, video finish and skip end the activity through closeSplash.
 */
package com.branevan.game.business.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.branevan.game.business.R
import com.branevan.game.business.ad.SplashPreloader
import com.branevan.game.data.callback.DataCallback
import com.yao.guang.ext.SimpleAdListenerExt

import org.json.JSONObject

import unnamed.AdError
import unnamed.AdWorker
import unnamed.MessageTable
import unnamed.RewardInfo

class BidSplashActivity : AppCompatActivity(R.layout.activity_bid_splash) {
    private lateinit var mAdContainer: ViewGroup

    var mAdWorker: AdWorker? = null

    companion object {

        /**
         * Static, so it outlives the activity, and each call to show replaces it for every later
         * splash.
         */
        var adCallback: DataCallback? = null

        fun show(context: Context, adPosition: String, adCallback: DataCallback? = null) {
            this.adCallback = adCallback
            context.startActivity(Intent(context, BidSplashActivity::class.java).apply {
                putExtra(MessageTable.decode(""), adPosition)
            })
        }

    }

    /**
     * Called from every ending event; it clears the container and releases the worker before
     * finishing.
     */
    fun closeSplash() {
        mAdContainer.removeAllViews()
        mAdWorker?.run {
            release()
        }
        finish()
    }

    private fun initView() {
        mAdContainer = findViewById(R.id.ad_container)

        showSplash()
    }

    private fun showSplash() {
        val adPosition = intent.getStringExtra(MessageTable.decode("")).orEmpty()

        // The same object is passed on every callback and carries everything put so far; a put
        // under an existing key replaces its value.
        val result = JSONObject()
        result.put(MessageTable.decode(""), adPosition)

        // The worker may be null, in which case attach and the adInfo and material reads below are
        // skipped.
        val adWorker = SplashPreloader.getAdWorker(adPosition).apply {
            mAdWorker = this
        }
        adWorker?.adView()?.run {
            show(mAdContainer)
        }
        // Statuses written: 1 from onAdLoaded, 2 from onAdFailed, 3 from onAdClicked, 4 from
        // onAdShowed, 5 from either onAdShowFailed, 6 from onAdClosed or onVideoFinish;
        // onSkippedVideo closes without a callback.
        SplashPreloader.addAdListener(adPosition, object : SimpleAdListenerExt() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                result.put(MessageTable.decode(""), 1)
                adCallback?.callback(result)

                mAdWorker?.run {
                    attach(this@BidSplashActivity)
                }
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                result.put(MessageTable.decode(""), 2)
                adCallback?.callback(result)
                closeSplash()
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                result.put(MessageTable.decode(""), 5)
                adCallback?.callback(result)
                closeSplash()
            }

            override fun onAdShowFailed(errorInfo: AdError?) {
                super.onAdShowFailed(errorInfo)
                result.put(MessageTable.decode(""), 5)
                adCallback?.callback(result)
                closeSplash()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                result.put(MessageTable.decode(""), 3)
                adCallback?.callback(result)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                result.put(MessageTable.decode(""), 6)
                // With no worker or ad info the completion flag is reported as true.
                result.put(MessageTable.decode(""), mAdWorker?.adInfo()?.completed() ?: true)
                adCallback?.callback(result)
                closeSplash()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                result.put(MessageTable.decode(""), 4)
                // Each detail is added only when its value is non-null; the price is converted
                // with toInt.
                mAdWorker?.adInfo()?.price()?.toInt()?.run {
                    result.put(MessageTable.decode(""), this)
                }
                mAdWorker?.adInfo()?.winFlag()?.run {
                    result.put(MessageTable.decode(""), this)
                }
                mAdWorker?.material()?.id()?.run {
                    result.put(MessageTable.decode(""), this)
                }
                mAdWorker?.adInfo()?.sourceType()?.type?.run {
                    result.put(MessageTable.decode(""), this)
                }
                adCallback?.callback(result)
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
                result.put(MessageTable.decode(""), 6)
                result.put(MessageTable.decode(""), mAdWorker?.adInfo()?.completed() ?: true)
                adCallback?.callback(result)
                closeSplash()
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                closeSplash()
            }

            override fun onAdExtraReward(info: RewardInfo?) {}

            override fun onStimulateFail(errorInfo: AdError?) {}
        })
        // The listener is registered before load so events raised while loading reach it.
        SplashPreloader.load(adPosition, this, mAdContainer)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, which sets the layout passed to the constructor so
        // ad_container can be found.
        initView()
    }
}
