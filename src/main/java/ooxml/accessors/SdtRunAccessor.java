/*
 * Maps an index to an existing or a newly inserted element of the fldSimple, permStart, bdo or
 * moveToRangeStart arrays of a content run bean, with the mode fixed at construction choosing the
 * array and the operation. Each array has a read mode followed by an insert mode. The
 * moveToRangeStart insert is reached by any mode outside 0 to 6.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

// Reads or inserts an element of the content run at the given index; the mode picks which.
public final class SdtRunAccessor
  implements Function
{
  public final int mode;
  public final CTSdtContentRunImpl target;

  public SdtRunAccessor(CTSdtContentRunImpl contentRun, int mode)
  {
    this.mode = mode;this.target = contentRun;
  }

  @Override
  public final Object apply(Object index) {
    switch (this.mode)
    {
    case 0:
      return this.target.getFldSimpleArray(((Integer)index).intValue());
    case 1:
      return this.target.insertNewFldSimple(((Integer)index).intValue());
    case 2:
      return this.target.getPermStartArray(((Integer)index).intValue());
    case 3:
      return this.target.insertNewPermStart(((Integer)index).intValue());
    case 4:
      return this.target.getBdoArray(((Integer)index).intValue());
    case 5:
      return this.target.insertNewBdo(((Integer)index).intValue());
    case 6:
      return this.target.getMoveToRangeStartArray(((Integer)index).intValue());
    }

    // Fallback for every mode not listed, for example 7 or -1, which inserts a moveToRangeStart
    // element at the index.
    return this.target.insertNewMoveToRangeStart(((Integer)index).intValue());
  }
}
