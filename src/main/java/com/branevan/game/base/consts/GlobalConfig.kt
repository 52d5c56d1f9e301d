/*
 * Process-wide mutable splash count; at 2, GameActivity shows a second splash.
 */
package com.branevan.game.base.consts

object GlobalConfig {
    /** 开屏广告次数 */
    var splashCount: Int = 1
}
