/*
 * Wraps a CTMCSImpl math node so that, given a boxed Integer position, it either returns the
 * existing mc element at that position or inserts a new mc element there and returns it, as set by
 * the fixed selector.
 */
package app.docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

public final class McElementFunction implements Function {

    // 0 reads an element, anything else inserts a new one.
    public final int index;
    public final CTMCSImpl target;

    public McElementFunction(CTMCSImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        int position = (Integer) value;
        switch (index) {
            case 0:
                return this.target.getMcArray(position);
            default:
                return this.target.insertNewMc(position);
        }
    }
}
