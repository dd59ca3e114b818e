/*
 * Lists outline choices as rows whose title, description and image come from three parallel lists
 * by index, and tracks one selected row. Binding picks selected or unselected drawables by
 * comparing each position with selectedPosition. A click on a row's llOutline goes through the
 * companion selectOutline, which moves the selection, rebinds the old and new rows, and then tells
 * the listener. The item count follows listOutline, so the description and image lists must be at
 * least as long.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

class OutlineAdapter(
    private val listOutline: List<String>,
    private val listOutlineDescription: List<String>,
    private val listOutlineImage: List<Int>,
    private val listener: OnAcademicOutlineSelectedListener,
) :
    RecyclerView.Adapter<OutlineAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row looks selected before any click. Because it holds a single
     * index, only the row bound at that position gets the selected drawables.
     */
    private var selectedPosition: Int = 0

    inner class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        val txtOutline: AppCompatTextView = itemView.findViewById(R.id.txtOutline)
        val txtOutlineDesc: AppCompatTextView = itemView.findViewById(R.id.txtOutlineDesc)
        val imgOutlineSelect: AppCompatImageView = itemView.findViewById(R.id.imgOutlineSelect)
        val imgOutline: AppCompatImageView = itemView.findViewById(R.id.imgOutline)
        val llOutline: LinearLayoutCompat = itemView.findViewById(R.id.llOutline)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_adapter_outline, parent, false)
        return ViewHolder(itemView)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtOutline.text = listOutline[position]
        holder.txtOutlineDesc.text = listOutlineDescription[position]
        holder.imgOutline.setImageResource(listOutlineImage[position])

        // Both branches set the icon and the background, so a recycled holder never keeps
        // drawables from its previous state.
        if (selectedPosition == position) {
            holder.imgOutlineSelect.setImageResource(R.drawable.ic_outline_select)
            holder.llOutline.setBackgroundResource(R.drawable.bg_outline_select)
        } else {
            holder.imgOutlineSelect.setImageResource(R.drawable.ic_outline_unselct)
            holder.llOutline.setBackgroundResource(R.drawable.bg_outline_unselect)
        }

        // The click listener captures the position this row was bound with.
        holder.llOutline.setOnClickListener(selectOutline(position))
    }

    override fun getItemCount(): Int {
        return listOutline.size
    }

    /**
     * Receives the index of the newly selected row after every click, including a click on the row
     * that was already selected.
     */
    interface OnAcademicOutlineSelectedListener {
        fun onOutlineSelected(position: Int)
    }

    /**
     * Creates a fresh listener on each bind and forwards the click to the companion method
     * together with this adapter.
     */
    private fun selectOutline(position: Int): View.OnClickListener {
        return View.OnClickListener { selectOutline(this, position, it) }
    }

    companion object {
        @JvmStatic
        fun selectOutline(adapter: OutlineAdapter, position: Int, v: View) {
            val oldPosition = adapter.selectedPosition
            adapter.selectedPosition = position

            // Notifying both positions makes the old row redraw as unselected and the new one as
            // selected. For example, moving from 0 to 2 rebinds rows 0 and 2. Clicking the current
            // row notifies it twice.
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)
            // The listener runs after both rows have been queued for rebinding, so it always
            // receives the position just stored.
            adapter.listener.onOutlineSelected(adapter.selectedPosition)
        }
    }
}
