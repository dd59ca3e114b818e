/*
 * Holds one process-wide mutable list of Play Billing product details.
 */
package com.app.lib_common.plans

import com.android.billingclient.api.ProductDetails

object ProPlans {
    var planDetails: MutableList<ProductDetails> = ArrayList()

}
