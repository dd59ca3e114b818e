/*
 * Adapts one stored target and two stored arguments to several callback interfaces, so the same
 * holder can serve as a record visitor, encryption record writer, critical section, supplier,
 * cancel listener or task continuation. Each interface method casts the three stored objects to
 * the types it expects and passes them, plus any argument it receives, to a static method on a
 * library class. The `type` code picks the static call only in `get`, `write` and `then`;
 * `execute`, `onCancel` and `visitRecord` ignore it. All fields are final and set once by the
 * constructor, so an instance always forwards the same objects.
 */
package app.callbacks;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.HashMap;

import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionHeader;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4Encryptor;
import org.apache.poi.poifs.crypt.standard.EncryptionRecord;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionHeader;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionVerifier;
import org.apache.poi.poifs.crypt.standard.StandardEncryptor;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.ptg.Ptg;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;

public final class DispatchingCallback implements RecordAggregate.RecordVisitor, EncryptionRecord, SynchronizationGuard.CriticalSection,
        Supplier, com.google.firebase.firestore.util.Supplier, CancellationSignal.OnCancelListener, Continuation {
    /**
     * Selects the branch in `get`, `write` and `then`; any value not matched there falls to that
     * method's default branch.
     */
    public final int type;
    /**
     * Passed as the first argument of every forwarded call; its expected type depends on the
     * interface method used.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Implements both `Supplier` interfaces. Code 4 evaluates through `WorkbookEvaluator.b` with a
     * `String`, an evaluation context and a `Ptg` array. Code 5 goes to `LocalStore.g`. Every
     * other code, including 0 or 8, goes to `LocalStore.j`, so a type built for `then` also lands
     * there if `get` is called. A mismatched field type fails with `ClassCastException` at the
     * cast.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 4:
                return WorkbookEvaluator.b((String) this.target, (OperationEvaluationContext) this.first, (Ptg[]) this.second);
            case 5:
                return LocalStore.g((LocalStore) this.target, (RemoteEvent) this.first, (SnapshotVersion) this.second);
            default:
                return LocalStore.j((LocalStore) this.target, (ImmutableSortedMap) this.first, (TargetData) this.second);
        }
    }

    /**
     * Ignores `type` and always forwards to `DefaultScheduler.a` with the scheduler, transport
     * context and event held in the fields.
     */
    @Override
    public final Object execute() {
        return DefaultScheduler.a((DefaultScheduler) this.target, (TransportContext) this.first, (EventInternal) this.second);
    }

    /**
     * Code 1 writes through the binary RC4 encryptor. Every other code uses the standard
     * encryptor, so the header and verifier fields must match whichever branch `type` selects.
     */
    @Override
    public final void write(LittleEndianByteArrayOutputStream littleEndianByteArrayOutputStream) {
        switch (this.type) {
            case 1:
                BinaryRC4Encryptor.b((EncryptionInfo) this.target, (BinaryRC4EncryptionHeader) this.first, (BinaryRC4EncryptionVerifier) this.second, littleEndianByteArrayOutputStream);
                break;
            default:
                StandardEncryptor.b((EncryptionInfo) this.target, (StandardEncryptionHeader) this.first, (StandardEncryptionVerifier) this.second, littleEndianByteArrayOutputStream);
                break;
        }
    }

    /**
     * Ignores `type`; the two `Runnable` fields and the `Transition` are handed to
     * `FragmentTransitionSupport.a` when cancellation is signalled.
     */
    @Override
    public final void onCancel() {
        FragmentTransitionSupport.a((Runnable) this.target, (Transition) this.first, (Runnable) this.second);
    }

    /**
     * Forwards each visited record together with the page settings block, the map and the custom
     * view aggregate held in the fields.
     */
    @Override
    public final void visitRecord(Record record) {
        PageSettingsBlock.a((PageSettingsBlock) this.target, (HashMap) this.first, (CustomViewSettingsRecordAggregate) this.second, record);
    }

    /**
     * Code 8 routes the completed task to `FirebaseRemoteConfig.h`; any other code routes it to
     * `ConfigRealtimeHttpClient.b`. Both receive the two stored tasks ahead of the incoming one.
     */
    @Override
    public final Object then(Task task) {
        switch (this.type) {
            case 8:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.target, (Task) this.first, (Task) this.second, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.target, (Task) this.first, (Task) this.second, task);
        }
    }

    /**
     * The argument order (target, type, first, second) differs from the field order, so callers
     * must put the type code second.
     */
    public DispatchingCallback(Object target, int i, Object first, Object second) {
        this.type = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
