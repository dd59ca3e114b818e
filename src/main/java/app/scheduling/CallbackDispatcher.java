/*
 * Bundles a target, an argument and an int kind into one object that can serve as any of six
 * callback interfaces, with each callback forwarding to a static helper on a library class. The
 * interface method called and kind together pick the helper: then() handles kinds 3 and 8 to 11,
 * get() handles 4 to 7 and 13, and execute() handles 0. Each of these sends every other kind to
 * its default arm. Fields are cast only at call time, so a type mismatch throws
 * ClassCastException.
 */
package app.scheduling;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import io.grpc.MethodDescriptor;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.Deferred;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFSignatureLine;

public final class CallbackDispatcher implements
        SynchronizationGuard.CriticalSection,
        CallbackToFutureAdapter.Resolver,
        Continuation,
        Supplier,
        IOSupplier,
        SignatureLine.AddPictureData {

    public final Object argument;

    public final int kind;

    public final Object target;

    /**
     * Argument order is target, argument, kind, and nothing checks that kind fits the interface
     * the object will later be used through.
     */
    public CallbackDispatcher(Object target, Object argument, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object then(Task task) {
        return switch (kind) {
            case 3 -> AggregateQuery.a(
                    (AggregateQuery) target,
                    (TaskCompletionSource) argument,
                    task
            );
            case 8 -> Datastore.b(
                    (Datastore) target,
                    (HashMap) argument,
                    task
            );
            case 9 -> GrpcCallProvider.f(
                    (GrpcCallProvider) target,
                    (MethodDescriptor) argument,
                    task
            );
            case 10 -> ConfigFetchHandler.c(
                    (ConfigFetchHandler) target,
                    (Date) argument,
                    task
            );
            case 11 -> {
                // The cast through Map and then HashMap checks at runtime only that argument is a
                // HashMap, because the Map step adds no check of its own.
                HashMap map = (HashMap) (Map) argument;
                yield ConfigFetchHandler.d(
                        (ConfigFetchHandler) target,
                        map,
                        task
                );
            }
            // Any kind not listed above, for example 12, lands here, so target must then be a
            // ConfigRealtimeHttpClient and argument a Task.
            default -> ConfigRealtimeHttpClient.a(
                    (ConfigRealtimeHttpClient) target,
                    (Task) argument,
                    task
            );
        };
    }

    /**
     * This single get() implements both the Firestore Supplier and the commons-io IOSupplier,
     * because both declare a no-argument get.
     */
    @Override
    public Object get() {
        return switch (kind) {
            case 4 -> LocalStore.m(
                    (LocalStore) target,
                    (String) argument
            );
            case 5 -> LocalStore.l(
                    (LocalStore) target,
                    (MutationBatchResult) argument
            );
            case 6 -> LocalStore.s(
                    (LocalStore) target,
                    (LruGarbageCollector) argument
            );
            case 7 -> LocalStore.f(
                    (LocalStore) target,
                    (BundleMetadata) argument
            );
            case 13 -> IOFunction.d((IOFunction) target, (IOSupplier) argument);
            // Every kind other than 4 to 7 and 13 lands here, so target must be an IOFunction and
            // argument a java.util.function Supplier.
            default -> IOFunction.i((IOFunction) target, (java.util.function.Supplier) argument);
        };
    }

    @Override
    public String addPictureData(byte[] bytes, PictureType pictureType) throws InvalidFormatException {
        // Uses target and argument regardless of kind, adding the picture bytes and type, and may
        // propagate InvalidFormatException to the caller.
        return XSSFSignatureLine.a(
                (XSSFSignatureLine) target,
                (XSSFSheet) argument,
                bytes,
                pictureType
        );
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ignores kind: target must be a Deferred, and argument is passed through untyped together
        // with the completer.
        Deferred deferred = (Deferred) target;
        return CoroutineAdapterKt.a(deferred, argument, completer);
    }

    @Override
    public Object execute() {
        return switch (kind) {
            case 0 -> Uploader.e(
                    (Uploader) target,
                    (Iterable) argument
            );
            // Any kind other than 0 goes to Uploader.h, with argument cast to HashMap.
            default -> {
                HashMap map = (HashMap) (Map) argument;
                yield Uploader.h(
                        (Uploader) target,
                        map
                );
            }
        };
    }

}
