/*
 * Lets one object serve as the callback for many library hooks, including task continuations,
 * compression blocks, spreadsheet, slide and billing events. Each interface method casts the
 * stored target, and sometimes its argument, to the type that method expects. It passes both to a
 * single static helper or instance method and returns that method's result. Only the methods with
 * a switch read kind; the rest ignore it, so a target of the wrong type fails with
 * ClassCastException only when the callback fires.
 */
package app.callbacks;

import android.animation.Animator;
import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.app.lib_common.subscription.LaunchFlow;
import com.app.lib_common.subscription.RenewalSubscription;
import com.app.lib_common.subscription.SubscriptionManager;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.sl.usermodel.FillStyle;
import org.apache.poi.sl.usermodel.PaintStyle;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Table;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFSimpleShape;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet;
import org.apache.poi.xssf.streaming.DeferredSXSSFWorkbook;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFSignatureLine;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

// One adapter for many callback interfaces; kind selects the handler where an interface has several uses.
public final class MultiCallbackAdapter implements LZ77Compressor.Callback, Continuation, IOFunction, AccessibilityViewCommand, SuccessContinuation, CanvasCompat.CanvasOperation,
        Transformer, FillStyle, ParagraphPropertyFetcher.ParaPropFetcher, Interpolator, SXSSFWorkbook.ISheetInjector, XSSFPivotTable.PivotTableReferenceConfigurator,
        SignatureLine.AddPictureData, PurchasesUpdatedListener, PurchasesResponseListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener {
    /**
     * The switches test the values 1, 2, 6, 9, 12, 14, 15 and 20; any other value, 0 included,
     * takes the default branch of whichever method is called.
     */
    public final int kind;
    public final Object target;

    /**
     * Parameters come target first, then kind, and nothing is validated here.
     */
    public MultiCallbackAdapter(Object t, int s) {
        kind = s;
        target = t;
    }

    /**
     * Ignores kind and expects target to be a ConfigFetchHandler.FetchResponse and o a
     * ConfigContainer, returning the Task from ConfigFetchHandler.b.
     */
    @Override
    public Task then(Object o) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse)target, (ConfigContainer)o);
    }

    /**
     * Kind 1 expects a Datastore target; every other kind expects target to be a Task, which goes
     * with the completed task to FirebaseRemoteConfig.d. Exceptions from either helper propagate.
     */
    @Override
    public Object then(Task task) throws Exception {
        switch (kind) {
            case 1:
                return Datastore.a((Datastore)target, task);
            default:
                return FirebaseRemoteConfig.d((Task)target, task);
        }
    }

    @Override
    public void accept(LZ77Compressor.Block block) throws IOException {
        SnappyCompressorOutputStream.a((SnappyCompressorOutputStream)target, block);
    }

    /**
     * The string from XWPFSignatureLine.a is returned unchanged, and InvalidFormatException
     * propagates.
     */
    @Override
    public String addPictureData(byte[] pictureData, PictureType format) throws InvalidFormatException {
        return XWPFSignatureLine.a((XWPFParagraph)target, pictureData, format);
    }

    /**
     * IOFunction and Transformer both resolve to this one apply(Object), so kind decides the
     * pairing: 2 pairs an UnsynchronizedByteArrayOutputStream target with a
     * ThresholdingOutputStream argument, and anything else pairs an EventGDTLogger with a
     * SessionEvent.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 2:
                return IOUtils.a((UnsynchronizedByteArrayOutputStream)target, (ThresholdingOutputStream)o);
            default:
                return EventGDTLogger.a((EventGDTLogger)target, (SessionEvent)o);
        }
    }

    /**
     * Kind 14 expects a Name target, 15 a Table, and any other kind an AreaReference; each goes
     * with sourceRef to a different XSSFSheet helper.
     */
    @Override
    public void configureReference(CTWorksheetSource sourceRef) {
        switch (kind) {
            case 14:
                XSSFSheet.c((Name)target, sourceRef);
                break;
            case 15:
                XSSFSheet.e((Table)target, sourceRef);
                break;
            default:XSSFSheet.a((AreaReference)target, sourceRef);
        }
    }

    /**
     * Kind 9 expects the XSLFTextParagraph target and any other kind a Function; nothing is
     * returned, so results reach the caller only through op.
     */
    @Override
    public void fetch(CTTextParagraphProperties pr, Consumer op) {
        switch (kind) {
            case 9:
                XSLFTextParagraph.w((XSLFTextParagraph)target, pr, op);
                break;
            default:XSLFTextParagraph.m((Function)target, pr, op);
        }
    }

    @Override
    public float getInterpolation(float input) {
        return Transition.d((String)target, input);
    }

    /**
     * Queries the shape on every call instead of keeping a stored paint.
     */
    @Override
    public PaintStyle getPaint() {
        return ((XSLFSimpleShape)target).getFillPaint();
    }

    /**
     * Restarts the target Animator each time an end is reported, so repeated end events yield
     * repeated runs.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator)target).start();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        LaunchFlow.onPurchasesUpdated((LaunchFlow)target, billingResult, purchases);
    }

    /**
     * Kind 20 routes the result to RenewalSubscription and any other kind to SubscriptionManager,
     * letting one class serve both purchase-query paths.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (kind) {
            case 20:
                RenewalSubscription.onSubscriptionsQueried((RenewalSubscription)target, billingResult, purchases);
                break;
            default:SubscriptionManager.onSubscriptionsFetched((SubscriptionManager)target, billingResult, purchases);
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.a((SearchBar)target, enabled);
    }

    /**
     * The boolean from BottomSheetDragHandleView.a is returned as is, telling the accessibility
     * framework whether the command was handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView)target, view, arguments);
    }

    /**
     * Kind 6 expects a MaskableFrameLayout target and any other kind a NavigationView; the canvas
     * is passed straight through.
     */
    @Override
    public void run(Canvas canvas) {
        switch (kind) {
            case 6:
                MaskableFrameLayout.b((MaskableFrameLayout)target, canvas);
                break;
            default:NavigationView.a((NavigationView)target, canvas);
        }
    }

    /**
     * Kind 12 expects a DeferredSXSSFSheet and uses DeferredSXSSFWorkbook.b, and any other kind an
     * SXSSFSheet and SXSSFWorkbook.a; out is not closed here and IOException propagates.
     */
    @Override
    public void writeSheetData(OutputStream out) throws IOException {
        switch (kind) {
            case 12:
                DeferredSXSSFWorkbook.b((DeferredSXSSFSheet) target, out);
                break;
            default:SXSSFWorkbook.a((SXSSFSheet)target, out);
        }
    }
}
