/*
 * Declares what the game side can ask of the screen that hosts it: its views and context, video
 * control, back-press handling, JavaScript evaluation, permissions, and the end of the launch.
 * UnityBridgeHandle stores an implementation next to the bridge interface, and GameActivityTest
 * calls these methods on GameActivity. Two methods carry default bodies, opening a web page and
 * passing an event on, so implementers need not repeat them.
 */
package com.branevan.game.business.bridge

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.branevan.game.business.permission.PermissionCallback
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject

/**
 * 桥接回调: what the game asks of the screen that hosts it.
 */
interface IBridgeCallback {
    fun getRootView(): View?

    fun getFeedAdContainer(): ViewGroup?

    fun getContextInstance(): Context?

    fun getActivityInstance(): Activity?

    fun isActivityRunning(): Boolean

    /**
     * Opens the page at the JSON's `url` in the system's viewer; answers whether it did.
     */
    fun launchH5Page(jObj: JSONObject): Boolean {
        val url = jObj.optString("url")
        val context = getContextInstance()
        // optString gives an empty result for a missing key, so a JSON object without url returns
        // false, as GameActivityTest checks.
        if (url.isEmpty() || context == null) {
            return false
        }
        return try {
            // NEW_TASK lets a context that is not an activity start the viewer. When no app can
            // handle the URI, the exception is caught and false is returned.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    fun resumeVideo()

    fun pauseVideo()

    fun playLastVideo()

    fun playNextVideo()

    fun hideVideoView()

    fun showVideoView()

    fun reload()

    fun reportAnswer(index: Int)

    fun showNoNetworkDialog()

    fun gameBegin()

    fun setUserGenderVideoType(userGender: String)

    fun setVideoQuestionListener(listener: DataCallback)

    fun setUserAgeVideoType(userAge: String)

    fun takeOverBackPressed(enable: Boolean)

    fun handleBackPressed()

    fun evaluateJavascript(evaluateValue: String)

    /**
     * Hands the event on to its callback.
     */
    fun handleEvent(jsonObj: JSONObject, callback: DataCallback) {
        callback.callback(jsonObj)
    }

    fun finishGameLaunch()

    fun requestPermission(permissions: Array<out String>, callback: PermissionCallback?)
}
