/*
 * Counts one list of children in a pivot-cache shared-items element. The fixed operation code
 * picks the list: codes 0 to 4 give M, S, B, E and N, and any other value gives D. This is the
 * same mapping that SharedItemsRemover uses.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsSizer implements Supplier {

  public final int operation;

  public final CTSharedItemsImpl target;

  public SharedItemsSizer(CTSharedItemsImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object get() {
    // Each call asks the element for its current count, so the result reflects removals made since
    // the supplier was built.
    switch(this.operation) {
      case 0:
        CTSharedItemsImpl mItems = this.target;
        return mItems.sizeOfMArray();
      case 1:
        CTSharedItemsImpl sItems = this.target;
        return sItems.sizeOfSArray();
      case 2:
        CTSharedItemsImpl bItems = this.target;
        return bItems.sizeOfBArray();
      case 3:
        CTSharedItemsImpl eItems = this.target;
        return eItems.sizeOfEArray();
      case 4:
        CTSharedItemsImpl nItems = this.target;
        return nItems.sizeOfNArray();
      default:
        CTSharedItemsImpl dItems = this.target;
        return dItems.sizeOfDArray();
    }
  }
}
