/*
 * Reports the current count of one repeated child list in a spreadsheet element, as a
 * zero-argument supplier. The constructor stores the element under the shared XMLBeans base type,
 * along with an operation code. Each get call casts the element to the type that code expects and
 * returns that list's live size, boxed as an Integer. Several codes give the bound for the
 * index-based accessors in this package when used on the same element: codes 1 to 10 pair with the
 * defined-name, differential-format, extension, external and fill accessors.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class SizeSupplier implements Supplier {

  /**
   * Must agree with the runtime class of target. Nothing checks the pair until get runs the cast.
   */
  public final int operation;

  /**
   * Kept as the common base class so that one supplier type serves thirty element types; narrowing
   * happens inside each branch.
   */
  public final XmlComplexContentImpl target;

  public SizeSupplier(XmlComplexContentImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  /**
   * A target that does not match the code throws ClassCastException at the cast, and no count is
   * read. The size is fetched anew on every call and is never cached.
   */
  @Override
  public final Object get() {
    switch(this.operation) {
      case 0:
        CTDataValidationsImpl dataValidations = (CTDataValidationsImpl)this.target;
        return dataValidations.sizeOfDataValidationArray();
      case 1:
        CTDefinedNamesImpl definedNames = (CTDefinedNamesImpl)this.target;
        // Code 1 gives the read bound for DefinedNameAccessor on the same container.
        return definedNames.sizeOfDefinedNameArray();
      case 2:
        CTDxfsImpl dxfs = (CTDxfsImpl)this.target;
        return dxfs.sizeOfDxfArray();
      case 3:
        CTExtensionListImpl extensionList = (CTExtensionListImpl)this.target;
        // Code 3 bounds ExtAccessor reads on the same extension list.
        return extensionList.sizeOfExtArray();
      case 4:
        CTExternalDefinedNamesImpl externalDefinedNames = (CTExternalDefinedNamesImpl)this.target;
        return externalDefinedNames.sizeOfDefinedNameArray();
      case 5:
        CTExternalReferencesImpl externalReferences = (CTExternalReferencesImpl)this.target;
        return externalReferences.sizeOfExternalReferenceArray();
      case 6:
        CTExternalRowImpl externalRow = (CTExternalRowImpl)this.target;
        // Codes 6 to 9 match ExternalCellAccessor, ExternalRowAccessor, SheetDataAccessor and
        // SheetNameAccessor in that order.
        return externalRow.sizeOfCellArray();
      case 7:
        CTExternalSheetDataImpl externalSheetData = (CTExternalSheetDataImpl)this.target;
        return externalSheetData.sizeOfRowArray();
      case 8:
        CTExternalSheetDataSetImpl externalSheetDataSet = (CTExternalSheetDataSetImpl)this.target;
        return externalSheetDataSet.sizeOfSheetDataArray();
      case 9:
        CTExternalSheetNamesImpl externalSheetNames = (CTExternalSheetNamesImpl)this.target;
        return externalSheetNames.sizeOfSheetNameArray();
      case 10:
        CTFillsImpl fills = (CTFillsImpl)this.target;
        // Code 10 gives the bound for FillAccessor.
        return fills.sizeOfFillArray();
      case 11:
        CTFontsImpl fonts = (CTFontsImpl)this.target;
        return fonts.sizeOfFontArray();
      case 12:
        CTFunctionGroupsImpl functionGroups = (CTFunctionGroupsImpl)this.target;
        return functionGroups.sizeOfFunctionGroupArray();
      case 13:
        CTHyperlinksImpl hyperlinks = (CTHyperlinksImpl)this.target;
        return hyperlinks.sizeOfHyperlinkArray();
      case 14:
        CTIconSetImpl iconSet = (CTIconSetImpl)this.target;
        // Code 14 counts the value-object entries of an icon set, not its icons.
        return iconSet.sizeOfCfvoArray();
      case 15:
        CTIgnoredErrorsImpl ignoredErrors = (CTIgnoredErrorsImpl)this.target;
        return ignoredErrors.sizeOfIgnoredErrorArray();
      case 16:
        CTIndexedColorsImpl indexedColors = (CTIndexedColorsImpl)this.target;
        return indexedColors.sizeOfRgbColorArray();
      case 17:
        CTItemsImpl items = (CTItemsImpl)this.target;
        return items.sizeOfItemArray();
      case 18:
        CTMergeCellsImpl mergeCells = (CTMergeCellsImpl)this.target;
        return mergeCells.sizeOfMergeCellArray();
      case 19:
        CTNumFmtsImpl numFmts = (CTNumFmtsImpl)this.target;
        return numFmts.sizeOfNumFmtArray();
      case 20:
        CTOleObjectsImpl oleObjects = (CTOleObjectsImpl)this.target;
        return oleObjects.sizeOfOleObjectArray();
      case 21:
        CTPageBreakImpl pageBreak = (CTPageBreakImpl)this.target;
        // Code 21 counts the individual break entries inside a page-break element.
        return pageBreak.sizeOfBrkArray();
      case 22:
        CTPageFieldsImpl pageFields = (CTPageFieldsImpl)this.target;
        return pageFields.sizeOfPageFieldArray();
      case 23:
        CTPivotCacheRecordsImpl pivotCacheRecords = (CTPivotCacheRecordsImpl)this.target;
        // Code 23 counts the R children of pivot cache records.
        return pivotCacheRecords.sizeOfRArray();
      case 24:
        CTPivotCachesImpl pivotCaches = (CTPivotCachesImpl)this.target;
        return pivotCaches.sizeOfPivotCacheArray();
      case 25:
        CTPivotFieldsImpl pivotFields = (CTPivotFieldsImpl)this.target;
        return pivotFields.sizeOfPivotFieldArray();
      case 26:
        CTProtectedRangeImpl protectedRange = (CTProtectedRangeImpl)this.target;
        // Code 26 counts security descriptors within one protected range. Code 27 counts the
        // ranges in the container.
        return protectedRange.sizeOfSecurityDescriptorArray();
      case 27:
        CTProtectedRangesImpl protectedRanges = (CTProtectedRangesImpl)this.target;
        return protectedRanges.sizeOfProtectedRangeArray();
      case 28:
        CTRowFieldsImpl rowFields = (CTRowFieldsImpl)this.target;
        // Code 28 counts the field entries of a row-fields element.
        return rowFields.sizeOfFieldArray();
      default:
        // Code 29 and every value outside 0 to 29 reach this branch, which counts the C children
        // of a row. A mistyped code therefore throws ClassCastException unless the target happens
        // to be a row.
        CTRowImpl row = (CTRowImpl)this.target;
        return row.sizeOfCArray();
    }
  }
}
