/*
 * Turns an extension list into an index-taking function. The stored operation code picks the
 * action on each call: 0 returns the extension already at that index, and any other value creates
 * a new one at that index.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtAccessor implements Function {

  public final int operation;

  public final CTExtensionListImpl target;

  public ExtAccessor(CTExtensionListImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTExtensionListImpl readTarget = this.target;
        // SizeSupplier code 3 on the same list gives the bound for this read.
        return readTarget.getExtArray(index);
      default:
        CTExtensionListImpl insertTarget = this.target;
        return insertTarget.insertNewExt(index);
    }
  }
}
