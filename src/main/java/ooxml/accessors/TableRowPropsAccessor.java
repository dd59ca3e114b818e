/*
 * Maps an index either to an existing element or to a newly inserted element of one array in a
 * table row properties bean, with the mode fixed at construction choosing the array and the
 * operation. Most arrays use a read mode followed by an insert mode. GridAfter is split between
 * the read at 0 and the insert at 9. The tblHeader insert is the fallback for any mode outside 0
 * to 22.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

// Reads or inserts a table row property at the given index; the mode picks which.
public final class TableRowPropsAccessor
  implements Function
{
  /**
   * Mode numbers are local to this class, and their order does not follow the adjacent
   * read-then-insert pattern for gridAfter.
   */
  public final int mode;
  public final CTTrPrBaseImpl target;

  public TableRowPropsAccessor(CTTrPrBaseImpl rowProperties, int mode)
  {
    this.mode = mode;this.target = rowProperties;
  }

  @Override
  public final Object apply(Object index) {
    // The argument is unboxed in each branch, so a non-Integer argument throws ClassCastException
    // and null throws NullPointerException before the bean is touched.
    switch (this.mode)
    {
    case 0:
      // Mode 0 reads gridAfter; its insert is mode 9, because mode 1 already reads cantSplit.
      return this.target.getGridAfterArray(((Integer)index).intValue());
    case 1:
      return this.target.getCantSplitArray(((Integer)index).intValue());
    case 2:
      return this.target.insertNewCantSplit(((Integer)index).intValue());
    case 3:
      return this.target.getTrHeightArray(((Integer)index).intValue());
    case 4:
      return this.target.insertNewTrHeight(((Integer)index).intValue());
    case 5:
      return this.target.getDivIdArray(((Integer)index).intValue());
    case 6:
      return this.target.insertNewDivId(((Integer)index).intValue());
    case 7:
      return this.target.getCnfStyleArray(((Integer)index).intValue());
    case 8:
      return this.target.insertNewCnfStyle(((Integer)index).intValue());
    case 9:
      // Insert counterpart of the gridAfter read at mode 0.
      return this.target.insertNewGridAfter(((Integer)index).intValue());
    case 10:
      return this.target.getGridBeforeArray(((Integer)index).intValue());
    case 11:
      return this.target.insertNewGridBefore(((Integer)index).intValue());
    case 12:
      return this.target.getWAfterArray(((Integer)index).intValue());
    case 13:
      return this.target.insertNewWAfter(((Integer)index).intValue());
    case 14:
      return this.target.getHiddenArray(((Integer)index).intValue());
    case 15:
      return this.target.insertNewHidden(((Integer)index).intValue());
    case 16:
      return this.target.getWBeforeArray(((Integer)index).intValue());
    case 17:
      return this.target.insertNewWBefore(((Integer)index).intValue());
    case 18:
      return this.target.getJcArray(((Integer)index).intValue());
    case 19:
      return this.target.insertNewJc(((Integer)index).intValue());
    case 20:
      return this.target.getTblCellSpacingArray(((Integer)index).intValue());
    case 21:
      return this.target.insertNewTblCellSpacing(((Integer)index).intValue());
    case 22:
      return this.target.getTblHeaderArray(((Integer)index).intValue());
    }

    // Reached by every mode outside 0 to 22, for example 23 or -1, which inserts a tblHeader
    // element to pair with the read at mode 22.
    return this.target.insertNewTblHeader(((Integer)index).intValue());
  }
}
