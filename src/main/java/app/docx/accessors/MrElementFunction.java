/*
 * Wraps a CTMRImpl math node so that, given a boxed Integer position, it either returns the
 * existing e element at that position or inserts a new e element there and returns it, as set by
 * the fixed selector.
 */
package app.docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;

public final class MrElementFunction implements Function {

    // 0 reads an element, anything else inserts a new one.
    public final int index;
    public final CTMRImpl target;

    public MrElementFunction(CTMRImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        int position = (Integer) value;
        switch (index) {
            case 0:
                return this.target.getEArray(position);
            default:
                return this.target.insertNewE(position);
        }
    }
}
