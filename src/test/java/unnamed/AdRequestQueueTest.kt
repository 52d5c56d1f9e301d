/*
 * Pins down how AdRequestQueue groups requests by loader id: the first request for an id loads,
 * later distinct ones wait, and the first one's outcome is handed on to them. Each test uses its
 * own ids, because the queue comes from getInstance and may keep state between tests. Listeners
 * append "name loaded" or "name failed" to heard, and idle runs the main looper, where
 * AdRequest.load posts its result.
 */
package unnamed

import android.os.Looper
import com.yao.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdRequestQueueTest {
    private val queue = AdRequestQueue.getInstance()
    private val heard = mutableListOf<String>()

    private fun listener(name: String) = object : AdListenerBase() {
        override fun onAdLoaded() { heard += "$name loaded" }
        override fun onAdFailed(errorMessage: String) { heard += "$name failed" }
    }

    private fun request(name: String, loaderId: String, loader: AdLoader?) = AdRequest(loaderId, loader, listener(name))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun waitingRequestSharesThePrimarysLoader() {
        val loader = AdLoader(false, false, false)
        val primary = request("primary", "shared", loader)
        val waiting = request("waiting", "shared", null)
        // enqueue answers whether the request was put to wait. It is false for the first request
        // of an id, false again for that same request, and true for a different request behind it.
        assertFalse(queue.enqueue("shared", primary))
        assertFalse(queue.enqueue("shared", primary))
        assertTrue(queue.enqueue("shared", waiting))
        // Nothing is heard yet, because load only posts its outcome. The test never calls load
        // itself, so enqueue must start the first request's load.
        assertTrue(heard.isEmpty())
        idle()
        assertEquals(listOf("primary loaded", "waiting loaded"), heard)
        // The waiting request was made without a loader; it ends with the first request's loader,
        // which applyLoader sets.
        assertSame(loader, waiting.adLoader)
    }

    @Test
    fun primaryServedAtOnceLeavesNoQueueBehind() {
        val loader = AdLoader(false, false, false)
        val cached = object : AdRequest("cached", loader, listener("cached")) {
            override fun load() = adListener.onAdLoaded()
        }
        assertFalse(queue.enqueue("cached", cached))
        // The override reports loaded synchronously, so the id is free again when this request
        // arrives. It is not queued but loads as a new first request.
        assertFalse(queue.enqueue("cached", request("next", "cached", loader)))
        idle()
        assertEquals(listOf("cached loaded", "next loaded"), heard)
    }

    @Test
    fun failureAndCancelReachTheWaitingRequests() {
        val primary = request("primary", "failing", null)
        assertFalse(queue.enqueue("failing", primary))
        assertTrue(queue.enqueue("failing", request("waiting", "failing", null)))
        idle()
        assertEquals(listOf("primary failed", "waiting failed"), heard)

        heard.clear()
        val cancelled = request("cancelled", "cancel", AdLoader(false, false, false))
        queue.enqueue("cancel", cancelled)
        queue.enqueue("cancel", request("waiting", "cancel", null))
        queue.cancel(cancelled)
        // Cancelling the loading request fails the waiting one at once, before the looper runs,
        // while the cancelled request itself hears nothing.
        assertEquals(listOf("waiting failed"), heard)

        heard.clear()
        val leaving = request("leaving", "leave", null)
        queue.enqueue("leave", request("loading", "leave", AdLoader(false, false, false)))
        queue.enqueue("leave", leaving)
        queue.enqueue("leave", request("other", "leave", null))
        queue.cancel(leaving)
        // Cancelling a waiting request leaves that request silent and fails the other waiting
        // request. The loading request is told nothing.
        assertEquals(listOf("other failed"), heard)
    }

    @Test
    fun canRequestByLoaderState() {
        // Loader flags are given in constructor order. If the first is set, the request is
        // allowed; otherwise, either of the other two forbids it, and all three clear allows it. A
        // null request, a null loader id or a null loader also allows it; for example, (false,
        // true, false) gives false.
        assertTrue(queue.canRequest(null))
        assertTrue(queue.canRequest(AdRequest(null, AdLoader(false, true, true), null)))
        assertTrue(queue.canRequest(request("a", "id", null)))
        assertTrue(queue.canRequest(request("a", "id", AdLoader(true, true, true))))
        assertFalse(queue.canRequest(request("a", "id", AdLoader(false, true, false))))
        assertFalse(queue.canRequest(request("a", "id", AdLoader(false, false, true))))
        assertTrue(queue.canRequest(request("a", "id", AdLoader(false, false, false))))
    }
}
