package app.ooxml.adapter;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

/**
 * Counts repeated children for spreadsheet, wordprocessing and XML signature beans. Its codes are
 * its own and are not the same as SizeSupplier's, so code 0 here is sheet rows.
 */
public final class ElementSizeSupplier implements Supplier {

  public final int operation;

  /**
   * The target must be of the class its code expects, since each case casts it without a check.
   */
  public final XmlComplexContentImpl target;

  public ElementSizeSupplier(XmlComplexContentImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch(this.operation) {
      case 0:
        CTSheetDataImpl sheetData = (CTSheetDataImpl)this.target;
        return sheetData.sizeOfRowArray();
      case 1:
        CTSheetViewsImpl sheetViews = (CTSheetViewsImpl)this.target;
        return sheetViews.sizeOfSheetViewArray();
      case 2:
        CTSheetsImpl sheets = (CTSheetsImpl)this.target;
        return sheets.sizeOfSheetArray();
      case 3:
        CTSingleXmlCellsImpl singleXmlCells = (CTSingleXmlCellsImpl)this.target;
        return singleXmlCells.sizeOfSingleXmlCellArray();
      case 4:
        CTSortStateImpl sortState = (CTSortStateImpl)this.target;
        return sortState.sizeOfSortConditionArray();
      case 5:
        CTSstImpl sst = (CTSstImpl)this.target;
        return sst.sizeOfSiArray();
      case 6:
        CTTableColumnsImpl tableColumns = (CTTableColumnsImpl)this.target;
        return tableColumns.sizeOfTableColumnArray();
      case 7:
        CTTablePartsImpl tableParts = (CTTablePartsImpl)this.target;
        return tableParts.sizeOfTablePartArray();
      case 8:
        CTTableStyleImpl tableStyle = (CTTableStyleImpl)this.target;
        return tableStyle.sizeOfTableStyleElementArray();
      case 9:
        CTTableStylesImpl tableStyles = (CTTableStylesImpl)this.target;
        return tableStyles.sizeOfTableStyleArray();
      case 10:
        CTWorkbookImpl workbook = (CTWorkbookImpl)this.target;
        return workbook.sizeOfFileRecoveryPrArray();
      case 11:
        CTAbstractNumImpl abstractNum = (CTAbstractNumImpl)this.target;
        return abstractNum.sizeOfLvlArray();
      case 12:
        CTColumnsImpl columns = (CTColumnsImpl)this.target;
        return columns.sizeOfColArray();
      case 13:
        CTCommentsImpl comments = (CTCommentsImpl)this.target;
        return comments.sizeOfCommentArray();
      case 14:
        CTCustomXmlPrImpl customXmlPr = (CTCustomXmlPrImpl)this.target;
        return customXmlPr.sizeOfAttrArray();
      case 15:
        CTEndnotesImpl endnotes = (CTEndnotesImpl)this.target;
        return endnotes.sizeOfEndnoteArray();
      case 16:
        CTFootnotesImpl footnotes = (CTFootnotesImpl)this.target;
        return footnotes.sizeOfFootnoteArray();
      case 17:
        CTLatentStylesImpl latentStyles = (CTLatentStylesImpl)this.target;
        return latentStyles.sizeOfLsdExceptionArray();
      case 18:
        CTNumImpl num = (CTNumImpl)this.target;
        return num.sizeOfLvlOverrideArray();
      case 19:
        CTSdtComboBoxImpl comboBox = (CTSdtComboBoxImpl)this.target;
        return comboBox.sizeOfListItemArray();
      case 20:
        CTSdtDropDownListImpl dropDownList = (CTSdtDropDownListImpl)this.target;
        return dropDownList.sizeOfListItemArray();
      case 21:
        CTSdtEndPrImpl sdtEndPr = (CTSdtEndPrImpl)this.target;
        return sdtEndPr.sizeOfRPrArray();
      case 22:
        CTSmartTagPrImpl smartTagPr = (CTSmartTagPrImpl)this.target;
        return smartTagPr.sizeOfAttrArray();
      case 23:
        CTStyleImpl style = (CTStyleImpl)this.target;
        return style.sizeOfTblStylePrArray();
      case 24:
        CTStylesImpl styles = (CTStylesImpl)this.target;
        return styles.sizeOfStyleArray();
      case 25:
        CTTabsImpl tabs = (CTTabsImpl)this.target;
        return tabs.sizeOfTabArray();
      case 26:
        CTTblGridBaseImpl tblGrid = (CTTblGridBaseImpl)this.target;
        return tblGrid.sizeOfGridColArray();
      case 27:
        SignatureTypeImpl signature = (SignatureTypeImpl)this.target;
        return signature.sizeOfObjectArray();
      case 28:
        SignedInfoTypeImpl signedInfo = (SignedInfoTypeImpl)this.target;
        return signedInfo.sizeOfReferenceArray();
      // Codes outside 0 to 28 count XPath children of a transform, and throw ClassCastException if
      // the target is anything else.
      default:
        TransformTypeImpl transform = (TransformTypeImpl)this.target;
        return transform.sizeOfXPathArray();
    }
  }
}
