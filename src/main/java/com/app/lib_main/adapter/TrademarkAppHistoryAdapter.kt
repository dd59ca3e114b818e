/*
 * Lists stored HistoryDetails entries, showing each subject and, when the entry has a non-empty
 * image URL, a circular image loaded with Glide. The row layout resource is passed in, so any
 * layout that contains txtLogoSubject and imgLogo can be used.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.database.model.HistoryDetails
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

class TrademarkAppHistoryAdapter(
    private val activity: Activity,
    private val listHistory: List<HistoryDetails>,
    private val layout: Int
) : RecyclerView.Adapter<TrademarkAppHistoryAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtLogoSubject: AppCompatTextView = itemView.findViewById(R.id.txtLogoSubject)
        val imgLogo: CircleImageView = itemView.findViewById(R.id.imgLogo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrademarkAppHistoryAdapter.ViewHolder {
        // Inflates the caller-supplied layout. If it lacks either view id, assigning the null
        // lookup to the holder's non-null fields throws.
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: TrademarkAppHistoryAdapter.ViewHolder,
        position: Int
    ) {
        holder.txtLogoSubject.text = listHistory[position].subject

        // An empty URL hides the image with GONE so it takes no space. Both branches set
        // visibility, so a recycled row always matches its current entry.
        if (listHistory[position].imageURL.isNotEmpty()) {
            holder.imgLogo.visibility = View.VISIBLE
            // Glide.with(activity) ties the image load to the activity's lifecycle.
            Glide.with(activity).load(listHistory[position].imageURL).into(holder.imgLogo)
        } else {
            holder.imgLogo.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }
}
