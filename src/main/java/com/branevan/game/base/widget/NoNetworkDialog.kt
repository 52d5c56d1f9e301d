/*
 * Shows a dialog that back presses and outside touches cannot close; its refresh button runs the
 * listener given to confirmClickCallback, hides the dialog and reports the click for tracking.
 * showDialog and hideDialog keep the isDialogShow flag, so a second showDialog while open does
 * nothing.
 */
package com.branevan.game.base.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog

import com.branevan.game.business.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.MessageTable

class NoNetworkDialog(val activity: Activity) : AppCompatDialog(activity) {
    private var mConfirmClickListener: View.OnClickListener? = null

    fun confirmClickCallback(clickListener: View.OnClickListener?): NoNetworkDialog {
        mConfirmClickListener = clickListener
        return this
    }

    fun hideDialog() {
        isDialogShow = false
        dismiss()
    }

    /**
     * Only showDialog and hideDialog change this, so calling show or dismiss directly leaves it
     * out of step.
     */
    private var isDialogShow: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val dialogContainer = LayoutInflater.from(activity)
            .inflate(R.layout.layout_no_network_dialog, null)
        setContentView(dialogContainer)

        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor(MessageTable.decode(""))))

        dialogContainer.findViewById<View>(R.id.btn_refresh)?.let {
            it.setOnClickListener { view ->
                mConfirmClickListener?.onClick(view)
                hideDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    fun showDialog() {
        if (isDialogShow) {
            return
        }
        isDialogShow = true
        show()
    }


}
