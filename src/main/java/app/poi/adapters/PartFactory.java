/*
 * Serves both document-part construction and billing callbacks from one object. The interface
 * method that is called, together with the kind, decides what is built or which handler runs. The
 * part factories create footnotes, endnotes, comments or numbering parts. The billing callbacks
 * forward results to static handlers in the subscription classes.
 */
package app.poi.adapters;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.app.lib_common.subscription.BillingManager;
import com.app.lib_common.subscription.LaunchFlow;
import com.app.lib_common.subscription.RenewalSubscription;
import com.app.lib_common.subscription.SubscriptionManager;
import com.app.lib_common.subscription.SyncPlans;

import java.util.List;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFComments;
import org.apache.poi.xwpf.usermodel.XWPFEndnotes;
import org.apache.poi.xwpf.usermodel.XWPFFootnotes;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;

public final class PartFactory implements POIXMLRelation.ParentPartConstructor, POIXMLRelation.NoArgConstructor,
        POIXMLRelation.PackagePartConstructor, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * The same kind value is read differently by each method. init() checks only for 1,
     * init(PackagePart) checks for 2 and 4, and onPurchasesUpdated checks for 6, 8 and 9.
     */
    public final int kind;

    public PartFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public POIXMLDocumentPart init() {
        // Any kind other than 1 yields endnotes. Kind 2 therefore gives endnotes here but
        // footnotes in init(PackagePart).
        switch (this.kind) {
            case 1:
                return new XWPFFootnotes();
            default:
                return new XWPFEndnotes();
        }
    }

    @Override
    public POIXMLDocumentPart init(POIXMLDocumentPart parentPart, PackagePart packagePart) {
        // Ignores kind, so every instance builds a comments part when this constructor form is
        // used.
        return new XWPFComments(parentPart, packagePart);
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) {
        // Kinds 2 and 4 pick footnotes or endnotes. Every other kind, such as 1 or 6, builds a
        // numbering part from the package part.
        switch (this.kind) {
            case 2:
                return new XWPFFootnotes(packagePart);
            case 4:
                return new XWPFEndnotes(packagePart);
            default:
                return new XWPFNumbering(packagePart);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Ignores kind, so every instance forwards acknowledgement results to the same LaunchFlow
        // handler.
        LaunchFlow.onPurchaseAcknowledged(billingResult);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Kinds 6, 8 and 9 select BillingManager, RenewalSubscription and SubscriptionManager. Any
        // other kind, for example 7, goes to SyncPlans.
        switch (this.kind) {
            case 6:
                BillingManager.onBillingClientInit(billingResult, list);
                return;
            case 8:
                RenewalSubscription.onInitBillingResult(billingResult, list);
                return;
            case 9:
                SubscriptionManager.onInitBillingResult(billingResult, list);
                return;
            default:
                SyncPlans.onBillingInitResult(billingResult, list);
                return;
        }
    }
}
