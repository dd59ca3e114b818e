/*
 * Lists strings in a bottom sheet with at most one highlighted row. Binding colors each row by
 * whether it is the selected one. A tap goes through handleItemClick, which moves the selection,
 * asks RecyclerView to rebind the old and new rows, then passes the tapped string to the callback.
 * The highlight colors depend on which app-name string the activity resource holds, compared
 * against constants in Constant.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.Constant

class BottomSheetAdapter(
    private val activity: Activity,
    private val itemList: List<String>,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<BottomSheetAdapter.ViewHolder>() {

    /**
     * -1 means no row is selected yet, so before the first tap every row gets the unselected look.
     */
    private var selectedPosition: Int = -1 // Track selected position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_bottom_sheet, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.txtItems.text = itemList[position]
        // The app-name resource picks the color scheme; under AI_LYRICS the row background
        // switches between two fixed hex strings by selection, and the text is white either way.
        if (activity.getString(R.string.app_name) == Constant.AI_LYRICS) {
            val selectedColor =
                if (selectedPosition == position) "#8A10DB"
                else "#171717"

            holder.llItem.setBackgroundColor(
                Color.parseColor(selectedColor)
            )
            holder.txtItems.setTextColor(
                ContextCompat.getColor(
                    holder.llItem.context,
                    R.color.white
                )
            )
        } else {
            (if (activity.getString(R.string.app_name) == Constant.AI_ACADEMIC)
                if (selectedPosition == position)
                    R.color.colorPrimary
                else null
            else if (activity.getString(R.string.app_name) == Constant.AI_PROPOSAL)
                if (selectedPosition == position)
                    R.color.colorPrimary
                else null
            else if (selectedPosition == position)
                R.color.black
            else null).also { color ->
                color?.let {
                    // A non-null color means this is the selected row: colorPrimary under
                    // AI_ACADEMIC or AI_PROPOSAL, black otherwise, always with white text.
                    holder.llItem.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.llItem.context, color
                        )
                    )
                    holder.txtItems.setTextColor(
                        ContextCompat.getColor(
                            holder.llItem.context,
                            R.color.white
                        )
                    )
                } ?: run {
                    // Null means an unselected row, drawn with a white background and black text,
                    // so a recycled holder loses any earlier highlight.
                    holder.llItem.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.llItem.context,
                            R.color.white
                        )
                    )
                    holder.txtItems.setTextColor(
                        ContextCompat.getColor(
                            holder.llItem.context,
                            R.color.black
                        )
                    )
                }
            }
        }
        // The listener captures the position passed to this bind, so handleItemClick receives the
        // index this holder was last bound at.
        holder.llItem.setOnClickListener { handleItemClick(this, position, it) }
    }

    companion object {
        @JvmStatic
        fun handleItemClick(adapter: BottomSheetAdapter, position: Int, v: View) {
            // Example: with row 2 selected and row 5 tapped, rows 2 and 5 are rebound, row 2 drops
            // its highlight, row 5 gains it, then itemList[5] goes to the callback; the old index
            // is saved first because selectedPosition is overwritten next.
            val previousPosition = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(previousPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.onItemClicked(adapter.itemList[position])
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtItems: AppCompatTextView = itemView.findViewById(R.id.txtItems)
        val llItem: LinearLayoutCompat = itemView.findViewById(R.id.llItem)
    }
}
