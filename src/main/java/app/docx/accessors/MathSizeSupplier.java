/*
 * Reports the current length of one repeated child list of a CTOMathImpl node, chosen by a
 * selector fixed at construction. Each get call asks the node again, so the count reflects inserts
 * and removals made since the last call.
 */
package app.docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * This is a raw Supplier, so get returns the int size autoboxed to an Integer.
 */
public final class MathSizeSupplier implements Supplier {

    // Selects which size method of the target is invoked.
    public final int index;
    public final CTOMathImpl target;

    public MathSizeSupplier(CTOMathImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The numbering belongs to this class alone. For example, 2 counts moveFrom elements,
        // which MathIndexRemover removes under 0. An empty list yields 0.
        switch (this.index) {
            case 0:
                return this.target.sizeOfCustomXmlInsRangeStartArray();
            case 1:
                return this.target.sizeOfLimUppArray();
            case 2:
                return this.target.sizeOfMoveFromArray();
            case 3:
                return this.target.sizeOfSSupArray();
            case 4:
                return this.target.sizeOfBorderBoxArray();
            case 5:
                return this.target.sizeOfAccArray();
            case 6:
                return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 7:
                return this.target.sizeOfEqArrArray();
            case 8:
                return this.target.sizeOfCustomXmlArray();
            case 9:
                return this.target.sizeOfCustomXmlMoveToRangeStartArray();
            case 10:
                return this.target.sizeOfDelArray();
            case 11:
                return this.target.sizeOfCustomXmlDelRangeEndArray();
            case 12:
                return this.target.sizeOfCustomXmlMoveToRangeEndArray();
            case 13:
                return this.target.sizeOfGroupChrArray();
            case 14:
                return this.target.sizeOfDArray();
            case 15:
                return this.target.sizeOfSSubArray();
            case 16:
                return this.target.sizeOfMoveToRangeEndArray();
            case 17:
                return this.target.sizeOfFuncArray();
            case 18:
                return this.target.sizeOfPermEndArray();
            // Index 19 and any other unlisted number, negatives included, count
            // customXmlDelRangeStart elements.
            default:
                return this.target.sizeOfCustomXmlDelRangeStartArray();
        }
    }
}
