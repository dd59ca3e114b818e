/*
 * Gives one Function view onto many repeated child lists of a math argument node. The selector,
 * fixed at construction, picks the list and also whether to read the element at the given position
 * or insert a new one there and return it. Callers pass the position as a boxed Integer. The
 * selector numbers belong to this class alone.
 */
package app.docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgElementFunction implements Function {

    // Selects which accessor of the target is invoked.
    public final int index;
    public final CTOMathArgImpl target;

    public MathArgElementFunction(CTOMathArgImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        // A null argument throws NullPointerException here and a non-Integer throws
        // ClassCastException, before the target is touched.
        int position = (Integer) value;
        // Read and insert cases for one list usually sit next to each other, for example 3 reads d
        // and 4 inserts d, but not always. The f list is read at 5 and inserted at 14, while sSup
        // at 0 and commentRangeStart at 27 have only a read case.
        switch (index) {
            case 0:
                return this.target.getSSupArray(position);
            case 1:
                return this.target.getCustomXmlMoveFromRangeEndArray(position);
            case 2:
                return this.target.insertNewCustomXmlMoveFromRangeEnd(position);
            case 3:
                return this.target.getDArray(position);
            case 4:
                return this.target.insertNewD(position);
            case 5:
                return this.target.getFArray(position);
            case 6:
                return this.target.getOMathParaArray(position);
            case 7:
                return this.target.insertNewOMathPara(position);
            case 8:
                return this.target.getBookmarkStartArray(position);
            case 9:
                return this.target.insertNewBookmarkStart(position);
            case 10:
                return this.target.getFuncArray(position);
            case 11:
                return this.target.insertNewFunc(position);
            case 12:
                return this.target.getMoveFromRangeStartArray(position);
            case 13:
                return this.target.insertNewMoveFromRangeStart(position);
            case 14:
                return this.target.insertNewF(position);
            case 15:
                return this.target.getRadArray(position);
            case 16:
                return this.target.insertNewRad(position);
            case 17:
                return this.target.getMoveFromRangeEndArray(position);
            case 18:
                return this.target.insertNewMoveFromRangeEnd(position);
            case 19:
                return this.target.getNaryArray(position);
            case 20:
                return this.target.insertNewNary(position);
            case 21:
                return this.target.getDelArray(position);
            case 22:
                return this.target.insertNewDel(position);
            case 23:
                return this.target.getBookmarkEndArray(position);
            case 24:
                return this.target.insertNewBookmarkEnd(position);
            case 25:
                return this.target.getMoveToRangeStartArray(position);
            case 26:
                return this.target.insertNewMoveToRangeStart(position);
            case 27:
                return this.target.getCommentRangeStartArray(position);
            case 28:
                return this.target.getAccArray(position);
            // Index 29 and any other unlisted number, negatives included, reach this branch. A bad
            // selector therefore inserts an acc element instead of failing.
            default:
                return this.target.insertNewAcc(position);
        }
    }
}
