/*
 * Shows the debug button only in a debuggable app and hides it otherwise; a null button is
 * ignored.
 */
package com.branevan.game.business.api

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.view.View
import com.branevan.game.business.widget.DebugBtn

object GameBusinessSdk {
    /**
     * 调试入口: the debug button shows only when the app is debuggable.
     */
    fun initDebugPage(activity: Activity, debugBtn: DebugBtn?) {
        // Infix and binds tighter than !=, so this reads as (flags and FLAG_DEBUGGABLE) != 0.
        val debuggable = activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        debugBtn?.visibility = if (debuggable) View.VISIBLE else View.GONE
    }
}
