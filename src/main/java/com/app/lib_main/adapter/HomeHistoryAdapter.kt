/*
 * Lists the result text of each HistoryDetails entry and reports row taps by index. Each row's
 * click goes through handleItemClick, which forwards the bound position to the OnItemClick
 * listener passed in. Looking up the entry is left to that listener.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.database.model.HistoryDetails

class HomeHistoryAdapter(
    private val listHistory: List<HistoryDetails>,
    private val onItemClick: OnItemClick
) :
    RecyclerView.Adapter<HomeHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_adapter_home_history, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtHistory.text = listHistory[position].result
        holder.llItem.setOnClickListener { handleItemClick(this, position, it) }
    }

    companion object {
        @JvmStatic
        fun handleItemClick(adapter: HomeHistoryAdapter, position: Int, v: View) {
            // Only the index is passed, so the receiver must read the same list the adapter shows
            // to find the tapped entry.
            adapter.onItemClick.onHistoryItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtHistory: AppCompatTextView = itemView.findViewById(R.id.txtHistory)
        val llItem: LinearLayoutCompat = itemView.findViewById(R.id.llItem)
    }

    /**
     * The owner implements this to receive the position of the tapped row.
     */
    interface OnItemClick {
        fun onHistoryItemClick(pos: Int)
    }
}
