package com.app.lib_common.loader

import ai.app.lib_common.R
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup

/**
 * Full-screen translucent dialog shown while history loads; the layout is sized to fill the window
 * in onStart.
 */
class HistoryCustomLoader(activity: Activity) :
    Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Empty override so the back key cannot dismiss the loader.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frag_history_custom_loader)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the loader fills the window each time it is shown again,
        // not only the first time.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
