/*
 * Reads or creates the child at a position in one of sixteen child arrays of a math run, with a
 * single kind code choosing both the array and the operation. Read and insert codes for the same
 * array are not paired by any fixed offset, so each code has to be looked up in the switch.
 */
package app.docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/**
 * Gets or inserts the child element at an index of a math run; the kind selects
 * the child array and whether to get or insert.
 */
public final class RunChildAccessor implements Function {
  /**
   * For example, kind 5 reads the day-long array and kind 14 inserts into it, while kind 6 reads
   * endnote references. The separator and annotation reference arrays have read codes only, 0 and
   * 27.
   */
  public final int kind;
  
  public final CTRImpl target;
  
  public RunChildAccessor(final CTRImpl t, final int k) {
    kind = k;
    target = t;
  }
  
  @Override
  public Object apply(final Object i) {
    // The position arrives as an Object and is cast to int. A null throws NullPointerException and
    // a non-Integer throws ClassCastException, before the run is read or changed.
    switch (kind) {
      case 0:
        return target.getSeparatorArray((int) i);
      case 1:
        return target.getFootnoteRefArray((int) i);
      case 2:
        return target.insertNewFootnoteRef((int) i);
      case 3:
        return target.getDayShortArray((int) i);
      case 4:
        return target.insertNewDayShort((int) i);
      case 5:
        return target.getDayLongArray((int) i);
      case 6:
        return target.getEndnoteReferenceArray((int) i);
      case 7:
        return target.insertNewEndnoteReference((int) i);
      case 8:
        return target.getEndnoteRefArray((int) i);
      case 9:
        return target.insertNewEndnoteRef((int) i);
      case 10:
        return target.getContinuationSeparatorArray((int) i);
      case 11:
        return target.insertNewContinuationSeparator((int) i);
      case 12:
        return target.getBrArray((int) i);
      case 13:
        return target.insertNewBr((int) i);
      case 14:
        return target.insertNewDayLong((int) i);
      case 15:
        return target.getCommentReferenceArray((int) i);
      case 16:
        return target.insertNewCommentReference((int) i);
      case 17:
        return target.getMonthLongArray((int) i);
      case 18:
        return target.insertNewMonthLong((int) i);
      case 19:
        return target.getSymArray((int) i);
      case 20:
        return target.insertNewSym((int) i);
      case 21:
        return target.getTabArray((int) i);
      case 22:
        return target.insertNewTab((int) i);
      case 23:
        return target.getPtabArray((int) i);
      case 24:
        return target.insertNewPtab((int) i);
      case 25:
        return target.getContentPartArray((int) i);
      case 26:
        return target.insertNewContentPart((int) i);
      case 27:
        return target.getAnnotationRefArray((int) i);
      case 28:
        return target.getDrawingArray((int) i);
      // Any kind outside 0 to 28 inserts a drawing. This is the only insert operation without its
      // own numbered case.
      default:
        return target.insertNewDrawing((int) i);
    }
  }

}
