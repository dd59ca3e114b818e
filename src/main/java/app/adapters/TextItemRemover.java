/*
 * Deletes the entry at the given Integer index from one list of a Visio text element. The kind
 * maps 0 to Fld, 1 to Cp, 2 to Pp and any other value to Tp, matching TextItemCounter.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Consumer;

public final class TextItemRemover
implements Consumer {
    // Selects which list of the text element the given index is removed from.
    public final int kind;
    public final TextTypeImpl target;

    public TextItemRemover(TextTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // The order of the cases has no effect, since only the value of kind selects the list, and
        // each case returns so just one removal runs.
        switch (this.kind) {
            case 1: {
                this.target.removeCp((Integer)object);
                return;
            }
            case 2: {
                this.target.removePp((Integer)object);
                return;
            }
            case 0: {
                this.target.removeFld((Integer)object);
                return;
            }
        }
        this.target.removeTp((Integer)object);
    }
}
