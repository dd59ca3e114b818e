/*
 * Renders dashboard tiles, each made of a background drawable, a text label and an icon. All three
 * are read by the same index from three parallel lists passed to the constructor.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class SocialDashboardAdapter(
    private val activity: Activity,
    private val itemName: List<String>,
    private val itemImage: List<Int>,
    private val itemBG: List<Int>,
) : RecyclerView.Adapter<SocialDashboardAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtText: AppCompatTextView = itemView.findViewById(R.id.txtText)
        val imgIcon: AppCompatImageView = itemView.findViewById(R.id.imgIcon)
        val rlParent: RelativeLayout = itemView.findViewById(R.id.rlParent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_social_db, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // itemBG and itemImage hold drawable resource ids, applied as the tile background and the
        // icon respectively.
        holder.rlParent.setBackgroundResource(itemBG[position])
        holder.txtText.text = itemName[position]
        holder.imgIcon.setImageResource(itemImage[position])
    }

    /**
     * The count comes from itemImage, so itemName and itemBG must have at least as many entries,
     * or binding throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return itemImage.size
    }
}
