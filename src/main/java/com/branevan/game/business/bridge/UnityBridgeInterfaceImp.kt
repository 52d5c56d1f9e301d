package com.branevan.game.business.bridge

/**
 * Unity 桥接接口实现: answers the game's calls through its callback.
 */
class UnityBridgeInterfaceImp(val callback: IBridgeCallback) : IBridgeInterface
