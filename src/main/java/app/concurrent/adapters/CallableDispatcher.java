/*
 * Packs an opcode and two operands into one Callable, so a single class can stand in for fifteen
 * different deferred two-argument calls. The targets are static helpers on Guava Callables,
 * Crashlytics UserMetadata, Commons Compress ParallelScatterZipCreator, Firestore, Remote Config
 * and Lottie. A caller builds an instance and hands it to whatever runs Callables. No work happens
 * until call() runs. call() then casts both stored objects to the types the selected branch
 * expects and returns that helper's result unchanged.
 */
package app.concurrent.adapters;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import org.apache.commons.compress.archivers.zip.ParallelScatterZipCreator;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequest;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequestSupplier;
import org.json.JSONObject;

public final class CallableDispatcher implements Callable {

    /**
     * Selects the branch in call(). Values 0 through 13 pick a specific helper, and any other
     * value, including negatives, falls through to the JsonReader branch at the end.
     */
    public final int opcode;
    /**
     * First operand. If it is non-null and not the type the selected branch expects, the cast in
     * call() throws ClassCastException.
     */
    public final Object object;
    public final Object object2;

    /**
     * The two operands come first and the opcode last, and nothing is checked here, so a
     * mismatched pairing only shows up when call() runs.
     */
    public CallableDispatcher(final Object object, final Object object2, final int opcode) {
        this.opcode = opcode;
        this.object = object;
        this.object2 = object2;
    }

    @Override
    public final Object call() throws Exception {
        final int opcode = this.opcode;
        // Each branch forwards object and object2, in that order, to one static helper. Nothing
        // here catches exceptions, so anything the helper throws leaves call() and reaches the
        // executor or future running this task.
        switch (opcode) {
            case 0: {
                final Supplier supplier = (Supplier)this.object;
                final Callable callable = (Callable) this.object2;
                return Callables.c(supplier, callable);
            }
            case 1: {
                final UserMetadata userMetadata = (UserMetadata) this.object;
                final List list = (List) this.object2;
                return UserMetadata.a(userMetadata, list);
            }
            // Opcodes 2, 3 and 4 all take a ParallelScatterZipCreator first and differ only in the
            // second operand: an entry request supplier, a Callable or an entry request.
            case 2: {
                final ParallelScatterZipCreator parallelScatterZipCreator = (ParallelScatterZipCreator) this.object;
                final ZipArchiveEntryRequestSupplier zipArchiveEntryRequestSupplier = (ZipArchiveEntryRequestSupplier) this.object2;
                return ParallelScatterZipCreator.b(parallelScatterZipCreator, zipArchiveEntryRequestSupplier);
            }
            case 3: {
                final ParallelScatterZipCreator parallelScatterZipCreator2 = (ParallelScatterZipCreator) this.object;
                final Callable callable2 = (Callable) this.object2;
                return ParallelScatterZipCreator.c(parallelScatterZipCreator2, callable2);
            }
            case 4: {
                final ParallelScatterZipCreator parallelScatterZipCreator3 = (ParallelScatterZipCreator) this.object;
                final ZipArchiveEntryRequest zipArchiveEntryRequest = (ZipArchiveEntryRequest) this.object2;
                return ParallelScatterZipCreator.a(parallelScatterZipCreator3, zipArchiveEntryRequest);
            }
            // Opcodes 5 and 6 share a FirestoreClient first operand; 5 pairs it with a Query and 6
            // with a DocumentKey.
            case 5: {
                final FirestoreClient firestoreClient = (FirestoreClient) this.object;
                final Query query = (Query) this.object2;
                return FirestoreClient.g(firestoreClient, query);
            }
            case 6: {
                final FirestoreClient firestoreClient2 = (FirestoreClient) this.object;
                final DocumentKey documentKey = (DocumentKey) this.object2;
                return FirestoreClient.w(firestoreClient2, documentKey);
            }
            case 7: {
                final FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.object;
                final FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings) this.object2;
                return FirebaseRemoteConfig.a(firebaseRemoteConfig, firebaseRemoteConfigSettings);
            }
            case 8: {
                final ConfigCacheClient configCacheClient = (ConfigCacheClient) this.object;
                final ConfigContainer configContainer = (ConfigContainer) this.object2;
                return ConfigCacheClient.b(configCacheClient, configContainer);
            }
            case 9: {
                final LottieAnimationView lottieAnimationView = (LottieAnimationView) this.object;
                final String s = (String) this.object2;
                return LottieAnimationView.a(lottieAnimationView, s);
            }
            // Opcodes 10 to 13 and the default all call LottieCompositionFactory with a String
            // second operand. Only the first operand's type tells them apart: a zip stream, a
            // plain input stream, a JSON object, a String or a JsonReader.
            case 10: {
                final ZipInputStream zipInputStream = (ZipInputStream) this.object;
                final String s2 = (String) this.object2;
                return LottieCompositionFactory.k(zipInputStream, s2);
            }
            case 11: {
                final InputStream inputStream = (InputStream) this.object;
                final String s3 = (String) this.object2;
                return LottieCompositionFactory.e(inputStream, s3);
            }
            case 12: {
                final JSONObject jsonObject = (JSONObject) this.object;
                final String s4 = (String) this.object2;
                return LottieCompositionFactory.f(jsonObject, s4);
            }
            case 13: {
                final String s5 = (String) this.object;
                final String s6 = (String) this.object2;
                return LottieCompositionFactory.b(s5, s6);
            }
            // Reached for opcode 14 and for any unlisted value such as 99 or -1. An out-of-range
            // opcode is therefore not rejected; it casts object to JsonReader.
            default: {
                final JsonReader jsonReader = (JsonReader) this.object;
                final String s7 = (String) this.object2;
                return LottieCompositionFactory.g(jsonReader, s7);
            }
        }
    }
}
