/*
 * Wraps a differential-format list as a function of an index. Operation 0 fetches the existing
 * entry at that position; every other operation value inserts a fresh entry at that position
 * instead.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements Function {

  public final int operation;

  public final CTDxfsImpl target;

  public DxfAccessor(CTDxfsImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTDxfsImpl readTarget = this.target;
        // Reads are bounded by the count from SizeSupplier code 2 on the same list.
        return readTarget.getDxfArray(index);
      default:
        CTDxfsImpl insertTarget = this.target;
        return insertTarget.insertNewDxf(index);
    }
  }
}
