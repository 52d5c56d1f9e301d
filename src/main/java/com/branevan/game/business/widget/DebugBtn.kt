package com.branevan.game.business.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * 调试按钮: shown only in a debuggable app.
 */
class DebugBtn(context: Context, attributeSet: AttributeSet?) : TextView(context, attributeSet)
