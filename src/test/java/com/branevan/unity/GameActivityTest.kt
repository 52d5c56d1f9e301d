/*
 * Robolectric tests of GameActivity, both as the launch screen and as the game's bridge callback.
 * Each test builds a fresh activity through to resumed. Tests that flip a global object's setting
 * (market audit, splash count) restore it in finally, because those objects outlive a single test.
 */
package com.branevan.unity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.branevan.game.base.consts.GlobalConfig
import com.branevan.game.business.config.CommonConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private fun open(): GameActivity = Robolectric.buildActivity(GameActivity::class.java).setup().get()

    private fun GameActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun opensWithTheLauncherOverlay() {
        val activity = open()
        for (id in listOf(R.id.launcher_loading, R.id.launch_view, R.id.launcher_loading_text, R.id.launcher_loading_progress)) {
            assertEquals(View.VISIBLE, activity.visibility(id))
        }
        assertEquals(View.GONE, activity.visibility(R.id.market_launcher_view))
        assertEquals(View.GONE, activity.visibility(R.id.splash_container))
        assertEquals(View.GONE, activity.visibility(R.id.tv_debug_mode)) // the app is not debuggable
        // Only the hide-navigation bit is checked; other system UI flags may or may not be set.
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0)
    }

    @Test
    fun marketAuditShowsTheMarketView() {
        CommonConfig.isMarketAudit = true
        try {
            val activity = open()
            assertEquals(View.GONE, activity.visibility(R.id.launch_view))
            assertEquals(View.VISIBLE, activity.visibility(R.id.market_launcher_view))
        } finally {
            CommonConfig.isMarketAudit = false
        }
    }

    @Test
    fun finishGameLaunchHidesTheOverlay() {
        val activity = open()
        activity.finishGameLaunch()
        assertEquals(View.GONE, activity.visibility(R.id.launcher_loading))
    }

    @Test
    fun backWorksAsUsualOnceReleased() {
        val activity = open()
        // Taking over back and then releasing it must leave the default handling in place, which
        // finishes the activity.
        activity.takeOverBackPressed(true)
        activity.takeOverBackPressed(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bridgeOpensPagesAndHandsEventsOn() {
        val activity = open()
        // An empty JSON object has no url, so the default launchH5Page returns false before
        // starting anything.
        assertFalse(activity.launchH5Page(JSONObject()))
        assertTrue(activity.launchH5Page(JSONObject().put("url", "https://example.com/page")))
        // Robolectric records the started intent instead of resolving it, so the launch succeeds
        // and the shadow hands the intent back here.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("https://example.com/page", viewer.dataString)
        val event = JSONObject()
        var handed: JSONObject? = null
        activity.handleEvent(event) { handed = it }
        // Identity, not equality, is checked: the same JSONObject instance must reach the
        // callback.
        assertTrue(handed === event)
    }

    @Test
    fun secondSplashShowsInItsContainerUntilClosed() {
        // With the default count of 1, the splash container stays hidden, as the first test
        // checks; 2 makes it visible at startup.
        GlobalConfig.splashCount = 2
        try {
            val container = open().findViewById<ViewGroup>(R.id.splash_container)
            assertEquals(View.VISIBLE, container.visibility)
            val ad = container.getChildAt(0) as ViewGroup
            // Tapping the ad view's first child must both hide the container and remove the ad
            // from it.
            ad.getChildAt(0).performClick()
            assertEquals(View.GONE, container.visibility)
            assertEquals(0, container.childCount)
        } finally {
            GlobalConfig.splashCount = 1
        }
    }
}
