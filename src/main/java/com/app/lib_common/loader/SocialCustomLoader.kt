/*
 * Shows a full-screen translucent dialog that the back key cannot close, with an image and a
 * credit line for a Pexels video. setImage and setUser use views that init binds during onCreate,
 * so calling either one before the dialog is created throws on an uninitialized lateinit field.
 * setImage passes the link to Glide, which loads it into the image view. setUser sets the credit
 * text and makes tapping it open the given url in a browser.
 */
package com.app.lib_common.loader

import ai.app.lib_common.R
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide

class SocialCustomLoader(private val activity: Activity) :
    Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    private lateinit var txtHeader: AppCompatTextView
    private lateinit var txtUser: AppCompatTextView
    private lateinit var imgPexels: AppCompatImageView

    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frag_social_custom_loader)
        init()
    }

    private fun init() {
        txtHeader = findViewById(R.id.txtHeader)
        txtUser = findViewById(R.id.txtUser)
        imgPexels = findViewById(R.id.imgPexels)
    }

    override fun onStart() {
        super.onStart()
        val params = window
        params?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setImage(link: String) {
        // Glide ties the request to the Activity's lifecycle and loads the image asynchronously
        // into imgPexels.
        Glide.with(activity).load(link).into(imgPexels)
    }

    fun setUser(userName: String, url: String) {
        txtUser.text = "Video courtesy of $userName on Pexels"
        txtUser.setOnClickListener {
            // Prefer Chrome; fall back to any browser if it is not available
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.setPackage("com.android.chrome")
                activity.startActivity(intent)
            } catch (ex: Exception) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            }
        }
    }


}
