/*
 * A single-method interface, so a Kotlin lambda fits; SplashPreloader calls it at most once per
 * load.
 */
package com.branevan.game.business.ad

/**
 * 广告价格回调: the loaded ad's ecpm, or null when it has none.
 */
fun interface AdEcpmCallback {
    fun onAdEcpm(ecpm: Int?)
}
