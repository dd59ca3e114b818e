package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;

import java.util.function.Function;

/**
 * Adapts Connect lookup or insertion on a Visio connects element to a raw Function taking an
 * Integer index.
 */
public final class ConnectAccessor
implements Function {
    // 0 reads the Connect entry at an index, anything else inserts a new one there.
    public final int kind;
    public final ConnectsTypeImpl target;

    public ConnectAccessor(ConnectsTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        // Only 0 reads; any other kind inserts a new Connect at that index.
        switch (this.kind) {
            case 0: {
                return this.target.getConnectArray((Integer)object);
            }
        }
        return this.target.insertNewConnect((Integer)object);
    }
}
