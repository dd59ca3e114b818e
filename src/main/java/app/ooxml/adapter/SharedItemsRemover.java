/*
 * Deletes one child from a pivot-cache shared-items element, chosen by an operation code and an
 * index. Codes 0 to 4 remove from the M, S, B, E and N lists in turn, and any other code removes
 * from the D list. The mapping matches SharedItemsSizer, so a remover and a sizer built with the
 * same code act on the same list.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {

  public final int operation;

  public final CTSharedItemsImpl target;

  public SharedItemsRemover(CTSharedItemsImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final void accept(Object boxedIndex) {
    int op = this.operation;
    // Removing at an index moves every later element of that list down one place. A loop that
    // reads the size once and then removes by rising index will therefore skip elements.
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTSharedItemsImpl mItems = this.target;
        mItems.removeM(index);
        return;
      case 1:
        CTSharedItemsImpl sItems = this.target;
        sItems.removeS(index);
        return;
      case 2:
        CTSharedItemsImpl bItems = this.target;
        bItems.removeB(index);
        return;
      case 3:
        CTSharedItemsImpl eItems = this.target;
        eItems.removeE(index);
        return;
      case 4:
        CTSharedItemsImpl nItems = this.target;
        nItems.removeN(index);
        return;
      default:
        CTSharedItemsImpl dItems = this.target;
        dItems.removeD(index);
    }
  }
}
