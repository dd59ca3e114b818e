/*
 * Presents the defined names of an external workbook as a function of an index. Operation 0 reads
 * the name already at that index; every other code inserts a new name element at that position,
 * ahead of the one that held it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;

public final class ExternalDefinedNameAccessor implements Function {

  public final int operation;

  public final CTExternalDefinedNamesImpl target;

  public ExternalDefinedNameAccessor(CTExternalDefinedNamesImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTExternalDefinedNamesImpl readTarget = this.target;
        // SizeSupplier code 4 on the same container gives how many names can be read here.
        return readTarget.getDefinedNameArray(index);
      default:
        CTExternalDefinedNamesImpl insertTarget = this.target;
        return insertTarget.insertNewDefinedName(index);
    }
  }
}
