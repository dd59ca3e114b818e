/*
 * Shows a full-screen translucent dialog with no title over the given Activity. onCreate sets the
 * layout and then calls init, which replaces the header text only when the app name string equals
 * a constant.
 */
package com.app.lib_common.loader

import ai.app.lib_common.R
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.app.lib_common.Constant

class CustomLoader(private val activity: Activity) :
    Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    private lateinit var txtHeader: AppCompatTextView

    /**
     * Empty override, so the back key does not cancel the dialog.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frag_custom_loader)
        init()
    }

    private fun init() {
        txtHeader = findViewById(R.id.txtHeader)

        val appName = activity.getString(R.string.app_name)
        if (appName == Constant.AI_ACADEMIC) {
            txtHeader.text = Constant.YOUR_ACADEMIC
        }
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, after the window exists, so the dialog fills the screen both ways.
        val params = window
        params?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


}
