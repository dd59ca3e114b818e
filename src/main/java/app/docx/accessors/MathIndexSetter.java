/*
 * Replaces the element at a given position in one of four repeated child lists of a CTOMathImpl
 * node, with the list chosen by a selector fixed at construction. accept takes the position as a
 * boxed Integer and the replacement element as its second argument. The element is cast to that
 * list's element type before the set call.
 */
package app.docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;

public final class MathIndexSetter implements BiConsumer {

    // Selects which set method of the target is invoked.
    public final int index;
    public final CTOMathImpl target;

    public MathIndexSetter(CTOMathImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object value, Object element) {
        int index = this.index;
        int position = (Integer) value;
        // Each case expects a specific element type. Case 0 (d) needs CTD, 1 (sSub) needs CTSSub,
        // 2 (moveToRangeEnd) needs CTMarkupRange, and any other value (permEnd) needs CTPerm. A
        // wrong type throws ClassCastException before the target changes.
        switch (index) {
            case 0:
                CTD ctd = (CTD) element;
                this.target.setDArray(position, ctd);
                break;
            case 1:
                CTSSub sub = (CTSSub) element;
                this.target.setSSubArray(position, sub);
                break;
            case 2:
                CTMarkupRange range = (CTMarkupRange) element;
                this.target.setMoveToRangeEndArray(position, range);
                break;
            default:
                CTPerm perm = (CTPerm) element;
                this.target.setPermEndArray(position, perm);
        }
    }
}
