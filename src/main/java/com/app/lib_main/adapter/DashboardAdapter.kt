/*
 * Builds dashboard rows from three parallel lists: for each position it sets the name text, a main
 * image resource and a vector image resource, all taken from the same index.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

internal class DashboardAdapter(
    private val itemName: List<String>,
    private val itemImage: List<Int>,
    private val itemVector: List<Int>
) : RecyclerView.Adapter<DashboardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_adapter_dashboard_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The three lists are read at the same index, so itemImage and itemVector must be at least
        // as long as itemName, or binding throws.
        holder.txtItemName.text = itemName[position]
        holder.imgItemImage.setImageResource(itemImage[position])
        holder.imgVectorImage.setImageResource(itemVector[position])
    }

    override fun getItemCount(): Int {
        // Only itemName decides how many rows exist.
        return itemName.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtItemName: AppCompatTextView = itemView.findViewById(R.id.txtItemName)
        val imgItemImage: AppCompatImageView = itemView.findViewById(R.id.imgItemImage)
        val imgVectorImage: AppCompatImageView = itemView.findViewById(R.id.imgVectorImage)
    }
}
