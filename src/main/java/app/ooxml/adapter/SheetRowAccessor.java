/*
 * Gives index-based access to the rows of a worksheet's sheet data. Operation 0 returns the
 * existing row at the index, and any other operation inserts a new row at that position.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class SheetRowAccessor implements Function {

  public final int operation;

  public final CTSheetDataImpl target;

  public SheetRowAccessor(CTSheetDataImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTSheetDataImpl readTarget = this.target;
        // ElementSizeSupplier code 0 on the same sheet data gives the row count that bounds this
        // read.
        return readTarget.getRowArray(index);
      default:
        CTSheetDataImpl insertTarget = this.target;
        return insertTarget.insertNewRow(index);
    }
  }
}
