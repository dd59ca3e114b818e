/*
 * Wraps an external workbook's list of sheet names as an index-taking function. Code 0 reads the
 * sheet name at the index; every other code inserts a new sheet name element there.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class SheetNameAccessor implements Function {

  public final int operation;

  public final CTExternalSheetNamesImpl target;

  public SheetNameAccessor(CTExternalSheetNamesImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTExternalSheetNamesImpl readTarget = this.target;
        // The bound for this read is SizeSupplier code 9 on the same list.
        return readTarget.getSheetNameArray(index);
      default:
        CTExternalSheetNamesImpl insertTarget = this.target;
        return insertTarget.insertNewSheetName(index);
    }
  }
}
