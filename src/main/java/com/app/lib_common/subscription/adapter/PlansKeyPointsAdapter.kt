package com.app.lib_common.subscription.adapter

import ai.app.lib_common.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One row per key point of the paywall: the text at a position with the icon at the same position,
 * so icons must be at least as many as key points.
 */
class PlansKeyPointsAdapter(
    private val activity: Activity,
    private val keyPoints: List<String>,
    private val icons: ArrayList<Int>
) : RecyclerView.Adapter<PlansKeyPointsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views are looked up once per holder, not on every bind.
         */
        val txtKeyPoint: AppCompatTextView = itemView.findViewById(R.id.txtKeyPoint)
        val imgKeyPoints: AppCompatImageView = itemView.findViewById(R.id.imgKeyPoints)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed for layout params but the view is not attached, because
        // RecyclerView attaches it.
        val itemView: View = LayoutInflater.from(activity)
            .inflate(R.layout.custom_adapter_plan_key_points, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtKeyPoint.text = keyPoints[position]
        // This throws IndexOutOfBoundsException when icons is shorter than keyPoints. Each entry
        // must be a drawable resource ID.
        holder.imgKeyPoints.setImageResource(icons[position])
    }

    override fun getItemCount(): Int {
        // The row count follows keyPoints only, so extra icons are never shown.
        return keyPoints.size
    }
}
