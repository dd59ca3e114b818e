/*
 * Replaces the element at a position in one of thirty child arrays of a math argument bean. An
 * integer kind, fixed at construction, chooses both the array and the element type that the new
 * value is cast to. accept takes the position first and the replacement second, both as Object,
 * because BiConsumer is used raw. The arrays covered differ from those of IndexedArrayRemover:
 * this class reaches permission, proofing-error, run and math-object arrays, and it has no case
 * for F, Rad, Acc or Bar. A kind that is valid for removal therefore does not name the same array
 * here.
 */
package app.docx.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTR;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;

/**
 * Sets the element at an index of one of the child arrays of a math argument;
 * the kind selects which array.
 */
public final class IndexedArraySetter implements BiConsumer {
  /**
   * Kind numbering does not follow the other accessors: kind 4 sets a move-from range start here,
   * while IndexedArrayRemover kind 4 removes a function.
   */
  public final int kind;
  /**
   * Stored as given, so each accept call writes into the caller's own bean.
   */
  public final CTOMathArgImpl target;
  
  public IndexedArraySetter(final CTOMathArgImpl t, final int k) {
    kind = k;
    target = t;
  }
  
  @Override
  public void accept(final Object a, final Object b) {
    // Both casts run while the arguments are evaluated. A position that is not an Integer, or a
    // value of the wrong class, throws ClassCastException before the bean is touched.
    switch (kind) {
      case 0:
        target.setCustomXmlMoveFromRangeEndArray((int) a, (CTMarkup) b);
        break;
      case 1:
        target.setDArray((int) a, (CTD) b);
        break;
      case 2:
        target.setOMathParaArray((int) a, (CTOMathPara) b);
        break;
      case 3:
        target.setBookmarkStartArray((int) a, (CTBookmark) b);
        break;
      case 4:
        target.setMoveFromRangeStartArray((int) a, (CTMoveBookmark) b);
        break;
      // Several kinds share one element type, and only the kind decides which array a value goes
      // into. For example, CTMarkupRange serves kinds 5, 7, 10, 13 and 24, so the cast cannot
      // catch a value meant for another of those arrays.
      case 5:
        target.setMoveFromRangeEndArray((int) a, (CTMarkupRange) b);
        break;
      case 6:
        target.setDelArray((int) a, (CTRunTrackChange) b);
        break;
      case 7:
        target.setBookmarkEndArray((int) a, (CTMarkupRange) b);
        break;
      case 8:
        target.setMoveToRangeStartArray((int) a, (CTMoveBookmark) b);
        break;
      case 9:
        target.setCustomXmlInsRangeEndArray((int) a, (CTMarkup) b);
        break;
      case 10:
        target.setCommentRangeStartArray((int) a, (CTMarkupRange) b);
        break;
      case 11:
        target.setCustomXmlMoveToRangeEndArray((int) a, (CTMarkup) b);
        break;
      case 12:
        target.setHyperlinkArray((int) a, (CTHyperlink) b);
        break;
      case 13:
        target.setMoveToRangeEndArray((int) a, (CTMarkupRange) b);
        break;
      case 14:
        target.setCustomXmlDelRangeStartArray((int) a, (CTTrackChange) b);
        break;
      case 15:
        target.setCustomXmlMoveToRangeStartArray((int) a, (CTTrackChange) b);
        break;
      case 16:
        target.setCustomXmlDelRangeEndArray((int) a, (CTMarkup) b);
        break;
      case 17:
        target.setSdtArray((int) a, (CTSdtRun) b);
        break;
      case 18:
        target.setInsArray((int) a, (CTRunTrackChange) b);
        break;
      case 19:
        target.setMoveFromArray((int) a, (CTRunTrackChange) b);
        break;
      case 20:
        target.setFldSimpleArray((int) a, (CTSimpleField) b);
        break;
      case 21:
        target.setSmartTagArray((int) a, (CTSmartTagRun) b);
        break;
      case 22:
        target.setMoveToArray((int) a, (CTRunTrackChange) b);
        break;
      case 23:
        target.setPermStartArray((int) a, (CTPermStart) b);
        break;
      case 24:
        target.setCommentRangeEndArray((int) a, (CTMarkupRange) b);
        break;
      case 25:
        target.setCustomXmlInsRangeStartArray((int) a, (CTTrackChange) b);
        break;
      case 26:
        target.setMArray((int) a, (CTM) b);
        break;
      case 27:
        target.setProofErrArray((int) a, (CTProofErr) b);
        break;
      case 28:
        target.setRArray((int) a, (CTR) b);
        break;
      // Any kind outside 0 to 28 sets a permission end. A value meant for another array then fails
      // the CTPerm cast.
      default:
        target.setPermEndArray((int) a, (CTPerm) b);
    }
  }
  
  
}
