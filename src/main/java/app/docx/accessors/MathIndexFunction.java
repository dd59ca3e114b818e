/*
 * Maps a fixed selector to one read or insert accessor of a CTOMathImpl node and applies it to a
 * position passed as a boxed Integer, returning the element found or newly created. It covers a
 * different set of child lists from MathElementFunction on the same node type. Its numbers do not
 * line up with MathIndexRemover or MathSizeSupplier; for example, 2 here inserts moveToRangeStart,
 * while 2 in the remover removes limUpp.
 */
package app.docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathIndexFunction implements Function {

    // Selects which accessor of the target is invoked.
    public final int index;
    public final CTOMathImpl target;

    public MathIndexFunction(CTOMathImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        // A null argument throws NullPointerException here and a non-Integer throws
        // ClassCastException, before any accessor runs.
        int position = (Integer) value;
        // Most lists appear as a read followed by an insert, for example 5 reads limUpp and 6
        // inserts it. sPre (0) and customXml (9) have only an insert here, and
        // customXmlDelRangeStart (22) has only a read.
        switch (index) {
            case 0:
                return this.target.insertNewSPre(position);
            case 1:
                return this.target.getMoveToRangeStartArray(position);
            case 2:
                return this.target.insertNewMoveToRangeStart(position);
            case 3:
                return this.target.getCustomXmlInsRangeStartArray(position);
            case 4:
                return this.target.insertNewCustomXmlInsRangeStart(position);
            case 5:
                return this.target.getLimUppArray(position);
            case 6:
                return this.target.insertNewLimUpp(position);
            case 7:
                return this.target.getSSupArray(position);
            case 8:
                return this.target.insertNewSSup(position);
            case 9:
                return this.target.insertNewCustomXml(position);
            case 10:
                return this.target.getBorderBoxArray(position);
            case 11:
                return this.target.insertNewBorderBox(position);
            case 12:
                return this.target.getAccArray(position);
            case 13:
                return this.target.insertNewAcc(position);
            case 14:
                return this.target.getCustomXmlMoveFromRangeEndArray(position);
            case 15:
                return this.target.insertNewCustomXmlMoveFromRangeEnd(position);
            case 16:
                return this.target.getEqArrArray(position);
            case 17:
                return this.target.insertNewEqArr(position);
            case 18:
                return this.target.getCustomXmlMoveToRangeStartArray(position);
            case 19:
                return this.target.insertNewCustomXmlMoveToRangeStart(position);
            case 20:
                return this.target.getDelArray(position);
            case 21:
                return this.target.insertNewDel(position);
            case 22:
                return this.target.getCustomXmlDelRangeStartArray(position);
            case 23:
                return this.target.getCustomXmlDelRangeEndArray(position);
            case 24:
                return this.target.insertNewCustomXmlDelRangeEnd(position);
            case 25:
                return this.target.getCustomXmlMoveToRangeEndArray(position);
            case 26:
                return this.target.insertNewCustomXmlMoveToRangeEnd(position);
            case 27:
                return this.target.getGroupChrArray(position);
            case 28:
                return this.target.insertNewGroupChr(position);
            // Unlike the defaults in the sibling Function classes, this branch reads rather than
            // inserts. Index 29 or any unlisted number returns the d element at the position, and
            // this is the only d accessor in the class.
            default:
                return this.target.getDArray(position);
        }
    }
}
