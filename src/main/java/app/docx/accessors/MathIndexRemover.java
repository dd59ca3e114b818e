/*
 * Removes the element at a given position from one repeated child list of a CTOMathImpl node, with
 * the list picked by a selector fixed at construction. MathSizeSupplier counts the same twenty
 * lists but numbers them differently. For example, moveFrom is 0 here and 2 there, and
 * customXmlInsRangeStart is 1 here and 0 there. A selector must therefore never be shared between
 * the two classes.
 */
package app.docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathIndexRemover implements Consumer {

    // Selects which remove method of the target is invoked.
    public final int index;
    public final CTOMathImpl target;

    public MathIndexRemover(CTOMathImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        // A null argument throws NullPointerException here and a non-Integer throws
        // ClassCastException, before any removal happens.
        int position = (Integer) value;
        // For example, index 14 with value 0 removes the first d element. The d elements after it
        // then sit one position lower, so removing several by ascending position skips elements.
        switch (index) {
            case 0:
                this.target.removeMoveFrom(position);
                break;
            case 1:
                this.target.removeCustomXmlInsRangeStart(position);
                break;
            case 2:
                this.target.removeLimUpp(position);
                break;
            case 3:
                this.target.removeSSup(position);
                break;
            case 4:
                this.target.removeBorderBox(position);
                break;
            case 5:
                this.target.removeAcc(position);
                break;
            case 6:
                this.target.removeCustomXml(position);
                break;
            case 7:
                this.target.removeCustomXmlMoveFromRangeEnd(position);
                break;
            case 8:
                this.target.removeEqArr(position);
                break;
            case 9:
                this.target.removeCustomXmlMoveToRangeStart(position);
                break;
            case 10:
                this.target.removeDel(position);
                break;
            case 11:
                this.target.removeCustomXmlDelRangeEnd(position);
                break;
            case 12:
                this.target.removeCustomXmlMoveToRangeEnd(position);
                break;
            case 13:
                this.target.removeGroupChr(position);
                break;
            case 14:
                this.target.removeD(position);
                break;
            case 15:
                this.target.removeSSub(position);
                break;
            case 16:
                this.target.removeMoveToRangeEnd(position);
                break;
            case 17:
                this.target.removeCustomXmlDelRangeStart(position);
                break;
            case 18:
                this.target.removeFunc(position);
                break;
            // Index 19 and every unlisted number end here and remove a permEnd element.
            default:
                this.target.removePermEnd(position);
        }
    }
}
