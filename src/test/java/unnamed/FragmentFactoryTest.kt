/*
 * Checks both dialog fragment factories against a live FragmentActivity. A cancelled request gives
 * null, each factory's fragment shows a real dialog through its own fragment manager, and the
 * caller's argument bundle is copied rather than written into.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.branevan.unity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentFactoryTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Uses theme 0 and a null extra; the message is an existing string, and the title named debug
     * is looked up by name through ResourceHost.
     */
    private val host = ResourceHost(activity, R.string.refresh, 0, null)
    private val request = FragmentRequest("debug", false)

    @Test
    fun cancelledRequestGivesNoFragment() {
        assertNull(FragmentFactory.SupportFragmentFactory(host).newFragment(FragmentRequest("debug", true), true, null))
    }

    @Test
    fun fragmentsOfBothKindsOpenTheirDialogs() {
        @Suppress("DEPRECATION")
        val platform = FragmentFactory.HoneycombFragmentFactory(host).newFragment(request, true, null) as android.app.DialogFragment
        platform.show(activity.fragmentManager, "platform")
        // executePendingTransactions commits the show at once, so the dialog already exists and is
        // showing when checked.
        activity.fragmentManager.executePendingTransactions()
        assertTrue(platform.dialog!!.isShowing)

        val androidx = FragmentFactory.SupportFragmentFactory(host).newFragment(request, true, null) as androidx.fragment.app.DialogFragment
        androidx.show(activity.supportFragmentManager, "androidx")
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(androidx.dialog!!.isShowing)
    }

    @Test
    fun bundlePassedInIsCopied() {
        val bundle = Bundle().apply { putString("kept", "value") }
        val arguments = FragmentFactory.SupportFragmentFactory(host).newFragment(request, true, bundle)!!.requireArguments()
        assertEquals("value", arguments.getString("kept"))
        // The caller's bundle keeps only its own key, so whatever the factory adds goes into a
        // copy.
        assertEquals(setOf("kept"), bundle.keySet())
    }
}
