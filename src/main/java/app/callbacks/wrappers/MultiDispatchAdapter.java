/*
 * Bundles many single-method callbacks into one class. An instance holds a target object and an
 * integer kind, and each interface method casts the target to the type its branch expects, then
 * forwards the call to a static helper or instance method. Methods whose interface serves several
 * callers switch on kind; the rest ignore it. Kind is one number space shared by every switching
 * method, each reading only its own subset, and an unlisted kind falls to that method's default
 * branch. Both Supplier interfaces are served by the single get().
 */
package app.callbacks.wrappers;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.app.lib_main.activity.DashboardActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.compressors.lz4.BlockLZ4CompressorOutputStream;
import org.apache.commons.compress.compressors.lz4.FramedLZ4CompressorInputStream;
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream;
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream;
import org.apache.commons.compress.utils.ByteUtils;
import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;

/**
 * Callback object that implements several callback interfaces
 * and delegates each call to the wrapped target.
 *
 * <p>The kind value selects which helper receives the target.</p>
 */
public final class MultiDispatchAdapter implements RecordAggregate.RecordVisitor, NavigationBarView.OnItemSelectedListener,
        Supplier, InputConnectionCompat.OnCommitContentListener, POIFSWriterListener, SuccessContinuation,
        EventListener.Factory, Deferred.DeferredHandler, Continuation, SynchronizationGuard.CriticalSection,
        LZ77Compressor.Callback, ByteUtils.ByteSupplier, com.google.firebase.firestore.util.Supplier
{
    /**
     * Its meaning depends on which interface method is invoked: 14 selects a branch in execute()
     * but falls to the default in get() or then(Task).
     */
    public final int kind;
    /**
     * Receiver of every forwarded call. Its runtime type must match the cast in the branch that
     * kind selects, or a ClassCastException is thrown when the callback runs, not at construction.
     */
    public final Object target;

    /**
     * Parameter order is target then kind, and nothing is checked here, so a mismatched pair fails
     * only on first use.
     */
    public MultiDispatchAdapter(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: each use as a SuccessContinuation hands the AppCheckToken and the target to
     * DefaultFirebaseAppCheck and returns the Task that helper produces.
     */
    @Override
    public Task then(Object token)
    {
        return DefaultFirebaseAppCheck.c(((DefaultFirebaseAppCheck)target), ((AppCheckToken)token));
    }

    @Override
    public Object then(Task task) throws Exception
    {
        // Kinds 11, 12, 18, 19 and 20 pick a helper. Every other value, including numbers meant
        // for other methods, reaches the default and casts target to the core Transaction type. In
        // case 12 the target is a CountDownLatch rather than an instance of the class owning the
        // helper.
        return switch(kind)
        {
            case 11 -> SessionReportingCoordinator.b(((SessionReportingCoordinator)target), task);
            case 12 -> Utils.b(((CountDownLatch)target), task);
            case 18 -> FirebaseFirestore.b(((FirebaseFirestore)target), task);
            case 19 -> Query.c(((Query)target), task);
            case 20 -> Transaction.a(((Transaction)target), task);

            default -> com.google.firebase.firestore.core.Transaction.a(
                    ((com.google.firebase.firestore.core.Transaction)target), task);
        };
    }

    /**
     * Ignores kind. Each LZ77 block goes to the target output stream's helper, and any IOException
     * it raises propagates to the compressor.
     */
    @Override
    public void accept(LZ77Compressor.Block block) throws IOException
    {
        BlockLZ4CompressorOutputStream.a(((BlockLZ4CompressorOutputStream)target), block);
    }

    /**
     * Ignores kind, so one factory instance derives a listener from the same target and the given
     * Call on every create call.
     */
    @Override
    public EventListener create(Call call)
    {
        return EventListener.a(((EventListener)target), call);
    }

    @Override
    public Object execute()
    {
        // Kinds 14 and 15 call instance methods on the stores directly. Kind 16 and the default go
        // through static helpers, and the default covers every unlisted kind.
        return switch(kind)
        {
            case 14 -> ((EventStore)target).cleanUp();
            case 15 -> ((ClientHealthMetricsStore)target).loadClientMetrics();
            case 16 -> Uploader.c(((Uploader)target));

            default -> WorkInitializer.a(((WorkInitializer)target));
        };
    }

    /**
     * One body serves both Supplier interfaces, so the same kind yields the same result whichever
     * interface the caller holds.
     */
    @Override
    public Object get()
    {
        return switch(kind)
        {
            case 2 -> HSSFSheet.a(((CellValueRecordInterface)target));
            case 3 -> ZipPackage.a(((PackagePartName)target));
            // Kinds 5 and 13 only read plain properties: the entry name and the file's absolute
            // path.
            case 5 -> ((ZipArchiveEntry)target).getName();
            case 13 -> ((File)target).getAbsolutePath();
            case 26 -> IndexBackfiller.a(((IndexBackfiller)target));

            default -> LocalStore.k(((LocalStore)target));
        };
    }

    @Override
    public int getAsByte() throws IOException
    {
        // Returns int as ByteUtils.ByteSupplier requires. Kinds 25 and 28 are explicit, and every
        // other kind reads through a FramedSnappyCompressorInputStream helper.
        return switch(kind)
        {
            case 25 -> FramedLZ4CompressorInputStream.a(((FramedLZ4CompressorInputStream)target));
            case 28 -> ((AbstractLZ77CompressorInputStream)target).readOneByte();

            default -> FramedSnappyCompressorInputStream.a(((FramedSnappyCompressorInputStream)target));
        };
    }

    @Override
    public void handle(Provider provider)
    {
        // Kinds 9, 10 and 21 are explicit, and the default hands the Provider to
        // FirebaseAuthCredentialsProvider. Case 10 passes a CrashlyticsRemoteConfigListener target
        // to a RemoteConfigDeferredProxy helper, not a proxy instance.
        switch(kind)
        {
            case 9 -> CrashlyticsNativeComponentDeferredProxy.b(((CrashlyticsNativeComponentDeferredProxy)target), provider);
            case 10 -> RemoteConfigDeferredProxy.a(((CrashlyticsRemoteConfigListener)target), provider);
            case 21 -> FirebaseAppCheckTokenProvider.a(((FirebaseAppCheckTokenProvider)target), provider);

            default -> FirebaseAuthCredentialsProvider.b(((FirebaseAuthCredentialsProvider)target), provider);
        }
    }

    /**
     * Ignores kind. Flags and options pass through unchanged, and the helper's boolean is returned
     * to the input connection.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle options)
    {
        return InputConnectionCompat.a(((View)target), info, flags, options);
    }

    /**
     * Per NavigationBarView's listener contract, the returned boolean decides whether the tapped
     * item is displayed as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        return DashboardActivity.handleNavigationItem(((DashboardActivity)target), item);
    }

    /**
     * Ignores kind; every POIFS writer event goes to the cipher stream's helper.
     */
    @Override
    public void processPOIFSWriterEvent(POIFSWriterEvent event)
    {
        ChunkedCipherOutputStream.a(((ChunkedCipherOutputStream)target), event);
    }

    /**
     * Ignores kind and appends each visited record to target used as a raw List, so records
     * accumulate in visit order and repeats are kept.
     */
    @Override
    public void visitRecord(Record record)
    {
        ((List)target).add(record);
    }
}
