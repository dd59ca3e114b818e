/*
 * Adapts a workbook's defined-names container to an index-taking function. The operation code
 * fixed at construction decides what each call does: code 0 reads the defined name at the index,
 * and any other code inserts a new one there.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameAccessor implements Function {

  public final int operation;

  public final CTDefinedNamesImpl target;

  public DefinedNameAccessor(CTDefinedNamesImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    // The argument must be a boxed Integer; null or any other type fails here, before the
    // container is touched.
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTDefinedNamesImpl readTarget = this.target;
        // Valid read indexes run from 0 to one less than the count that SizeSupplier gives for
        // code 1 on the same container.
        return readTarget.getDefinedNameArray(index);
      default:
        CTDefinedNamesImpl insertTarget = this.target;
        return insertTarget.insertNewDefinedName(index);
    }
  }
}
