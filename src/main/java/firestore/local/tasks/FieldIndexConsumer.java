/*
 * Adapts an IndexManager to a Consumer of FieldIndex values so code that walks a set of indexes
 * can add or remove each one. Kind is fixed at construction and chooses add or delete for every
 * value received.
 */
package firestore.local.tasks;

import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class FieldIndexConsumer implements Consumer {
    public final int kind;
    public final IndexManager manager;

    public FieldIndexConsumer(final IndexManager manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void accept(final Object value) {
        // Only kind 0 adds; kind 1 and any other number delete, so a wrong kind removes indexes
        // instead of creating them.
        switch (kind) {
            case 0:
                manager.addFieldIndex((FieldIndex) value);
                return;
            case 1:
            default:
                manager.deleteFieldIndex((FieldIndex) value);
                return;
        }
    }
}
