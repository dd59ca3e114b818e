/*
 * Shows saved HistoryDetails entries. Each row gets the entry's result text and a tag label chosen
 * from the entry's numeric type. Only when the app-name resource equals the literal compared
 * below, it also gets a circular image loaded through Glide from the entry's image URL.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.Constant
import com.app.lib_common.database.model.HistoryDetails
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

internal class HistoryAdapter(private val activity: Activity, private val listHistory: List<HistoryDetails>) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_adapter_history, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtHistory.text = listHistory[position].result
        // Under any other app name this block is skipped, so the image view keeps whatever content
        // and visibility it already has.
        if (activity.getString(R.string.app_name) == "AI Trademark") {
            if (listHistory[position].imageURL.isNotEmpty()) {
                Glide.with(activity).load(listHistory[position].imageURL).into(holder.imgAdapter)
                // The view is made visible after the load is started. The else branch clears and
                // hides it again.
                holder.imgAdapter.visibility = View.VISIBLE
            } else {
                // Clearing cancels any Glide load still targeting this recycled view, so an
                // earlier row's image cannot land on this row.
                Glide.with(activity).clear(holder.imgAdapter)
                holder.imgAdapter.visibility = View.GONE
            }
        }
        // Types 7 and 15 to 18 map to fixed label constants; any other type leaves txtTag
        // unchanged by this bind.
        when(listHistory[position].type){
            7 -> holder.txtTag.text = Constant.YOUR_SOCIAL_CONTENT
            15 -> holder.txtTag.text = Constant.YOUR_ARTICLE_WRITER
            16 -> holder.txtTag.text = Constant.YOUR_EMAIL_WRITING
            17 -> holder.txtTag.text = Constant.YOUR_VIRAL_VIDEO
            18 -> holder.txtTag.text = Constant.YOUR_TEXT_MESSAGE
        }
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtHistory: AppCompatTextView = itemView.findViewById(R.id.txtHistory)
        val txtTag: AppCompatTextView = itemView.findViewById(R.id.txtTag)
        val imgAdapter: CircleImageView = itemView.findViewById(R.id.imgAdapter)
    }
}
