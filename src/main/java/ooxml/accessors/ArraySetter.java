/*
 * Turns a two-argument consumer call into one of sixteen typed writes, chosen by an integer mode
 * that is fixed at construction. Modes 0 to 13 and the default branch cast the key to Integer and
 * the value to a schema element. They then replace the element at that index in one array of the
 * target XML bean. Mode 14 instead passes a String key, a Workbook value and the target cast to
 * HashMap to XSSFCreationHelper.a. Both fields are final, so one instance always performs the same
 * write, but nothing checks the target's type until accept casts it.
 */
package ooxml.accessors;

import com.microsoft.schemas.compatibility.AlternateContentDocument;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.function.BiConsumer;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCreationHelper;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.w3.x2000.x09.xmldsig.ObjectType;
import org.w3.x2000.x09.xmldsig.ReferenceType;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

// Sets an element at an index on the wrapped XML bean; the mode selects the bean type and array.
public final class ArraySetter implements BiConsumer
{
  /**
   * Chooses the branch in accept: 0 to 14 each select a case, and any other value, negative ones
   * included, falls to the AlternateContent choice branch.
   */
  public final int mode;
  /**
   * Declared as Object, so each branch casts it to the type that mode needs; a target of the wrong
   * type throws ClassCastException only when that cast runs.
   */
  public final Object target;

  /**
   * Stores the target and mode without checking that they match, so new
   * ArraySetter(someStylesBean, 0) builds fine and fails with ClassCastException inside the first
   * accept.
   */
  public ArraySetter(Serializable target, int mode)
  {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void accept(Object key, Object value) {
    // Each index branch unboxes the key first, then casts the value, then casts the target, so a
    // null key throws NullPointerException before anything is written, while a null value passes
    // its cast and reaches the setter.
    switch (this.mode) {
    case 0:
      // The setter replaces an entry that already exists, so the key must lie between 0 and the
      // array size minus one; key 2 replaces the third endnote.
      int endnoteIndex = ((Integer)key).intValue();
      CTFtnEdn endnote = (CTFtnEdn)value;

      ((CTEndnotesImpl)this.target).setEndnoteArray(endnoteIndex, endnote);

      break;
    case 1:
      // Footnotes use the same CTFtnEdn element type as endnotes, so modes 0 and 1 differ only in
      // which bean the target is cast to.
      int footnoteIndex = ((Integer)key).intValue();
      CTFtnEdn footnote = (CTFtnEdn)value;

      ((CTFootnotesImpl)this.target).setFootnoteArray(footnoteIndex, footnote);

      break;
    case 2:
      int exceptionIndex = ((Integer)key).intValue();
      CTLsdException lsdException = (CTLsdException)value;

      ((CTLatentStylesImpl)this.target).setLsdExceptionArray(exceptionIndex, lsdException);

      break;
    case 3:
      int levelIndex = ((Integer)key).intValue();
      CTNumLvl level = (CTNumLvl)value;

      ((CTNumImpl)this.target).setLvlOverrideArray(levelIndex, level);

      break;
    case 4:
      // Modes 4 and 5 both take a CTSdtListItem and differ only in the target type, combo box
      // versus drop-down list.
      int comboIndex = ((Integer)key).intValue();
      CTSdtListItem comboItem = (CTSdtListItem)value;

      ((CTSdtComboBoxImpl)this.target).setListItemArray(comboIndex, comboItem);

      break;
    case 5:
      int dropDownIndex = ((Integer)key).intValue();
      CTSdtListItem dropDownItem = (CTSdtListItem)value;

      ((CTSdtDropDownListImpl)this.target).setListItemArray(dropDownIndex, dropDownItem);

      break;
    case 6:
      int rPrIndex = ((Integer)key).intValue();
      CTRPr rPr = (CTRPr)value;

      ((CTSdtEndPrImpl)this.target).setRPrArray(rPrIndex, rPr);

      break;
    case 7:
      int schemaIndex = ((Integer)key).intValue();
      CTString schema = (CTString)value;

      ((CTSettingsImpl)this.target).setAttachedSchemaArray(schemaIndex, schema);

      break;
    case 8:
      int attrIndex = ((Integer)key).intValue();
      CTAttr attr = (CTAttr)value;

      ((CTSmartTagPrImpl)this.target).setAttrArray(attrIndex, attr);

      break;
    case 9:
      int styleIndex = ((Integer)key).intValue();
      CTStyle style = (CTStyle)value;

      ((CTStylesImpl)this.target).setStyleArray(styleIndex, style);

      break;
    case 10:
      int idx = ((Integer)key).intValue();
      CTTabStop t = (CTTabStop)value;

      ((CTTabsImpl)this.target).setTabArray(idx, t);

      break;
    case 11:
      int colIndex = ((Integer)key).intValue();
      CTTblGridCol gridCol = (CTTblGridCol)value;

      ((CTTblGridBaseImpl)this.target).setGridColArray(colIndex, gridCol);

      break;
    case 12:
      int i = ((Integer)key).intValue();
      ObjectType o = (ObjectType)value;

      ((SignatureTypeImpl)this.target).setObjectArray(i, o);

      break;
    case 13:
      int referenceIndex = ((Integer)key).intValue();
      ReferenceType reference = (ReferenceType)value;

      ((SignedInfoTypeImpl)this.target).setReferenceArray(referenceIndex, reference);

      break;
    case 14:
      // The only branch whose key is not an index: the key must be a String, the value a Workbook
      // and the target a HashMap, and the raw HashMap cast does not check the map's key or value
      // types.
      String s = (String)key;
      Workbook w = (Workbook)value;

      // Passes the map, key and workbook to XSSFCreationHelper.a in that order, with no index
      // involved.
      XSSFCreationHelper.a((HashMap)this.target, s, w);

      break;
    // Reached by every mode outside 0 to 14, for example 15 or -1, which write a Choice element
    // into the target's choice array.
    default:
      int choiceIndex = ((Integer)key).intValue();
      AlternateContentDocument.AlternateContent.Choice c = (AlternateContentDocument.AlternateContent.Choice)value;

      ((AlternateContentDocumentImpl.AlternateContentImpl)this.target).setChoiceArray(choiceIndex, c);
    }
  }
}
