/*
 * Exposes read or insert operations on a few of a CTOMathImpl node's repeated child lists. It acts
 * as a Function from a boxed Integer position to the element read or newly inserted at that
 * position. The selector given at construction fixes both the list and the operation.
 */
package app.docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathElementFunction implements Function {

    // Selects which accessor of the target is invoked.
    public final int index;
    public final CTOMathImpl target;

    public MathElementFunction(CTOMathImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        int position = (Integer) value;
        // Cases 0 and 1 only insert, into d and customXmlDelRangeStart. The remaining cases pair a
        // read with the insert that follows it, for example 6 reads func and 7 inserts func.
        switch (index) {
            case 0:
                return this.target.insertNewD(position);
            case 1:
                return this.target.insertNewCustomXmlDelRangeStart(position);
            case 2:
                return this.target.getSSubArray(position);
            case 3:
                return this.target.insertNewSSub(position);
            case 4:
                return this.target.getMoveToRangeEndArray(position);
            case 5:
                return this.target.insertNewMoveToRangeEnd(position);
            case 6:
                return this.target.getFuncArray(position);
            case 7:
                return this.target.insertNewFunc(position);
            case 8:
                return this.target.getPermEndArray(position);
            // Index 9 and any selector outside 0 to 8 insert a permEnd element.
            default:
                return this.target.insertNewPermEnd(position);
        }
    }
}
