/*
 * Shows each string of the given question list as one row: every holder inflates
 * custom_adapter_ask_about, and binding copies the string at the bound position into its
 * txtHistory view.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class AskAboutAdapter(private val listQuestion: List<String>) :
    RecyclerView.Adapter<AskAboutAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_adapter_ask_about, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtHistory.text = listQuestion[position]
    }

    override fun getItemCount(): Int {
        // Row count follows the list size, so an empty list shows no rows.
        return listQuestion.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtHistory: AppCompatTextView = itemView.findViewById(R.id.txtHistory)
    }
}
