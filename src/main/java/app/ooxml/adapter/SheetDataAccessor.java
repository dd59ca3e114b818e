/*
 * Adapts the set of sheet-data blocks in an external workbook to a function of an index. Operation
 * 0 returns the block at the index; any other value inserts a new block at that position.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class SheetDataAccessor implements Function {

  public final int operation;

  public final CTExternalSheetDataSetImpl target;

  public SheetDataAccessor(CTExternalSheetDataSetImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTExternalSheetDataSetImpl readTarget = this.target;
        // Valid indexes run from 0 to one below SizeSupplier code 8 on the same set.
        return readTarget.getSheetDataArray(index);
      default:
        CTExternalSheetDataSetImpl insertTarget = this.target;
        return insertTarget.insertNewSheetData(index);
    }
  }
}
