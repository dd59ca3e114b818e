/*
 * Returns the current length of one of four lists on a Visio text element, picked by kind: 0
 * counts Fld, 1 counts Cp, 2 counts Pp and any other value counts Tp. TextItemRemover uses the
 * same codes, so the two agree on which list a kind names.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextItemCounter
implements Supplier {
    // Selects which list of the text element is counted.
    public final int kind;
    public final TextTypeImpl target;

    public TextItemCounter(TextTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1: {
                return this.target.sizeOfCpArray();
            }
            case 2: {
                return this.target.sizeOfPpArray();
            }
            case 0: {
                return this.target.sizeOfFldArray();
            }
        }
        return this.target.sizeOfTpArray();
    }
}
