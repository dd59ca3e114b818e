/*
 * Shows billing ProductDetails as selectable plan cards in a RecyclerView, styled per app by
 * comparing the app_name string against Constant values. On construction it parses the stored
 * remote config, picks this app's AppWiseData, reorders the products by the configured plan_order
 * and publishes the result to ProPlans.planDetails. Each bind reads the card's product from
 * plansList or ProPlans.planDetails (the same list after reordering) and reads badges and discount
 * from remoteConfigData.plan_details by the same index. A tap goes through onPlanClick, which
 * stores the selected index, redraws every card and then tells the PlanClickListener.
 */
package com.app.lib_common.subscription.adapter

import ai.app.lib_common.R
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.model.remoteConfig.AppWiseData
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.plans.ProPlans
import com.app.lib_common.subscription.PlanConstants

class PlansAdapter(private val activity: Activity, private var plansList: MutableList<ProductDetails>, private val planClickListener: PlanClickListener) : RecyclerView.Adapter<PlansAdapter.ViewHolder>() {
    /**
     * Built from the JSON string kept in SharedPref; the generic result is cast to PlanResponse,
     * so construction fails if the stored value does not parse into one.
     */
    private var planResponse: PlanResponse = CmnUtils.stringToObject(SharedPref(activity).remoteConfigValues(), PlanResponse::class.java) as PlanResponse
    private var remoteConfigData: AppWiseData = CmnUtils.getRemoteConfigByApp(activity, planResponse)
    /**
     * -1 means no card is selected yet; it is set either by the config's default flag during
     * binding or by a tap.
     */
    private var selectedPosition = -1
    /**
     * One-shot flag: the config's default plan claims the selection only on the first bind that
     * sees it, so later rebinds after a tap do not pull the selection back.
     */
    private var isDefaultSelected = true

    init {
        // Kotlin runs initializers and init blocks in textual order, so remoteConfigData already
        // exists here; moving this block above those properties would read them before they are
        // set.
        reorderPlan()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPlanName: AppCompatTextView = itemView.findViewById(R.id.txtPlanName)
        val txtPrice: AppCompatTextView = itemView.findViewById(R.id.txtPrice)
        val rlPopular: RelativeLayout = itemView.findViewById(R.id.rlPopular)
        val rlCurrentPlan: RelativeLayout = itemView.findViewById(R.id.rlCurrentPlan)
        val llLayout: LinearLayoutCompat = itemView.findViewById(R.id.llLayout)
        val txtCrossText: AppCompatTextView = itemView.findViewById(R.id.txtCrossText)
        val txtThreeDays: AppCompatTextView = itemView.findViewById(R.id.txtThreeDays)
        val txtDiscountPercent: AppCompatTextView = itemView.findViewById(R.id.txtDiscountPercent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.custom_adapter_plans, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The badge uses the config entry at the card's index, not the one whose plan_id matches
        // the product.
        if (remoteConfigData.plan_details[position].is_most_popular) {
            holder.rlPopular.visibility = View.VISIBLE
        } else {
            holder.rlPopular.visibility = View.GONE
        }

        // The stored product ID marks the plan the user already owns.
        if (SharedPref(activity).productID() == ProPlans.planDetails[position].productId) {
            holder.rlCurrentPlan.visibility = View.VISIBLE
        }

        var price = ""
        // For these four apps the discount label comes from the config entry whose plan_id matches
        // this product; a discount of 0 hides the label, and 25 shows "Save 25%".
        if (activity.getString(R.string.app_name) == Constant.AI_LYRICS || activity.getString(R.string.app_name) == Constant.AI_SOCIAL_CONTENT
            || activity.getString(R.string.app_name) == Constant.AI_ACADEMIC || activity.getString(R.string.app_name) == Constant.AI_PROPOSAL
        ) {
            for (i in 0 until remoteConfigData.plan_details.size) {
                if (remoteConfigData.plan_details[i].plan_id.equals(ProPlans.planDetails[position].productId)) {
                    if (remoteConfigData.plan_details[i].discount_percent == 0) {
                        holder.txtDiscountPercent.visibility = View.GONE
                    } else {
                        holder.txtDiscountPercent.text = "Save ${remoteConfigData.plan_details[i].discount_percent}%"
                    }
                    break
                }
            }
        }

        // Trial products are recorded in the shared PlanConstants.listFreeTrial each time the card
        // is bound.
        if (CmnUtils.hasFreeTrial(ProPlans.planDetails[position])) {
            PlanConstants.listFreeTrial.add(ProPlans.planDetails[position].productId)
            // Apps outside the listed four replace the product name with the fixed trial heading;
            // the listed four keep the name, and all of them show the trial note.
            if (!(activity.getString(R.string.app_name) == Constant.AI_LYRICS || activity.getString(R.string.app_name) == Constant.AI_SOCIAL_CONTENT
                        || activity.getString(R.string.app_name) == Constant.AI_ACADEMIC || activity.getString(R.string.app_name) == Constant.AI_PROPOSAL)
            ) {
                holder.txtPlanName.text = PlanConstants.three_day_free_trial_with_br
            } else {
                holder.txtPlanName.text = plansList[position].name
            }
            holder.txtThreeDays.visibility = View.VISIBLE
        } else {
            holder.txtPlanName.text = plansList[position].name
        }

        // One-time products take their single formatted price; the cast requires that offer to be
        // present.
        if (plansList[position].productType == BillingClient.ProductType.INAPP) {
            price = plansList[position].oneTimePurchaseOfferDetails?.formattedPrice as String
            holder.txtPrice.text = price

        } else {
            // The period suffix is picked by substring of the product ID, tested as "week", then
            // "annual", then "six"; an ID such as "pro_week" gets slash_weekly, and an ID matching
            // none leaves txtPrice as it was.
            if (CmnUtils.hasFreeTrial(ProPlans.planDetails[position])) {
                if (ProPlans.planDetails[position].productId.contains("week")) {
                    price = CmnUtils.getFreeTrailProductPrice(ProPlans.planDetails[position]) as String
                    holder.txtPrice.text = "$price${PlanConstants.slash_weekly}"
                } else if (ProPlans.planDetails[position].productId.contains("annual")) {
                    price = CmnUtils.getFreeTrailProductPrice(ProPlans.planDetails[position]) as String
                    holder.txtPrice.text = "$price${PlanConstants.slash_yearly}"
                } else if (ProPlans.planDetails[position].productId.contains("six")) {
                    price = CmnUtils.getFreeTrailProductPrice(ProPlans.planDetails[position]) as String
                    holder.txtPrice.text = "$price${PlanConstants.slash_half_year}"
                }
            } else {
                // Without a trial, the shown price is the first pricing phase of the first
                // subscription offer.
                price = plansList[position].subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice as String
                if (plansList[position].productId.contains("week")) {
                    holder.txtPrice.text = "$price${PlanConstants.slash_weekly}"
                } else if (plansList[position].productId.contains("annual")) {
                    holder.txtPrice.text = "$price${PlanConstants.slash_yearly}"
                } else if (plansList[position].productId.contains("six")) {
                    holder.txtPrice.text = "$price${PlanConstants.slash_half_year}"
                }
            }
        }

        // The crossed-out price is the current price raised by the discount: if the number parsed
        // from the price is 10.00 and the discount is 20, oldPrice becomes 10 + 0.2 × 10 = 12.0
        // and is shown as the currency prefix plus 12. Commas are stripped so "1,299.00" parses as
        // 1299.0.
        var oldPrice = 0.0
        try {
            oldPrice = CmnUtils.formatCurrencyToNumber(price).replace(",", "")
                .toDouble()
        } catch (e: Exception) {
            var map = HashMap<String, String>()
            map.put("product_price", price)
            AnalyticsHelper.getInstance().logEvent("event_app_sub_number_format_exception", map)
        }
        // This discount is taken from the config entry at the card's index, unlike the label
        // above, which matches by plan_id.
        var percentage: Double = remoteConfigData.plan_details[position].discount_percent.toDouble() / 100
        oldPrice += (percentage.times(oldPrice))
        val strikethroughText =
            CmnUtils.convertStringToStrikethrough(CmnUtils.fetchCurrencyFromString(price) + oldPrice.toInt())
        holder.txtCrossText.setText(strikethroughText)
        // Runs before styleSelection so the default card is drawn as selected on its very first
        // bind.
        if (remoteConfigData.plan_details[position].is_default_selected && isDefaultSelected) {
            selectedPosition = position
            isDefaultSelected = false
        }

        styleSelection(holder, position)


        // The listener captures the position this holder was bound with.
        holder.llLayout.setOnClickListener {
            selectPlan(position, holder)
        }
    }

    // Text colours and card background depend on the app and on whether the plan is selected.
    private fun styleSelection(holder: ViewHolder, position: Int) {

        val appName = activity.getString(R.string.app_name)
        val isSelected = selectedPosition == position
        var bg: Int

        // Branches are tested top to bottom, so the app-specific selected cases win before the
        // combined branch, which then styles unselected cards for social content, academic and
        // trademark and both states for proposal. AI_LYRICS keeps white text in both states and
        // changes only the background.
        when {
            appName == Constant.AI_LYRICS -> {
                holder.txtPlanName.setTextColor(Color.WHITE)
                holder.txtPrice.setTextColor(Color.WHITE)
                holder.txtCrossText.setTextColor(Color.WHITE)
                bg = if (isSelected) R.drawable.bg_plans_lyrics else R.drawable.bg_plans_border_white_bg_black
                holder.llLayout.setBackgroundResource(bg)
                holder.txtDiscountPercent.setTextColor(Color.parseColor("#469244"))
                return
            }

            appName == Constant.AI_SOCIAL_CONTENT && isSelected -> {
                holder.txtPlanName.setTextColor(Color.parseColor("#FF5555"))
                holder.txtPrice.setTextColor(Color.parseColor("#FF5555"))
                holder.txtCrossText.setTextColor(Color.parseColor("#FF5555"))
                bg = R.drawable.bg_rounded_background_product_selected
                holder.llLayout.setBackgroundResource(bg)
                holder.txtDiscountPercent.setTextColor(Color.parseColor("#469244"))
                return
            }

            appName == Constant.AI_ACADEMIC && isSelected -> {
                holder.txtPlanName.setTextColor(Color.BLACK)
                holder.txtPrice.setTextColor(Color.BLACK)
                holder.txtCrossText.setTextColor(Color.BLACK)

                bg = R.drawable.bg_rounded_background_product_selected
                holder.llLayout.setBackgroundResource((bg))

                holder.txtDiscountPercent.setTextColor(Color.parseColor("#469244"))
                return
            }

            appName == Constant.AI_TRADEMARK && isSelected -> {
                holder.txtPlanName.setTextColor(Color.WHITE)
                holder.txtPrice.setTextColor(Color.WHITE)
                holder.txtCrossText.setTextColor(Color.WHITE)

                bg = R.drawable.bg_rounded_background_product_selected
                holder.llLayout.setBackgroundResource((bg))

                holder.txtDiscountPercent.setTextColor(Color.parseColor("#469244"))
                return
            }

            // For proposal, selected and unselected differ only in the background drawable.
            appName == Constant.AI_PROPOSAL || appName == Constant.AI_SOCIAL_CONTENT ||
                    appName == Constant.AI_ACADEMIC || appName == Constant.AI_TRADEMARK -> {
                if (isSelected && appName == Constant.AI_PROPOSAL) {
                    holder.txtPlanName.setTextColor(Color.BLACK)
                    holder.txtPrice.setTextColor(Color.BLACK)
                    holder.txtCrossText.setTextColor(Color.BLACK)

                    bg = R.drawable.bg_rounded_background_product_selected
                    holder.llLayout.setBackgroundResource((bg))

                    holder.txtDiscountPercent.setTextColor(Color.parseColor("#469244"))
                    return
                } else {
                    holder.txtPlanName.setTextColor(Color.BLACK)
                    holder.txtPrice.setTextColor(Color.BLACK)
                    holder.txtCrossText.setTextColor(Color.BLACK)

                    bg = R.drawable.bg_rounded_background_product_unselected
                    holder.llLayout.setBackgroundResource((bg))

                    holder.txtDiscountPercent.setTextColor(Color.parseColor("#469244"))
                    return
                }
            }

            // Apps not named above fall through to these two generic selected and unselected
            // styles.
            isSelected -> {
                holder.txtPlanName.setTextColor(Color.WHITE)
                holder.txtPrice.setTextColor(Color.WHITE)
                holder.txtCrossText.setTextColor(Color.WHITE)
                holder.llLayout.setBackgroundResource(R.drawable.bg_rounded_background_product_selected)
                holder.txtDiscountPercent.setTextColor(Color.WHITE)
                return
            }

            else -> {
                holder.txtPlanName.setTextColor(Color.parseColor("#1A1A1A"))
                holder.txtPrice.setTextColor(Color.parseColor("#1A1A1A"))
                holder.txtCrossText.setTextColor(Color.parseColor("#1A1A1A"))
                holder.llLayout.setBackgroundResource(R.drawable.bg_rounded_background_product_unselected)
                holder.txtDiscountPercent.setTextColor(Color.BLACK)
                return
            }
        }
    }


    private fun selectPlan(selectedPosition: Int, holder: ViewHolder) {
        onPlanClick(this, selectedPosition, holder.llLayout)
    }

    companion object {
        @JvmStatic
        fun onPlanClick(adapter: PlansAdapter, selectedPosition: Int, v: View) {
            // notifyDataSetChanged rebinds every card, so the previously selected one is restyled
            // as unselected before the listener is told which index was picked.
            adapter.selectedPosition = selectedPosition
            adapter.notifyDataSetChanged()
            adapter.planClickListener.onPlanCLicked(selectedPosition)
        }
    }

    private fun fetchDiscountPercentage(planID: String): Double {
        return when (activity.getString(R.string.app_name)) {
            Constant.AI_LYRICS, Constant.AI_SOCIAL_CONTENT -> when {
                planID.contains("Year") -> 85.0
                planID.contains("Week") -> 35.0
                planID.contains("Life") -> 90.0
                else -> 50.0
            }

            else -> 80.0
        }
    }

    private fun reorderPlan() {
        // Three slots map plan_order 1 to 3 onto indices 0 to 2; config entries with an order
        // outside that range or with no matching product are ignored, a repeated order keeps the
        // later entry, and products with no config entry are dropped. With orders 2, 1, 3 for A,
        // B, C the list becomes B, A, C; empty slots are removed, so the list can be shorter than
        // three.
        val reorderedPlans = MutableList<ProductDetails?>(3) { null }

        remoteConfigData.plan_details.forEach { planDetail ->
            val productId = planDetail.plan_id
            val newOrder = planDetail.plan_order
            val productDetail = plansList.find { it.productId == productId }
            if (productDetail != null && newOrder in 1..3) {
                reorderedPlans[newOrder - 1] = productDetail
            }
        }
        plansList = reorderedPlans.filterNotNull().toMutableList()
        // Sharing the same list keeps the ProPlans lookups in onBindViewHolder aligned with
        // plansList by index.
        ProPlans.planDetails = plansList
    }

    override fun getItemCount(): Int {
        return plansList.size
    }

    /**
     * Receives the adapter index of the tapped card after the selection has been redrawn.
     */
    interface PlanClickListener {
        fun onPlanCLicked(pos: Int)
    }

}
