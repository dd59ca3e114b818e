/*
 * Wraps one operand and an opcode in a Callable, so one class can defer eight different
 * one-argument calls into Guava, Crashlytics, Firestore, Firebase Installations, Remote Config and
 * Lottie. call() casts the stored object to what the chosen branch expects and returns that
 * branch's result. FirebaseInstallationsException and IOException are declared so those checked
 * failures pass straight to whoever runs the task.
 */
package app.concurrent.adapters;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

    /**
     * Values 0 to 6 choose a named branch; any other value falls to the LottieComposition branch.
     */
    public final int opcode;
    public final Object object;

    public ResultCallable(final Object object, final int opcode) {
        this.opcode = opcode;
        this.object = object;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException, IOException {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                // The only branch that passes the operand on without a cast, so this class imposes
                // no type on it here.
                return Callables.d(this.object);
            }
            case 1: {
                final UserMetadata userMetadata = (UserMetadata) this.object;
                return UserMetadata.b(userMetadata);
            }
            case 2: {
                final GrpcCallProvider grpcCallProvider = (GrpcCallProvider) this.object;
                return GrpcCallProvider.g(grpcCallProvider);
            }
            case 3: {
                final Runnable runnable = (Runnable) this.object;
                return AsyncQueue.d(runnable);
            }
            case 4: {
                final FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.object;
                return FirebaseInstallations.a(firebaseInstallations);
            }
            // Opcodes 5 and 6 call instance methods directly on the operand. A null operand
            // therefore fails with NullPointerException when call() runs, not at construction.
            case 5: {
                final RemoteConfigComponent remoteConfigComponent = (RemoteConfigComponent) this.object;
                return remoteConfigComponent.getDefault();
            }
            case 6: {
                final ConfigStorageClient configStorageClient = (ConfigStorageClient) this.object;
                return configStorageClient.read();
            }
            // Catches opcode 7 and every unlisted value, so a wrong opcode surfaces as a
            // ClassCastException unless the operand really is a LottieComposition.
            default: {
                final LottieComposition lottieComposition = (LottieComposition) this.object;
                return LottieCompositionFactory.j(lottieComposition);
            }
        }
    }
}
