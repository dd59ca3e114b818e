/*
 * Maps an index either to an existing element or to a newly inserted element of one array in a
 * table cell bean, with the mode fixed at construction choosing the array and the operation. Most
 * arrays use two adjacent modes, a read and then an insert. MoveFrom is split across the read at
 * 12 and the insert at 21. The sdt insert is the fallback for any mode outside 0 to 28. Reads need
 * an index below the array's current count.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

// Reads or inserts an element of the table cell at the given index; the mode picks which.
public final class TableCellAccessor
  implements Function
{
  public final int mode;
  /**
   * Cell bean that every call reads or changes; the reference is kept as given, so inserts made
   * through this accessor change that bean directly.
   */
  public final CTTcImpl target;

  public TableCellAccessor(CTTcImpl cell, int mode)
  {
    this.mode = mode;this.target = cell;
  }

  @Override
  public final Object apply(Object index) {
    // The argument is unboxed in each branch, so a non-Integer argument throws ClassCastException
    // and null throws NullPointerException before the cell is touched.
    switch (this.mode)
    {
    case 0:
      return this.target.getPermStartArray(((Integer)index).intValue());
    case 1:
      return this.target.insertNewPermStart(((Integer)index).intValue());
    case 2:
      return this.target.getDelArray(((Integer)index).intValue());
    case 3:
      return this.target.insertNewDel(((Integer)index).intValue());
    case 4:
      return this.target.getPermEndArray(((Integer)index).intValue());
    case 5:
      return this.target.insertNewPermEnd(((Integer)index).intValue());
    case 6:
      return this.target.getCommentRangeEndArray(((Integer)index).intValue());
    case 7:
      return this.target.insertNewCommentRangeEnd(((Integer)index).intValue());
    case 8:
      return this.target.getBookmarkEndArray(((Integer)index).intValue());
    case 9:
      return this.target.insertNewBookmarkEnd(((Integer)index).intValue());
    case 10:
      return this.target.getOMathParaArray(((Integer)index).intValue());
    case 11:
      return this.target.insertNewOMathPara(((Integer)index).intValue());
    case 12:
      // Mode 12 reads a moveFrom element, but mode 13 belongs to customXmlInsRangeEnd; the
      // moveFrom insert is mode 21.
      return this.target.getMoveFromArray(((Integer)index).intValue());
    case 13:
      return this.target.getCustomXmlInsRangeEndArray(((Integer)index).intValue());
    case 14:
      return this.target.insertNewCustomXmlInsRangeEnd(((Integer)index).intValue());
    case 15:
      return this.target.getBookmarkStartArray(((Integer)index).intValue());
    case 16:
      return this.target.insertNewBookmarkStart(((Integer)index).intValue());
    case 17:
      return this.target.getInsArray(((Integer)index).intValue());
    case 18:
      return this.target.insertNewIns(((Integer)index).intValue());
    case 19:
      return this.target.getMoveFromRangeStartArray(((Integer)index).intValue());
    case 20:
      return this.target.insertNewMoveFromRangeStart(((Integer)index).intValue());
    case 21:
      // Insert counterpart of the moveFrom read at mode 12.
      return this.target.insertNewMoveFrom(((Integer)index).intValue());
    case 22:
      return this.target.getCustomXmlInsRangeStartArray(((Integer)index).intValue());
    case 23:
      return this.target.insertNewCustomXmlInsRangeStart(((Integer)index).intValue());
    case 24:
      // Modes 24 and 25 read and insert in the P array, with the same index rules as every other
      // pair.
      return this.target.getPArray(((Integer)index).intValue());
    case 25:
      return this.target.insertNewP(((Integer)index).intValue());
    case 26:
      return this.target.getCustomXmlMoveToRangeEndArray(((Integer)index).intValue());
    case 27:
      return this.target.insertNewCustomXmlMoveToRangeEnd(((Integer)index).intValue());
    case 28:
      return this.target.getSdtArray(((Integer)index).intValue());
    }

    // Reached by every mode outside 0 to 28, for example 29 or -1, which inserts an sdt element to
    // pair with the read at mode 28.
    return this.target.insertNewSdt(((Integer)index).intValue());
  }
}
