/*
 * A mutable global flag; when true, GameActivity shows its market view instead of the launch view.
 */
package com.branevan.game.business.config

object CommonConfig {
    /** 市场审核模式 */
    var isMarketAudit: Boolean = false
}
