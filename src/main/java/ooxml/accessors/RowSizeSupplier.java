/*
 * Reports, as a boxed Integer, how many elements one of a table row bean's content arrays
 * currently holds. The mode is fixed at construction and names the array. Modes 0 to 26 name one
 * array each, and any other value counts the moveToRangeStart array. Each call reads the live
 * bean, so a count taken before a RowRemover call is stale afterwards.
 */
package ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

// Returns the size of one of the row's arrays; the mode picks which.
public final class RowSizeSupplier
  implements Supplier
{
  /**
   * Numbering agrees with RowRemover only for modes 0 to 13; for instance, mode 16 here counts
   * moveToRangeEnd, which RowRemover removes from under mode 14.
   */
  public final int mode;
  public final CTRowImpl target;

  /**
   * Stores the bean reference without validation; the parameter name is kept as is.
   */
  public RowSizeSupplier(CTRowImpl circ, int mode)
  {
    this.mode = mode;
    this.target = circ;
  }

  @Override
  public final Object get()
  {
    // An empty array yields 0, and the count n means the valid indexes for that array run from 0
    // to n minus 1.
    switch (this.mode)
    {
    case 0:
      return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeEndArray());
    case 1:
      return Integer.valueOf(this.target.sizeOfSdtArray());
    case 2:
      return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeStartArray());
    case 3:
      return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeStartArray());
    case 4:
      return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeStartArray());
    case 5:
      return Integer.valueOf(this.target.sizeOfOMathArray());
    case 6:
      return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeEndArray());
    case 7:
      return Integer.valueOf(this.target.sizeOfTcArray());
    case 8:
      return Integer.valueOf(this.target.sizeOfOMathParaArray());
    case 9:
      return Integer.valueOf(this.target.sizeOfMoveToArray());
    case 10:
      return Integer.valueOf(this.target.sizeOfMoveFromRangeStartArray());
    case 11:
      return Integer.valueOf(this.target.sizeOfProofErrArray());
    case 12:
      return Integer.valueOf(this.target.sizeOfCustomXmlArray());
    case 13:
      return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeEndArray());
    case 14:
      // From this mode on, the order differs from RowRemover: bookmarkEnd is mode 14 here but mode
      // 15 there.
      return Integer.valueOf(this.target.sizeOfBookmarkEndArray());
    case 15:
      return Integer.valueOf(this.target.sizeOfCommentRangeStartArray());
    case 16:
      return Integer.valueOf(this.target.sizeOfMoveToRangeEndArray());
    case 17:
      return Integer.valueOf(this.target.sizeOfPermStartArray());
    case 18:
      return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeEndArray());
    case 19:
      return Integer.valueOf(this.target.sizeOfPermEndArray());
    case 20:
      return Integer.valueOf(this.target.sizeOfCommentRangeEndArray());
    case 21:
      return Integer.valueOf(this.target.sizeOfMoveFromRangeEndArray());
    case 22:
      return Integer.valueOf(this.target.sizeOfBookmarkStartArray());
    case 23:
      return Integer.valueOf(this.target.sizeOfInsArray());
    case 24:
      return Integer.valueOf(this.target.sizeOfDelArray());
    case 25:
      return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeStartArray());
    case 26:
      return Integer.valueOf(this.target.sizeOfMoveFromArray());
    }

    // Any mode outside 0 to 26, for example 27, counts moveToRangeStart, which RowRemover
    // addresses as mode 25.
    return Integer.valueOf(this.target.sizeOfMoveToRangeStartArray());
  }
}
