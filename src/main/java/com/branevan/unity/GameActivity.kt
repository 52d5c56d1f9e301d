/*
 * Hosts the Unity game and lays a launcher loading screen and a splash-ad area over the Unity
 * player view. onCreate binds a bridge implementation to UnityBridgeHandle before the Unity player
 * is created. It then inflates the extra layout into the player view, starts the loading
 * animations and decides whether to show a second splash ad. The bridge calls back into this
 * activity to get its views and context, to send messages to Unity through evaluateJavascript, and
 * to end the loading screen through finishGameLaunch. Back presses go to the game only after the
 * bridge turns on takeover, and the animators are cancelled on hide and on destroy.
 */
package com.branevan.unity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.branevan.game.base.consts.GlobalConfig
import com.branevan.game.base.widget.LoadingProgressBar
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.ad.SplashPreloader
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.bridge.IBridgeCallback
import com.branevan.game.business.bridge.IBridgeInterface
import com.branevan.game.business.bridge.UnityBridgeHandle
import com.branevan.game.business.bridge.UnityBridgeInterfaceImp
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.business.permission.PermissionCallback
import com.branevan.game.business.widget.DebugBtn
import com.branevan.game.data.callback.DataCallback
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity
import com.yao.guang.ext.SimpleAdListenerExt
import org.json.JSONObject
import unnamed.MessageTable
import unnamed.SplashAdWorker

/**
 * 游戏 Activity
 */
class GameActivity : UnityPlayerActivity(), IBridgeCallback {

    private var bPause: Boolean = false
    /**
     * Set once finishGameLaunch reports that the game is ready.
     */
    private var bGameLoaded: Boolean = false
    private var bridgeInterface: IBridgeInterface? = null
    /**
     * While true, onBackPressed hands the key to the game instead of the default activity
     * handling; the bridge toggles it through takeOverBackPressed.
     */
    private var takeOverBackPressed: Boolean = false
    /**
     * Nullable and assigned only in initView, so getFeedAdContainer returns null if it is asked
     * before the layout is inflated.
     */
    private var mFeedAdContainer: ViewGroup? = null
    /**
     * These lateinit views are bound in initView; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSplashContainer: ViewGroup
    private lateinit var mLauncherLoading: ViewGroup
    private lateinit var mLauncherView: ViewGroup
    private lateinit var mMarketLauncherView: View
    private lateinit var mLauncherLoadingText: TextView
    private lateinit var mLauncherLoadingProgressBar: LoadingProgressBar

    /**
     * Kept as fields so stopLauncherLoading can cancel them from hideLauncherLoading or onDestroy.
     */
    private var mLauncherLoadingTextAnim: ValueAnimator? = null
    private var mLauncherLoadingAnimSet: AnimatorSet? = null
    /**
     * Worker returned by SplashPreloader.show once an ad price arrives; closeSplash closes it and
     * clears the field.
     */
    private var mSplashAdWorker: SplashAdWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bound before super.onCreate, which creates the Unity player, so the handle already holds
        // this activity when the player starts.
        initBridgeInterface()
        //隐藏虚拟按键
        hideVirtualButton()
        super.onCreate(savedInstanceState)
        // initView inflates into mUnityPlayer, which super.onCreate creates, so it must come after
        // that call.
        initView()
    }

    override fun onPause() {
        super.onPause()
        bPause = true
    }

    override fun onResume() {
        super.onResume()
        bPause = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //重新获取焦点,隐藏虚拟按键
        if (hasFocus) {
            // The navigation bar can come back while focus is away, so it is hidden again each
            // time focus returns.
            hideVirtualButton()
        }
    }

    override fun getRootView(): View? {
        // The Unity player view, which is also the parent of the inflated overlay layout.
        return mUnityPlayer
    }

    override fun getFeedAdContainer(): ViewGroup? {
        return mFeedAdContainer
    }

    override fun getContextInstance(): Context? {
        return this
    }

    override fun getActivityInstance(): Activity? {
        return this
    }

    override fun isActivityRunning(): Boolean {
        // True only while the activity is neither finishing nor destroyed.
        return !isFinishing && !isDestroyed()
    }

    fun initBridgeInterface() {
        // The same activity is passed as the callback to both the implementation and the handle.
        val ubii = UnityBridgeInterfaceImp(this)
        bridgeInterface = ubii
        UnityBridgeHandle.bindInterface(ubii, this)
    }

    override fun launchH5Page(jObj: JSONObject): Boolean {
        return super.launchH5Page(jObj)
    }

    override fun resumeVideo() {
    }

    override fun pauseVideo() {
    }

    override fun playLastVideo() {
    }

    override fun playNextVideo() {
    }

    override fun hideVideoView() {
    }

    override fun showVideoView() {
    }

    override fun reload() {
    }

    override fun reportAnswer(index: Int) {
    }

    override fun showNoNetworkDialog() {
    }

    override fun gameBegin() {
    }

    override fun setUserGenderVideoType(userGender: String) {
    }

    override fun setVideoQuestionListener(listener: DataCallback) {
    }

    override fun setUserAgeVideoType(userAge: String) {
    }

    override fun takeOverBackPressed(enable: Boolean) {
        takeOverBackPressed = enable
    }

    override fun onBackPressed() {
        // Takeover starts false, so the default handling applies until the bridge enables it.
        if (takeOverBackPressed) {
            handleBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun handleBackPressed() {
        // Sends a fixed message to Unity through the same split path as evaluateJavascript.
        evaluateJavascript(MessageTable.decode(""))
    }

    override fun evaluateJavascript(evaluateValue: String) {
        // The text is split into the object name, method name and argument for UnitySendMessage;
        // input that yields fewer than three parts throws IndexOutOfBoundsException at vals[1] or
        // vals[2].
        val vals = evaluateValue.split(MessageTable.decode(""))
        UnityPlayer.UnitySendMessage(vals[0], vals[1], vals[2])
    }

    override fun handleEvent(jsonObj: JSONObject, callback: DataCallback) {
        super.handleEvent(jsonObj, callback)
    }

    override fun finishGameLaunch() {
        // Marks the game as loaded, then stops the animators and removes the loading overlay.
        bGameLoaded = true
        hideLauncherLoading()
    }

    override fun requestPermission(permissions: Array<out String>, callback: PermissionCallback?) {
    }

    /**
     * 关闭开屏广告
     */
    private fun closeSplash(adContainer: ViewGroup, gone: Boolean = true) {
        // Views are cleared first so the ad is detached; with gone false the container stays
        // visible.
        adContainer.removeAllViews()
        if (gone) {
            adContainer.visibility = View.GONE
        }
        // The worker is closed and then dropped, so a later call skips close through the safe
        // call.
        mSplashAdWorker?.close()
        mSplashAdWorker = null
    }

    private fun hideVirtualButton() {
        try {
            // Any exception from the bar utility is printed and swallowed, so onCreate goes on.
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示启动 Loading
     */
    private fun showLauncherLoading() {
        // When CommonConfig.isMarketAudit is set, the alternate launcher view is shown instead of
        // the normal one; the loading container is shown in both cases.
        if (CommonConfig.isMarketAudit) {
            mLauncherView.visibility = View.GONE
            mMarketLauncherView.visibility = View.VISIBLE

        } else {
            mLauncherView.visibility = View.VISIBLE
            mMarketLauncherView.visibility = View.GONE
        }

        mLauncherLoading.visibility = View.VISIBLE
        startLoadingProgressAnim()
        startLoadingTextAnim()
    }

    /**
     * 播放隐藏启动 Loading
     */
    private fun hideLauncherLoading() {
        stopLauncherLoading()
        mLauncherLoading.visibility = View.GONE
    }

    /**
     * 播放Buffering动画
     */
    private fun startLoadingTextAnim() {
        // Animates from 1 to 4 over each second and restarts forever, so the loading text is
        // rebuilt on every frame.
        mLauncherLoadingTextAnim = ValueAnimator.ofInt(1, 4)
        mLauncherLoadingTextAnim?.interpolator = LinearInterpolator()
        mLauncherLoadingTextAnim?.repeatMode = ValueAnimator.RESTART
        mLauncherLoadingTextAnim?.repeatCount = ValueAnimator.INFINITE
        mLauncherLoadingTextAnim?.duration = 1000
        mLauncherLoadingTextAnim?.addUpdateListener { animation ->
            val str = buildString {
                append(MessageTable.decode(""))
                // The piece is appended once per step of the current value, so a value of 3 gives
                // the prefix followed by three copies.
                for (i in 1..animation.animatedValue as Int) {
                    append(MessageTable.decode(""))
                }
            }
            mLauncherLoadingText.text = str
        }
        mLauncherLoadingTextAnim?.start()
    }

    /**
     * 停止Buffering动画
     */
    private fun stopLauncherLoading() {
        // Listeners are removed as well as cancelled, so no late update writes to the text view
        // after hiding.
        mLauncherLoadingTextAnim?.cancel()
        mLauncherLoadingTextAnim?.removeAllUpdateListeners()
        mLauncherLoadingTextAnim?.removeAllListeners()
        mLauncherLoadingAnimSet?.cancel()
        mLauncherLoadingAnimSet?.removeAllListeners()
    }

    /**
     * Builds a 21-second linear animation of a named progress-bar property from 60 to 90;
     * ObjectAnimator finds the setter on the bar by that name, and the value holds at 90 once it
     * ends.
     */
    private fun getLoadingAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            val name = MessageTable.decode("")
            val progressAnim =
                ObjectAnimator.ofInt(mLauncherLoadingProgressBar, name, 60, 90)
            // 21000 ms over 30 units is one unit about every 700 ms.
            progressAnim.duration = 21000
            interpolator = LinearInterpolator()
            playSequentially(progressAnim)
        }
    }

    /**
     * 播放Loading动画
     */
    private fun startLoadingProgressAnim() {
        mLauncherLoadingAnimSet = getLoadingAnimatorSet()
        mLauncherLoadingAnimSet?.start()
    }

    private fun checkShowSecondSplash() {
        // A splash count above 1 shows a second splash ad here; otherwise the container is hidden
        // at once.
        if (GlobalConfig.splashCount > 1) {
            showSecondSplash()
        } else {
            hideSplash()
        }
    }

    private fun showSecondSplash() {
        // Close, video finish and both failure callbacks all close the splash; a skipped video
        // does nothing here.
        val adCallback = object : SimpleAdListenerExt() {
            override fun onAdClosed() {
                closeSplash(mSplashContainer)
            }

            override fun onSkippedVideo() {
            }

            override fun onVideoFinish() {
                closeSplash(mSplashContainer)
            }

            override fun onAdFailed(msg: String?) {
                closeSplash(mSplashContainer)
            }

            override fun onAdShowFailed() {
                closeSplash(mSplashContainer)
            }
        }
        // The load reports a price through onAdEcpm, and only then is the ad shown into the
        // container and the listener added.
        SplashPreloader.load(
            MessageTable.decode(""),
            this,
            mSplashContainer,
            object : AdEcpmCallback {
                override fun onAdEcpm(ecpm: Int?) {
                    mSplashAdWorker = SplashPreloader.show(
                        MessageTable.decode(""),
                        this@GameActivity,
                        mSplashContainer
                    )
                    SplashPreloader.addAdListener(
                        MessageTable.decode(""),
                        adCallback
                    )
                }
            }
        )

        // Registers the listener right after the load is requested, whether or not onAdEcpm is
        // ever reached.
        SplashPreloader.addAdListener(MessageTable.decode(""), adCallback)
    }

    private fun hideSplash() {
        mSplashContainer.visibility = View.GONE
    }

    private fun initView() {
        // Inflated directly into the Unity player view, which becomes the parent of every overlay
        // view found below.
        LayoutInflater.from(this).inflate(R.layout.game_extra_view, mUnityPlayer)
        GameBusinessSdk.initDebugPage(this, findViewById<DebugBtn>(R.id.tv_debug_mode))

        mFeedAdContainer = findViewById(R.id.feed_ad_container)
        mSplashContainer = findViewById(R.id.splash_container)
        mLauncherLoading = findViewById(R.id.launcher_loading)
        mLauncherView = findViewById(R.id.launch_view)
        mMarketLauncherView = findViewById(R.id.market_launcher_view)
        mLauncherLoadingText = findViewById(R.id.launcher_loading_text)
        mLauncherLoadingProgressBar = findViewById(R.id.launcher_loading_progress)
        // Loading starts only after all the lateinit views are bound, because it reads them.
        showLauncherLoading()
        checkShowSecondSplash()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the animators so none keeps running after destruction; view visibility is left
        // as it is.
        stopLauncherLoading()
    }
}
