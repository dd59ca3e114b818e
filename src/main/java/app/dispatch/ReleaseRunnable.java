/*
 * Packs 29 different callbacks into one Runnable class, so each can be posted to an executor,
 * handler or lifecycle hook. run forwards the stored target and which to a static dispatch switch.
 * Most cases pass the target to a static method of the owning library class. Case 13 removes a
 * Firestore listener registration, and case 27 starts back-callback listening on a
 * MaterialBackOrchestrator. Nothing is returned, and exceptions from the called method propagate
 * out of run.
 */
package app.dispatch;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import com.airbnb.lottie.LottieTask;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.Futures;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.storage.StorageTask;

import java.io.Closeable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

/**
 * {@link Runnable} that runs one of several deferred calls on the target, chosen by {@code which}.
 */
public final class ReleaseRunnable implements Runnable {
    public final int which;
    /**
     * Its runtime type must match which, because dispatch casts it without checking. For example,
     * which 13 needs a ListenerRegistration. A mismatch throws ClassCastException when the
     * runnable runs, not when it is built.
     */
    public final Object target;

    public ReleaseRunnable(Object target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public void run() {
        dispatch(target, which);
    }

    /**
     * The target is not always an owner object. For 19 and 21 it is an exception, a Throwable or a
     * RuntimeException, handed to the static method. For 2 it is a Kotlin Function0.
     */
    private static void dispatch(Object t, int w) {
        switch (w) {
            case 0: TextInputLayout.a((TextInputLayout) t); break;
            case 1: MaterialTimePicker.a((MaterialTimePicker) t); break;
            case 2: ViewKt.a((Function0) t); break;
            case 3: ClosingFuture.a((Closeable) t); break;
            // The double cast requires the target to be a ScheduledFuture; the inner cast to
            // Future alone does not widen what is accepted.
            case 4: Futures.b((ScheduledFuture) (Future<?>) t); break;
            case 5: DefaultTokenRefresher.b((DefaultTokenRefresher) t); break;
            case 6: RealConnectionPool.a((RealConnectionPool) t); break;
            case 7: WorkInitializer.b((WorkInitializer) t); break;
            case 8: RealWebSocket.a((RealWebSocket) t); break;
            case 9: ProcessLifecycleOwner.a((ProcessLifecycleOwner) t); break;
            case 10: ComponentActivity.c((ComponentActivity) t); break;
            case 11: ComponentDialog.a((ComponentDialog) t); break;
            case 12: FullyDrawnReporter.a((FullyDrawnReporter) t); break;
            // Calls remove on the registration directly; in Firestore this detaches the snapshot
            // listener, so no further events arrive.
            case 13: ((ListenerRegistration) t).remove(); break;
            case 14: TransactionRunner.b((TransactionRunner) t); break;
            case 15: IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) t); break;
            case 16: LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) t); break;
            case 17: SQLiteOverlayMigrationManager.a((SQLiteOverlayMigrationManager) t); break;
            case 18: InvalidationTracker.a((InvalidationTracker) t); break;
            case 19: AsyncQueue.f((Throwable) t); break;
            case 20: AsyncQueue.DelayedTask.a((AsyncQueue.DelayedTask) t); break;
            case 21: Util.d((RuntimeException) t); break;
            case 22: FirebaseInstallations.d((FirebaseInstallations) t); break;
            case 23: CarouselLayoutManager.a((CarouselLayoutManager) t); break;
            case 24: StorageTask.b((StorageTask) t); break;
            case 25: Carousel.a((Carousel) t); break;
            case 26: LottieTask.a((LottieTask) t); break;
            case 27: ((MaterialBackOrchestrator) t).startListeningForBackCallbacksWithPriorityOverlay(); break;
            // Every which above 27, and every negative one, ends here, so the target must then be
            // an Activity.
            default: ActivityCompat.a((Activity) t); break;
        }
    }
}
