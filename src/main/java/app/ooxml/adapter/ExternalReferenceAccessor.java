/*
 * Wraps a workbook's external-references list as an index-taking function. The constructor fixes
 * the operation: 0 makes each call return the reference at the index, and any other value makes it
 * insert a new reference there.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

public final class ExternalReferenceAccessor implements Function {

  public final int operation;

  public final CTExternalReferencesImpl target;

  public ExternalReferenceAccessor(CTExternalReferencesImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTExternalReferencesImpl readTarget = this.target;
        // Readable indexes stop one below the count from SizeSupplier code 5 on the same list.
        return readTarget.getExternalReferenceArray(index);
      default:
        CTExternalReferencesImpl insertTarget = this.target;
        return insertTarget.insertNewExternalReference(index);
    }
  }
}
