/*
 * Wraps a Visio shapes container in a Function of an index that returns either the existing shape
 * there or a new shape inserted at that index. Either way the result is typed as Object.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;

import java.util.function.Function;

public final class ShapeAccessor implements Function<Integer, Object> {

    // 0 reads a shape, anything else inserts one
    public final int mode;
    public final ShapesTypeImpl target;

    public ShapeAccessor(ShapesTypeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        switch (mode) {
            case 0:
                return target.getShapeArray(i);
            default:
                return target.insertNewShape(i);
        }
    }
}
