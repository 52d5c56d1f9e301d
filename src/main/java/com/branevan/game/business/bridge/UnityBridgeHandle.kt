/*
 * A process-wide holder for the bridge and its callback. Only bindInterface sets them, and always
 * together; both stay null until it is called.
 */
package com.branevan.game.business.bridge

/**
 * Keeps the bridge and its callback for the game's calls.
 */
object UnityBridgeHandle {
    var bridgeInterface: IBridgeInterface? = null
        private set
    var bridgeCallback: IBridgeCallback? = null
        private set

    fun bindInterface(bridgeInterface: IBridgeInterface, callback: IBridgeCallback) {
        this.bridgeInterface = bridgeInterface
        this.bridgeCallback = callback
    }
}
