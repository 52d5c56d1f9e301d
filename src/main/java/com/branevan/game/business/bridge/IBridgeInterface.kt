package com.branevan.game.business.bridge

/**
 * 游戏调用的桥接接口
 */
interface IBridgeInterface
