/*
 * Maps an index either to an existing element or to a newly inserted element of one array in a
 * structured document tag content run bean, with the mode fixed at construction choosing the array
 * and the operation. Most arrays use two adjacent modes, a read followed by an insert.
 * MoveFromRangeEnd (2) and commentRangeEnd (7) have only an insert mode. For bookmarkEnd, the read
 * is mode 20 and the insert is the fallback for any mode outside 0 to 28. SdtRunAccessor works on
 * the same bean type but covers a different set of arrays, none of which appear here.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

// Reads or inserts an element of the content run at the given index; the mode picks which.
public final class SdtContentRunAccessor
  implements Function
{
  /**
   * Mode numbers are local to this class; a given number means a different array in SdtRunAccessor
   * even though both wrap the same bean type.
   */
  public final int mode;
  public final CTSdtContentRunImpl target;

  public SdtContentRunAccessor(CTSdtContentRunImpl ctSdtContentRunImpl, int mode)
  {
    this.mode = mode;this.target = ctSdtContentRunImpl;
  }

  @Override
  public final Object apply(Object index) {
    // The argument is unboxed in each branch, so a non-Integer argument throws ClassCastException
    // and null throws NullPointerException before the bean is read or changed.
    switch (this.mode)
    {
    case 0:
      // Read modes need an index below the array's current count; insert modes create a new
      // element at the index and return it.
      return this.target.getMoveToRangeEndArray(((Integer)index).intValue());
    case 1:
      return this.target.insertNewMoveToRangeEnd(((Integer)index).intValue());
    case 2:
      // Mode 2 only inserts a moveFromRangeEnd element; this class has no mode that reads that
      // array.
      return this.target.insertNewMoveFromRangeEnd(((Integer)index).intValue());
    case 3:
      return this.target.getSmartTagArray(((Integer)index).intValue());
    case 4:
      return this.target.insertNewSmartTag(((Integer)index).intValue());
    case 5:
      return this.target.getCustomXmlMoveToRangeStartArray(((Integer)index).intValue());
    case 6:
      return this.target.insertNewCustomXmlMoveToRangeStart(((Integer)index).intValue());
    case 7:
      // Mode 7 only inserts a commentRangeEnd element; this class has no mode that reads that
      // array.
      return this.target.insertNewCommentRangeEnd(((Integer)index).intValue());
    case 8:
      return this.target.getCustomXmlDelRangeEndArray(((Integer)index).intValue());
    case 9:
      return this.target.insertNewCustomXmlDelRangeEnd(((Integer)index).intValue());
    case 10:
      return this.target.getSubDocArray(((Integer)index).intValue());
    case 11:
      return this.target.insertNewSubDoc(((Integer)index).intValue());
    case 12:
      return this.target.getCustomXmlArray(((Integer)index).intValue());
    case 13:
      return this.target.insertNewCustomXml(((Integer)index).intValue());
    case 14:
      return this.target.getMoveFromArray(((Integer)index).intValue());
    case 15:
      return this.target.insertNewMoveFrom(((Integer)index).intValue());
    case 16:
      return this.target.getMoveToArray(((Integer)index).intValue());
    case 17:
      return this.target.insertNewMoveTo(((Integer)index).intValue());
    case 18:
      return this.target.getCustomXmlMoveToRangeEndArray(((Integer)index).intValue());
    case 19:
      return this.target.insertNewCustomXmlMoveToRangeEnd(((Integer)index).intValue());
    case 20:
      // Mode 20 reads bookmarkEnd; the matching insert is the fallback after the switch rather
      // than mode 21, which belongs to permEnd.
      return this.target.getBookmarkEndArray(((Integer)index).intValue());
    case 21:
      return this.target.getPermEndArray(((Integer)index).intValue());
    case 22:
      return this.target.insertNewPermEnd(((Integer)index).intValue());
    case 23:
      return this.target.getCustomXmlInsRangeEndArray(((Integer)index).intValue());
    case 24:
      return this.target.insertNewCustomXmlInsRangeEnd(((Integer)index).intValue());
    case 25:
      return this.target.getDirArray(((Integer)index).intValue());
    case 26:
      return this.target.insertNewDir(((Integer)index).intValue());
    case 27:
      return this.target.getCustomXmlInsRangeStartArray(((Integer)index).intValue());
    case 28:
      return this.target.insertNewCustomXmlInsRangeStart(((Integer)index).intValue());
    }

    // Reached by every mode outside 0 to 28, for example 29 or -1, which inserts a bookmarkEnd
    // element at the index.
    return this.target.insertNewBookmarkEnd(((Integer)index).intValue());
  }
}
