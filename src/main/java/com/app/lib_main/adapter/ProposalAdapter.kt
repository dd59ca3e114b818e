/*
 * Shows proposal strings in a RecyclerView, bolding each string's leading label up to and
 * including its first colon. It also hides the separator line under the final row.
 */
package com.app.lib_main.adapter

import ai.app.lib_main.R
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class ProposalAdapter(
    private val listProposal: List<String>,
) :
    RecyclerView.Adapter<ProposalAdapter.ViewHolder>() {

    inner class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        val txtProposal: AppCompatTextView = itemView.findViewById(R.id.txtProposal)
        val vLine: View = itemView.findViewById(R.id.vLine)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_adapter_proposal, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val spannableText = SpannableString(listProposal[position])

        // indexOf returns the position of the first colon, or -1 when there is none, in which case
        // the text stays entirely plain.
        val endIndex = listProposal[position].indexOf(':')

        if (endIndex != -1) {
            // The span end is exclusive, so endIndex + 1 includes the colon. For "Goal: x" the
            // colon is at index 4, so characters 0 through 4 become bold.
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                endIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        holder.txtProposal.text = spannableText

        // INVISIBLE hides vLine on the last row but keeps its space in the layout, unlike GONE.
        if (position == listProposal.size - 1) {
            holder.vLine.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return listProposal.size
    }
}
