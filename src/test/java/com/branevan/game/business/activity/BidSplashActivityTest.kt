/*
 * Drives BidSplashActivity through its static show entry point and checks its result callback. Two
 * values must be reported once the ad is up; tapping the ad's first child must add exactly one
 * more value and finish the activity.
 */
package com.branevan.game.business.activity

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.business.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MessageTable

@RunWith(RobolectricTestRunner::class)
class BidSplashActivityTest {
    @Test
    fun reportsLoadedAndShowedThenClosesWithTheAd() {
        val events = mutableListOf<Any>()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BidSplashActivity.show(caller, MessageTable.decode("")) { events += it.get(MessageTable.decode("")) }
        // show starts the activity from the caller, so the test reads that intent from the
        // caller's shadow and builds the activity from it.
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(BidSplashActivity::class.java, intent).setup().get()
        assertEquals(listOf(1, 4), events.takeLast(2))

        val ad = activity.findViewById<ViewGroup>(R.id.ad_container).getChildAt(0) as ViewGroup
        val reported = events.size
        ad.getChildAt(0).performClick()
        assertEquals(reported + 1, events.size)
        assertTrue(activity.isFinishing)
    }
}
