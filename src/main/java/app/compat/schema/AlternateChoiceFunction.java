/*
 * Adapts an AlternateContentImpl to a Function that takes an Integer index. Depending on kind, it
 * either reads the choice array at that index or inserts a new choice there.
 */
package app.compat.schema;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Function;

public final class AlternateChoiceFunction implements Function {
    public final int kind;
    public final AlternateContentDocumentImpl.AlternateContentImpl impl;

    public AlternateChoiceFunction(AlternateContentDocumentImpl.AlternateContentImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an Integer. A null argument fails when it is unboxed, and
                // any other type throws ClassCastException.
                return this.impl.getChoiceArray(((Integer) obj).intValue());
            default:
                return this.impl.insertNewChoice(((Integer) obj).intValue());
        }
    }
}
