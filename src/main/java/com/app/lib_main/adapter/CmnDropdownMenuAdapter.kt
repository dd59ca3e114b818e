/*
 * Supplies rows for a dropdown of plain strings: getView inflates layout_menu_item only when no
 * recycled view is given, keeps the title TextView in a ViewHolder stored as the view's tag, and
 * writes the string at the requested position into it.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class CmnDropdownMenuAdapter(
    context: Context,
    private val menuItems: List<String>
) : ArrayAdapter<String>(context, R.layout.layout_menu_item, menuItems) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.layout_menu_item, parent, false)

            // Cache the views using ViewHolder pattern
            holder = ViewHolder(
                view.findViewById(R.id.txtTitle),
            )
            view.tag = holder
        } else {
            view = convertView
            // A recycled view without a ViewHolder tag falls back to a fresh findViewById lookup,
            // so binding still works.
            holder = view.tag as? ViewHolder ?: run {
                // Handle null or incorrect tag
                ViewHolder(view.findViewById(R.id.txtTitle))
            }
        }

        // Bind data to the views
        holder.txtTitle.text = menuItems[position]

        return view
    }

    // ViewHolder class to cache views
    class ViewHolder(
        val txtTitle: TextView
    )
}
