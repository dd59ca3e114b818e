/*
 * Reports how many children of one kind a single OOXML math argument element currently holds, with
 * the child kind fixed at construction. Each get() call reads the live count again, so the result
 * follows later edits to the element.
 */
package app.docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier2 implements Supplier {

    public final CTOMathArgImpl arg;

    // Selects which child array size get() reports.
    public final int kind;

    public MathArgSizeSupplier2(CTOMathArgImpl m, int k) {
        super();
        kind = k;
        arg = m;
    }

    @Override
    public Object get() {
        // Kinds 0 through 18 each pick one child array, and any other value, negative or above 18,
        // falls to the perm-end count. The int result is boxed to an Integer to fit the raw
        // Supplier's Object return.
        return switch (kind) {
            case 0 -> arg.sizeOfMoveToArray();
            case 1 -> arg.sizeOfBorderBoxArray();
            case 2 -> arg.sizeOfLimUppArray();
            case 3 -> arg.sizeOfPermStartArray();
            case 4 -> arg.sizeOfBoxArray();
            case 5 -> arg.sizeOfCommentRangeEndArray();
            case 6 -> arg.sizeOfCustomXmlInsRangeStartArray();
            case 7 -> arg.sizeOfPhantArray();
            case 8 -> arg.sizeOfSSupArray();
            case 9 -> arg.sizeOfMArray();
            case 10 -> arg.sizeOfLimLowArray();
            case 11 -> arg.sizeOfProofErrArray();
            case 12 -> arg.sizeOfRArray();
            case 13 -> arg.sizeOfSSubArray();
            case 14 -> arg.sizeOfCustomXmlMoveFromRangeStartArray();
            case 15 -> arg.sizeOfOMathArray();
            case 16 -> arg.sizeOfCustomXmlArray();
            case 17 -> arg.sizeOfEqArrArray();
            case 18 -> arg.sizeOfSSubSupArray();
            default -> arg.sizeOfPermEndArray();
        };
    }

}
