/*
 * Shows topic names over background drawables, reading both from two parallel lists by the same
 * index.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class TopicAndCategoryAdapter(
    private val itemName: List<String>,
    private val itemImage: List<Int>,
) : RecyclerView.Adapter<TopicAndCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTopicName: AppCompatTextView = itemView.findViewById(R.id.txtTopicName)
        val rlBackground: RelativeLayout = itemView.findViewById(R.id.rlBackground)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_adapter_topic_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtTopicName.text = itemName[position]
        // Despite its name, itemImage holds drawable resource ids that are applied as the row's
        // background rather than set on an image view.
        holder.rlBackground.setBackgroundResource(itemImage[position])
    }

    /**
     * The count follows itemName, so itemImage must have at least as many entries, or binding
     * throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return itemName.size
    }
}
