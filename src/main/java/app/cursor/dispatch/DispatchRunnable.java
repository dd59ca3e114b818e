/*
 * Holds two objects and a kind number, and on each run passes them to one static helper chosen by
 * that number. The path is constructor, then run, then the switch, a cast of each object to the
 * case's types, and the helper call. Nothing is returned and the three final fields never change,
 * so every run repeats the same call with the same inputs. The creator must pair each kind with
 * objects of the types its case casts to, because a mismatch only shows up at run time as a
 * ClassCastException. The helpers range from XMLBeans cursor code to Android, Guava, Room and
 * Firebase classes.
 */
package app.cursor.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.protobuf.ByteString;

import java.io.BufferedReader;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.tool.CodeGenUtil;

/**
 * Runnable that passes two captured objects to one of many static helpers,
 * chosen by {@link #kind}. Each case casts {@link #target} and
 * {@link #argument} to the types its helper expects.
 */
public final class DispatchRunnable implements Runnable {

    /** Selector — must match a {@code case} in {@link #run()}; any other value selects the last one. */
    public final int kind;

    /** The first captured object. */
    public final Object target;

    /** The second captured object. */
    public final Object argument;

    /**
     * @param target   the first captured object
     * @param argument the second captured object
     * @param kind     the helper to call, see {@link #run()}
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        // Assignment order does not matter here. All three fields are final, so under the Java
        // memory model any thread that gets a reference to the built object sees these values.
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * No case stores a result or touches the fields, so calling run again repeats the same helper
     * call.
     */
    @Override
    public void run() {
        // Kinds 0 to 28 have their own cases, and every other int, negatives included, falls to
        // default. A null field passes any cast, so a null reaches the helper unchanged.
        switch (kind) {
            case 0:
                // Only target is cast in this case; argument goes to Cursor.R as a plain Object,
                // so any type is accepted.
                Cursor.R((Cursor) target, argument);
                return;
            case 1:
                Cursor.r0((Cursor) target, (XmlCursor.XmlBookmark) argument);
                return;
            case 2:
                Cursor.i0((Cursor) target, (Map) argument);
                return;
            case 3:
                Cursor.b0((Cursor) target, (Collection) argument);
                return;
            case 4:
                LocationManagerCompat.a((Consumer) target, (Location) argument);
                return;
            case 5:
                CodeGenUtil.b((BufferedReader) target, (StringBuilder) argument);
                return;
            case 6:
                RemovalListeners.a((RemovalListener) target, (RemovalNotification) argument);
                return;
            case 7:
                // The Supplier cast here is Guava's com.google.common.base.Supplier, not
                // java.util.function.Supplier.
                Callables.a((Supplier) target, (Runnable) argument);
                return;
            case 8:
                DefaultFirebaseAppCheck.a((DefaultFirebaseAppCheck) target, (AppCheckToken) argument);
                return;
            case 9:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) target, (TaskCompletionSource) argument);
                return;
            case 10:
                JobInfoSchedulerService.a((JobInfoSchedulerService) target, (JobParameters) argument);
                return;
            case 11:
                // Kinds 11 and 12 both take a Violation as argument but differ in target: a
                // FragmentStrictMode.Policy here, a String in kind 12.
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 12:
                FragmentStrictMode.b((String) target, (Violation) argument);
                return;
            case 13:
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                return;
            case 14:
                FirebaseFirestore.a((FirebaseFirestore) target, (TaskCompletionSource) argument);
                return;
            case 15:
                LoadBundleTask.a((LoadBundleTask) target, (OnProgressListener) argument);
                return;
            case 16:
                // Kind 16 needs a FragmentActivity as target, while kind 17 accepts any Activity.
                ActivityScope.a((FragmentActivity) target, (Runnable) argument);
                return;
            case 17:
                ActivityScope.b((Activity) target, (Runnable) argument);
                return;
            case 18:
                FirestoreClient.s((FirestoreClient) target, (TaskCompletionSource) argument);
                return;
            case 19:
                FirestoreClient.u((FirestoreClient) target, (User) argument);
                return;
            case 20: {
                FirestoreClient client = (FirestoreClient) target;
                List mutations = (List) argument;
                // The helper takes the captured argument first and target second. With target =
                // client and argument = list, the call is q(list, client).
                FirestoreClient.q(mutations, client);
                return;
            }
            case 21:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) argument);
                return;
            case 22:
                LocalStore.h((LocalStore) target, (BundleMetadata) argument);
                return;
            case 23:
                LocalStore.q((LocalStore) target, (ByteString) argument);
                return;
            case 24:
                // argument must be a String array exactly; a List or another collection fails this
                // cast.
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) target, (String[]) argument);
                return;
            case 25:
                // Roles are swapped compared with most cases: target must be the Runnable and
                // argument the TransactionExecutor.
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) argument);
                return;
            case 26:
                RemoteStore.a((RemoteStore) target, (ConnectivityMonitor.NetworkStatus) argument);
                return;
            case 27:
                AsyncQueue.e((AsyncQueue) target, (AsyncQueue.TimerId) argument);
                return;
            case 28:
                BackgroundQueue.a((BackgroundQueue) target, (Runnable) argument);
                return;
            default:
                // Any unlisted kind also lands here, for example 29 or -1. With such a kind, the
                // cast fails unless target happens to be an ExponentialBackoff and argument a
                // Runnable.
                ExponentialBackoff.a((ExponentialBackoff) target, (Runnable) argument);
                return;
        }
    }
}
