package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;

import java.util.function.Function;

/**
 * Adapts RefBy lookup or insertion on a Visio cell to a raw Function taking an Integer index.
 */
public final class CellRefAccessor
implements Function {
    // 0 reads the RefBy entry at an index, anything else inserts a new one there.
    public final int kind;
    public final CellTypeImpl target;

    public CellRefAccessor(CellTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        // Only 0 reads; any other kind, not just 1, inserts.
        switch (this.kind) {
            case 0: {
                return this.target.getRefByArray((Integer)object);
            }
        }
        return this.target.insertNewRefBy((Integer)object);
    }
}
