/*
 * Adapts a stylesheet's fill list to an index-taking function. Code 0 reads the fill at the index,
 * and every other code inserts a new fill at that position.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillAccessor implements Function {

  public final int operation;

  public final CTFillsImpl target;

  public FillAccessor(CTFillsImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTFillsImpl readTarget = this.target;
        // SizeSupplier code 10 on the same list bounds this index.
        return readTarget.getFillArray(index);
      default:
        CTFillsImpl insertTarget = this.target;
        return insertTarget.insertNewFill(index);
    }
  }
}
