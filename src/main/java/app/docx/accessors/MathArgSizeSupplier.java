/*
 * Reports the element count of one of thirty child arrays of a math argument bean, with the kind
 * fixed at construction picking the array. The count comes back boxed as an Integer for the raw
 * Supplier. It covers the same thirty arrays as IndexedArrayRemover, but the two classes agree on
 * only some kind codes.
 */
package app.docx.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Supplies the size of one of the child arrays of a math argument; the kind selects which array.
 */
public final class MathArgSizeSupplier implements Supplier {
  /**
   * Codes agree with IndexedArrayRemover except at 8 to 10 and 19 to 21. Here, kinds 8, 9 and 10
   * measure Nary, Del and F, while the remover's same codes act on F, Nary and Del.
   */
  public final int kind;
  public final CTOMathArgImpl target;
  
  public MathArgSizeSupplier(final CTOMathArgImpl val, final int k) {
    kind = k;
    target = val;
  }
  
  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return target.sizeOfCustomXmlMoveFromRangeEndArray();
      case 1:
        return target.sizeOfDArray();
      case 2:
        return target.sizeOfOMathParaArray();
      case 3:
        return target.sizeOfBookmarkStartArray();
      case 4:
        return target.sizeOfFuncArray();
      case 5:
        return target.sizeOfMoveFromRangeStartArray();
      case 6:
        return target.sizeOfRadArray();
      case 7:
        return target.sizeOfMoveFromRangeEndArray();
      case 8:
        return target.sizeOfNaryArray();
      case 9:
        return target.sizeOfDelArray();
      case 10:
        return target.sizeOfFArray();
      case 11:
        return target.sizeOfBookmarkEndArray();
      case 12:
        return target.sizeOfMoveToRangeStartArray();
      case 13:
        return target.sizeOfAccArray();
      case 14:
        return target.sizeOfCustomXmlInsRangeEndArray();
      case 15:
        return target.sizeOfCustomXmlMoveToRangeEndArray();
      case 16:
        return target.sizeOfHyperlinkArray();
      case 17:
        return target.sizeOfGroupChrArray();
      case 18:
        return target.sizeOfMoveToRangeEndArray();
      case 19:
        return target.sizeOfCustomXmlDelRangeStartArray();
      case 20:
        return target.sizeOfBarArray();
      case 21:
        return target.sizeOfCommentRangeStartArray();
      case 22:
        return target.sizeOfCustomXmlMoveToRangeStartArray();
      case 23:
        return target.sizeOfCustomXmlDelRangeEndArray();
      case 24:
        return target.sizeOfSdtArray();
      case 25:
        return target.sizeOfSPreArray();
      case 26:
        return target.sizeOfInsArray();
      case 27:
        return target.sizeOfMoveFromArray();
      case 28:
        return target.sizeOfFldSimpleArray();
      // Any kind outside 0 to 28, including a negative one, measures the smart tag array.
      default:
        return target.sizeOfSmartTagArray();
    }
  }

}
