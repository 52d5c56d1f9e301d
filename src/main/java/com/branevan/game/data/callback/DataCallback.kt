/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package com.branevan.game.data.callback

import org.json.JSONObject

/**
 * 数据回调: hands a JSON answer back to its caller.
 */
fun interface DataCallback {
    fun callback(jsonObject: JSONObject)
}
