/*
 * Adapts one CTClientDataImpl to Function: the constructor fixes a target and an integer kind, and
 * each apply call treats its argument as an Integer index and forwards it to the single XmlBeans
 * indexed accessor that kind selects. Some kinds read the element at that index of a repeated
 * child list, either as a plain value (get…) or as an XmlBeans typed object (xget…). The
 * insertNew… kinds instead add a fresh child at that index and return it, so whether a call
 * changes the document depends only on kind.
 */
package app.excel.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataIndexedFunction implements Function {
  /**
   * Chosen once and never checked; any value other than 0 to 28, negatives included, lands on the
   * insertNewValidIds default.
   */
  public final int kind;
  public final CTClientDataImpl clientData;

  public ClientDataIndexedFunction(final CTClientDataImpl clientData, final int kind) {
    this.kind = kind;
    this.clientData = clientData;
  }

  @Override
  public final Object apply(final Object other) {
    // Because of the (Integer) casts, a null argument fails when it is unboxed, and a non-Integer
    // one throws ClassCastException before the target is touched.
    return switch (kind) {
      case 0 -> clientData.insertNewAutoFill((Integer) other);
      case 1 -> clientData.getPageArray((Integer) other);
      case 2 -> clientData.xgetLockTextArray((Integer) other);
      case 3 -> clientData.insertNewLockText((Integer) other);
      case 4 -> clientData.xgetDropStyleArray((Integer) other);
      case 5 -> clientData.getScriptTextArray((Integer) other);
      case 6 -> clientData.xgetCheckedArray((Integer) other);
      case 7 -> clientData.insertNewChecked((Integer) other);
      case 8 -> clientData.getFmlaTxbxArray((Integer) other);
      case 9 -> clientData.getFmlaRangeArray((Integer) other);
      case 10 -> clientData.insertNewDropStyle((Integer) other);
      case 11 -> clientData.xgetDefaultArray((Integer) other);
      case 12 -> clientData.getDropLinesArray((Integer) other);
      case 13 -> clientData.getVScrollArray((Integer) other);
      case 14 -> clientData.xgetCFArray((Integer) other);
      case 15 -> clientData.insertNewCF((Integer) other);
      case 16 -> clientData.getRowHiddenArray((Integer) other);
      case 17 -> clientData.xgetMaxArray((Integer) other);
      case 18 -> clientData.insertNewMax((Integer) other);
      case 19 -> clientData.xgetMoveWithCellsArray((Integer) other);
      case 20 -> clientData.insertNewMoveWithCells((Integer) other);
      case 21 -> clientData.xgetTextHAlignArray((Integer) other);
      case 22 -> clientData.insertNewTextHAlign((Integer) other);
      case 23 -> clientData.getDismissArray((Integer) other);
      case 24 -> clientData.xgetFmlaPictArray((Integer) other);
      case 25 -> clientData.insertNewFmlaPict((Integer) other);
      case 26 -> clientData.xgetFmlaRangeArray((Integer) other);
      case 27 -> clientData.insertNewFmlaRange((Integer) other);
      case 28 -> clientData.xgetValidIdsArray((Integer) other);
      default -> clientData.insertNewValidIds((Integer) other);
    };
  }
}
