/*
 * Exposes the cells of an external-workbook row through an index-taking function. With operation 0
 * each call returns the existing cell at the index; with any other operation it inserts a new cell
 * there instead.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalCellAccessor implements Function {

  public final int operation;

  public final CTExternalRowImpl target;

  public ExternalCellAccessor(CTExternalRowImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTExternalRowImpl readTarget = this.target;
        // The matching cell count is SizeSupplier code 6 on the same row.
        return readTarget.getCellArray(index);
      default:
        CTExternalRowImpl insertTarget = this.target;
        return insertTarget.insertNewCell(index);
    }
  }
}
