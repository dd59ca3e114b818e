/*
 * Turns a stream of int indices into bit-set writes, setting each received index in a target that
 * is held as Object and cast on every call according to kind.
 */
package app.extract.bridge;

import com.zaxxer.sparsebits.SparseBitSet;

import java.util.BitSet;
import java.util.function.IntConsumer;

public final class BitSetIndexSetter implements IntConsumer {
    // Selects whether the target is a SparseBitSet or a BitSet.
    public final int kind;
    public final Object target;

    public BitSetIndexSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(int index) {
        // A wrong target type for the kind is not caught at construction and only fails with
        // ClassCastException on the first accept.
        switch (kind) {
            case 0: ((SparseBitSet) target).set(index); break;
            default: ((BitSet) target).set(index); break;
        }
    }
}
