/*
 * Removes one element, chosen by its position, from one of thirty child arrays of a math argument
 * bean. An integer kind, fixed at construction, picks the array. A caller builds one instance per
 * array and passes the position to accept. The bean given to the constructor is changed in place,
 * so the caller's own bean loses the element.
 */
package app.docx.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Removes the element at an index from one of the child arrays of a math argument;
 * the kind selects which array.
 */
public final class IndexedArrayRemover implements Consumer {
  /**
   * Kind codes 0 to 28 each pick one array. The numbering belongs to this class alone: kind 8
   * removes from the F array here, while MathArgSizeSupplier kind 8 measures the Nary array.
   */
  public final int kind;
  /**
   * Stored as given, so every accept call changes this same bean.
   */
  public final CTOMathArgImpl target;
  
  public IndexedArrayRemover(final CTOMathArgImpl t, final int k) {
    kind = k;
    target = t;
  }
  
  @Override
  public void accept(final Object obj) {
    // The raw Consumer passes an Object, which each case casts to int. A null argument throws
    // NullPointerException, and a value that is not an Integer throws ClassCastException, in both
    // cases before anything is removed.
    switch (kind) {
      case 0:
        target.removeCustomXmlMoveFromRangeEnd((int) obj);
        break;
      case 1:
        target.removeD((int) obj);
        break;
      case 2:
        target.removeOMathPara((int) obj);
        break;
      case 3:
        target.removeBookmarkStart((int) obj);
        break;
      case 4:
        target.removeFunc((int) obj);
        break;
      case 5:
        target.removeMoveFromRangeStart((int) obj);
        break;
      case 6:
        target.removeRad((int) obj);
        break;
      case 7:
        target.removeMoveFromRangeEnd((int) obj);
        break;
      case 8:
        target.removeF((int) obj);
        break;
      case 9:
        target.removeNary((int) obj);
        break;
      case 10:
        target.removeDel((int) obj);
        break;
      case 11:
        target.removeBookmarkEnd((int) obj);
        break;
      case 12:
        target.removeMoveToRangeStart((int) obj);
        break;
      case 13:
        target.removeAcc((int) obj);
        break;
      case 14:
        target.removeCustomXmlInsRangeEnd((int) obj);
        break;
      case 15:
        target.removeCustomXmlMoveToRangeEnd((int) obj);
        break;
      case 16:
        target.removeHyperlink((int) obj);
        break;
      case 17:
        target.removeGroupChr((int) obj);
        break;
      case 18:
        target.removeMoveToRangeEnd((int) obj);
        break;
      case 19:
        target.removeCommentRangeStart((int) obj);
        break;
      case 20:
        target.removeCustomXmlDelRangeStart((int) obj);
        break;
      case 21:
        target.removeBar((int) obj);
        break;
      case 22:
        target.removeCustomXmlMoveToRangeStart((int) obj);
        break;
      case 23:
        target.removeCustomXmlDelRangeEnd((int) obj);
        break;
      case 24:
        target.removeSdt((int) obj);
        break;
      case 25:
        target.removeSPre((int) obj);
        break;
      case 26:
        target.removeIns((int) obj);
        break;
      case 27:
        target.removeMoveFrom((int) obj);
        break;
      case 28:
        target.removeFldSimple((int) obj);
        break;
      // Any kind outside 0 to 28, including a negative one, ends up here and removes from the
      // smart tag array.
      default:
        target.removeSmartTag((int) obj);
    }
  }

}
