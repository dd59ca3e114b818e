/*
 * Routes a purchases-query result to one of two static BillingManager handlers. The choice depends
 * on the kind fixed at construction, and the manager, result and list are passed through
 * unchanged.
 */
package app.billing.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.app.lib_common.subscription.BillingManager;

import java.util.List;

public final class BillingQueryResponder implements PurchasesResponseListener {
    public final int kind;
    public final BillingManager manager;

    public BillingQueryResponder(BillingManager billingManager, int kind) {
        this.kind = kind;
        this.manager = billingManager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Only kind 0 goes to the subscriptions handler. Every other value, including negative
        // ones, falls to the default branch and reaches onPurchasesQueried, so a new kind needs
        // its own case here.
        switch (this.kind) {
            case 0:
                BillingManager.onSubscriptionsQueried(this.manager, billingResult, list);
                return;
            default:
                BillingManager.onPurchasesQueried(this.manager, billingResult, list);
                return;
        }
    }
}
