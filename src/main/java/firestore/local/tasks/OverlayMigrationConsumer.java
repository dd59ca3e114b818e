/*
 * Feeds cursors to one of two SQLiteOverlayMigrationManager helpers together with a shared target,
 * which is a Boolean array for kind 0 and a HashSet for any other kind.
 */
package firestore.local.tasks;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashSet;

public final class OverlayMigrationConsumer implements Consumer {
    public final int kind;
    /**
     * Untyped because its real type depends on kind; a Boolean[] paired with kind 1 throws
     * ClassCastException in accept.
     */
    public final Object target;

    public OverlayMigrationConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        switch (kind) {
            case 0:
                SQLiteOverlayMigrationManager.c((Boolean[]) target, (Cursor) value);
                return;
            case 1:
            default:
                SQLiteOverlayMigrationManager.b((HashSet) target, (Cursor) value);
        }
    }
}
