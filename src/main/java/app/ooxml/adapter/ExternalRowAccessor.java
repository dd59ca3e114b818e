/*
 * Gives index-based access to the rows of one external sheet's data. Operation 0 returns the row
 * already stored at the given index; any other operation value inserts a new row at that index.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalRowAccessor implements Function {

  public final int operation;

  public final CTExternalSheetDataImpl target;

  public ExternalRowAccessor(CTExternalSheetDataImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTExternalSheetDataImpl readTarget = this.target;
        // The row count to bound this read is SizeSupplier code 7 on the same sheet data.
        return readTarget.getRowArray(index);
      default:
        CTExternalSheetDataImpl insertTarget = this.target;
        return insertTarget.insertNewRow(index);
    }
  }
}
