/*
 * Reports how many elements one repeating child list holds, across thirty bean types from the
 * math, presentation and spreadsheet schemas. The target is stored under the shared
 * XmlComplexContentImpl base type. The kind fixed at construction decides both the concrete class
 * the target is cast to and which size method is called, so target and kind must be chosen as a
 * pair. get returns the count boxed as an Integer, because the raw Supplier needs an Object.
 */
package app.docx.accessors;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

/**
 * Supplies the size of a child array of an XML bean; the kind selects the bean type
 * the target is cast to and which array is measured.
 */
public final class ListSizeSupplier implements Supplier {
  /**
   * Kind must match the target's class. For example, a kind-6 supplier built over a borders bean
   * throws ClassCastException on get instead of returning a count.
   */
  public final int kind;
  /**
   * Typed as the shared base so that one class can serve all thirty bean types. The narrowing cast
   * happens only in get, and again on every call.
   */
  public final XmlComplexContentImpl target;

  public ListSizeSupplier(final XmlComplexContentImpl t, final int k) {
    kind = k;
    target = t;
  }

  @Override
  public Object get() {
    // Nothing is cached: each call casts the target and asks it for its size again.
    switch (kind) {
      case 0:
        return ((CTOMathParaImpl) target).sizeOfOMathArray();
      case 1:
        return ((CTCommentAuthorListImpl) target).sizeOfCmAuthorArray();
      // Kind 2 casts to the presentation comment list imported above, while kind 22 names the
      // spreadsheet comment list by its full package. The two classes share a simple name but are
      // distinct, so a spreadsheet comment list paired with kind 2 fails the cast.
      case 2:
        return ((CTCommentListImpl) target).sizeOfCmArray();
      case 3:
        return ((CTCustomerDataListImpl) target).sizeOfCustDataArray();
      case 4:
        return ((CTEmbeddedFontListImpl) target).sizeOfEmbeddedFontArray();
      case 5:
        return ((CTExtensionListImpl) target).sizeOfExtArray();
      case 6:
        return ((CTSlideIdListImpl) target).sizeOfSldIdArray();
      case 7:
        return ((CTSlideMasterIdListImpl) target).sizeOfSldMasterIdArray();
      case 8:
        return ((CTTLTimeConditionListImpl) target).sizeOfCondArray();
      case 9:
        return ((CTAuthorsImpl) target).sizeOfAuthorArray();
      case 10:
        return ((CTAutoFilterImpl) target).sizeOfFilterColumnArray();
      case 11:
        return ((CTBookViewsImpl) target).sizeOfWorkbookViewArray();
      case 12:
        return ((CTBordersImpl) target).sizeOfBorderArray();
      case 13:
        return ((CTCacheFieldImpl) target).sizeOfMpMapArray();
      case 14:
        return ((CTCacheFieldsImpl) target).sizeOfCacheFieldArray();
      case 15:
        return ((CTCalcChainImpl) target).sizeOfCArray();
      // Kinds 16 and 18 both call sizeOfXfArray, but on CTCellStyleXfsImpl and CTCellXfsImpl
      // respectively. Swapping them throws ClassCastException rather than counting the other list.
      case 16:
        return ((CTCellStyleXfsImpl) target).sizeOfXfArray();
      case 17:
        return ((CTCellWatchesImpl) target).sizeOfCellWatchArray();
      case 18:
        return ((CTCellXfsImpl) target).sizeOfXfArray();
      case 19:
        return ((CTCfRuleImpl) target).sizeOfFormulaArray();
      case 20:
        return ((CTColFieldsImpl) target).sizeOfFieldArray();
      case 21:
        return ((CTColsImpl) target).sizeOfColArray();
      case 22:
        return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) target).sizeOfCommentArray();
      case 23:
        return ((CTConditionalFormattingImpl) target).sizeOfCfRuleArray();
      case 24:
        return ((CTControlsImpl) target).sizeOfControlArray();
      case 25:
        return ((CTCustomPropertiesImpl) target).sizeOfCustomPrArray();
      case 26:
        return ((CTCustomSheetViewsImpl) target).sizeOfCustomSheetViewArray();
      case 27:
        return ((CTCustomWorkbookViewsImpl) target).sizeOfCustomWorkbookViewArray();
      case 28:
        return ((CTDataBarImpl) target).sizeOfCfvoArray();
      // Any kind outside 0 to 28 is treated as a data field list. A target of any other class then
      // throws ClassCastException here.
      default:
        return ((CTDataFieldsImpl) target).sizeOfDataFieldArray();
    }
  }
  
}
