/*
 * Binds two parallel lists, titles and background drawable ids, into rows inflated from
 * custom_adapter_viewall, so each row shows the title at a position over the drawable at the same
 * position.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Both lists are read by the same index, but the item count comes from itemName alone, so
 * itemImage needs at least as many entries as itemName.
 */
class ViewAllAdapter (private val itemName: List<String>, private val itemImage: List<Int>) :
    RecyclerView.Adapter<ViewAllAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtTopicName.text = itemName[position]
        holder.rlBackground.setBackgroundResource(itemImage[position])

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTopicName: AppCompatTextView = itemView.findViewById(R.id.txtTopicName)
        val rlBackground: RelativeLayout = itemView.findViewById(R.id.rlBackground)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_adapter_viewall, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemName.size

    }
}
