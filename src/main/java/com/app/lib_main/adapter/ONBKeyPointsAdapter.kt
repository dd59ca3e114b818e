/*
 * Shows key-point strings in a RecyclerView, each row pairing the text with its 1-based list
 * index. The index format is chosen at bind time by comparing the app_name string resource with
 * Constant values, so one layout serves several builds.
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

class ONBKeyPointsAdapter(private val keyPoints: List<String>, private val activity: Activity) :
    RecyclerView.Adapter<ONBKeyPointsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes the holder throw NullPointerException at creation if
         * custom_adapter_key_points lacks txtKeyPoint or txtID, rather than failing later during
         * binding.
         */
        val txtKeyPoint = itemView.findViewById<AppCompatTextView?>(R.id.txtKeyPoint)!!
        val txtID = itemView.findViewById<AppCompatTextView?>(R.id.txtID)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_adapter_key_points, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.txtKeyPoint.text = keyPoints[position]

        // The branch is chosen from the app_name resource each time a row binds. For position 0,
        // AI_ACADEMIC and AI_PROPOSAL show "1." while AI_PLAGIARISM_REMOVER shows "1".
        when (activity.getString(R.string.app_name)) {
            Constant.AI_ACADEMIC -> {
                holder.txtID.text = "${position + 1}."
            }

            Constant.AI_PLAGIARISM_REMOVER -> {
                holder.txtID.text = "${position + 1}"
            }

            Constant.AI_PROPOSAL -> {
                holder.txtID.text = "${position + 1}."
            }

            Constant.AI_SOCIAL_CONTENT -> {

            }
        }
    }

    override fun getItemCount(): Int {
        return keyPoints.size
    }
}
