/*
 * Reaches two separate repeated children of a sheet view through one index-taking function. The
 * operation code selects both the list and the action: code 0 reads a selection and code 1 inserts
 * a selection. Code 2 reads a pivot selection, and any other code inserts a pivot selection.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionAccessor implements Function {

  public final int operation;

  public final CTSheetViewImpl target;

  public SheetViewSelectionAccessor(CTSheetViewImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    // Ordinary and pivot selections are separate lists, so the same index may be valid in one list
    // and out of range in the other.
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTSheetViewImpl selectionReader = this.target;
        return selectionReader.getSelectionArray(index);
      case 1:
        CTSheetViewImpl selectionInserter = this.target;
        return selectionInserter.insertNewSelection(index);
      case 2:
        CTSheetViewImpl pivotSelectionReader = this.target;
        return pivotSelectionReader.getPivotSelectionArray(index);
      default:
        // Any code other than 0 to 2 ends up here, so an unexpected value inserts a pivot
        // selection.
        CTSheetViewImpl pivotSelectionInserter = this.target;
        return pivotSelectionInserter.insertNewPivotSelection(index);
    }
  }
}
