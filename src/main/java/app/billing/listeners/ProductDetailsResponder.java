/*
 * Routes a product-details result to a SyncPlans handler chosen by the kind given at construction.
 * The plans instance, result and detail list are forwarded unchanged.
 */
package app.billing.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.app.lib_common.subscription.SyncPlans;

import java.util.List;

public final class ProductDetailsResponder implements ProductDetailsResponseListener {
    public final int kind;
    public final SyncPlans plans;

    public ProductDetailsResponder(SyncPlans plans, int kind) {
        this.kind = kind;
        this.plans = plans;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List details) {
        // Kind 0 handles in-app product results. Any other kind, for example 1 or -1, is treated
        // as subscription product results.
        switch (this.kind) {
            case 0:
                SyncPlans.handleInAppProductsResult(this.plans, result, details);
                return;
            default:
                SyncPlans.handleSubsProductsResult(this.plans, result, details);
                return;
        }
    }
}
