/*
 * Removes the element at a given index from one of the row bean's content arrays. The mode is
 * fixed at construction and chooses among twenty-eight arrays: modes 0 to 26 name one array each,
 * and any other value removes from the moveFrom array. Indexes count occurrences within the chosen
 * array only. After a removal, the later elements of that array answer to indexes one lower. So
 * with three elements, removing index 0 and then index 1 takes out the original first and third
 * elements; removing from the highest index down avoids this.
 */
package ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

// Removes the element at the given index from one of the row's arrays; the mode picks which.
public final class RowRemover implements Consumer
{
  /**
   * Modes 0 to 13 name the same arrays as in RowSizeSupplier, but from 14 on they diverge: mode 14
   * here removes from moveToRangeEnd, while RowSizeSupplier mode 14 counts bookmarkEnd.
   */
  public final int mode;
  public final CTRowImpl target;

  public RowRemover(CTRowImpl target, int mode)
  {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void accept(Object obj)
  {
    // The argument must be an Integer; any other type throws ClassCastException and null throws
    // NullPointerException, in either case before anything is removed.
    switch (this.mode) {
    case 0:
      // The index must be below the current count of that array, which RowSizeSupplier reports for
      // the matching array.
      this.target.removeCustomXmlMoveToRangeEnd(((Integer)obj).intValue());

      break;
    case 1:
      this.target.removeSdt(((Integer)obj).intValue());

      break;
    case 2:
      this.target.removeCustomXmlMoveFromRangeStart(((Integer)obj).intValue());

      break;
    case 3:
      this.target.removeCustomXmlInsRangeStart(((Integer)obj).intValue());

      break;
    case 4:
      this.target.removeCustomXmlDelRangeStart(((Integer)obj).intValue());

      break;
    case 5:
      this.target.removeOMath(((Integer)obj).intValue());

      break;
    case 6:
      this.target.removeCustomXmlMoveFromRangeEnd(((Integer)obj).intValue());

      break;
    case 7:
      this.target.removeTc(((Integer)obj).intValue());

      break;
    case 8:
      this.target.removeOMathPara(((Integer)obj).intValue());

      break;
    case 9:
      this.target.removeMoveTo(((Integer)obj).intValue());

      break;
    case 10:
      this.target.removeMoveFromRangeStart(((Integer)obj).intValue());

      break;
    case 11:
      this.target.removeProofErr(((Integer)obj).intValue());

      break;
    case 12:
      this.target.removeCustomXml(((Integer)obj).intValue());

      break;
    case 13:
      this.target.removeCustomXmlDelRangeEnd(((Integer)obj).intValue());

      break;
    case 14:
      this.target.removeMoveToRangeEnd(((Integer)obj).intValue());

      break;
    case 15:
      this.target.removeBookmarkEnd(((Integer)obj).intValue());

      break;
    case 16:
      this.target.removeCommentRangeStart(((Integer)obj).intValue());

      break;
    case 17:
      this.target.removePermStart(((Integer)obj).intValue());

      break;
    case 18:
      this.target.removeCustomXmlInsRangeEnd(((Integer)obj).intValue());

      break;
    case 19:
      this.target.removePermEnd(((Integer)obj).intValue());

      break;
    case 20:
      this.target.removeCommentRangeEnd(((Integer)obj).intValue());

      break;
    case 21:
      this.target.removeMoveFromRangeEnd(((Integer)obj).intValue());

      break;
    case 22:
      this.target.removeBookmarkStart(((Integer)obj).intValue());

      break;
    case 23:
      this.target.removeIns(((Integer)obj).intValue());

      break;
    case 24:
      this.target.removeDel(((Integer)obj).intValue());

      break;
    case 25:
      this.target.removeMoveToRangeStart(((Integer)obj).intValue());

      break;
    case 26:
      this.target.removeCustomXmlMoveToRangeStart(((Integer)obj).intValue());

      break;
    default:
      // Reached by every mode outside 0 to 26, for example 27 or -1, which removes from the
      // moveFrom array.
      this.target.removeMoveFrom(((Integer)obj).intValue());
    }
  }
}
