/*
 * Supplies a lock object on each get() call, with the opcode choosing between Guava Striped's
 * helper b and a fresh ReentrantReadWriteLock.
 */
package app.concurrent.adapters;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReadWriteLockSupplier implements Supplier {

    public final int opcode;

    public ReadWriteLockSupplier(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object get() {
        switch (this.opcode) {
            case 0: {
                return Striped.b();
            }
            // Any opcode other than 0 lands here, and each call builds a new, distinct lock rather
            // than returning a shared one.
            default: {
                return new ReentrantReadWriteLock();
            }
        }
    }
}
