/*
 * One object serves three callback interfaces. Each callback goes to a static method of the class
 * that owner is cast to, together with kind. Which interface can be used depends on owner's
 * runtime type.
 */
package app.adapter;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class CallbackSupplierAdapter implements Continuation, Supplier, AccessibilityViewCommand {

    public final Object owner;
    public final int kind;

    public CallbackSupplierAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Casting fails with ClassCastException unless owner is a LocalStore; kind is passed on
        // unchanged.
        return LocalStore.a((LocalStore) this.owner, this.kind);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
        return SideSheetBehavior.a((SideSheetBehavior) this.owner, this.kind, view, args);
    }

    @Override
    public Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.owner, this.kind, task);
    }
}
