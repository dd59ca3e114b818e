/*
 * Sets one element at an index in any of thirty list elements, most of them spreadsheet parts plus
 * one presentation timing list, through a single BiConsumer. The target is held as the shared base
 * type and cast at call time to the concrete list class named by the selector. Every call is valid
 * only if the target and selector given at construction match. Each call takes the zero-based
 * index first and the replacement element second.
 */
package app.ooxml.slides;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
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

public final class SheetArraySetter implements BiConsumer {

	// tells which concrete list type the target is and which array is set
	public final int selector;

	/**
	 * Stored as the common XmlBeans base class so one setter type can serve every list kind; its
	 * real class is not checked until accept casts it.
	 */
	public final XmlComplexContentImpl target;

	/**
	 * Neither argument is validated here: a target whose class disagrees with the selector is
	 * accepted and only fails later, with ClassCastException, inside accept.
	 */
	public SheetArraySetter(final XmlComplexContentImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	/**
	 * The target cast is evaluated first, then the index is unboxed, then the element is cast. A
	 * mismatched target therefore reports its ClassCastException even when the other arguments are
	 * also wrong, and a null index throws NullPointerException before the element is checked.
	 */
	@Override
	public final void accept(final Object obj, final Object obj2) {
		// Example: selector 9 with arguments 3 and a CTCol casts the target to CTColsImpl and
		// replaces the fourth column entry, because the index is zero-based.
		switch (this.selector) {
		case 0:
			((CTTLTimeConditionListImpl) this.target).setCondArray((int) obj, (CTTLTimeCondition) obj2);
			break;
		case 1:
			((CTBookViewsImpl) this.target).setWorkbookViewArray((int) obj, (CTBookView) obj2);
			break;
		case 2:
			((CTBordersImpl) this.target).setBorderArray((int) obj, (CTBorder) obj2);
			break;
		case 3:
			((CTCacheFieldsImpl) this.target).setCacheFieldArray((int) obj, (CTCacheField) obj2);
			break;
		case 4:
			((CTCalcChainImpl) this.target).setCArray((int) obj, (CTCalcCell) obj2);
			break;
		case 5:
			((CTCellStyleXfsImpl) this.target).setXfArray((int) obj, (CTXf) obj2);
			break;
		case 6:
			((CTCellWatchesImpl) this.target).setCellWatchArray((int) obj, (CTCellWatch) obj2);
			break;
		case 7:
			((CTCellXfsImpl) this.target).setXfArray((int) obj, (CTXf) obj2);
			break;
		case 8:
			((CTColFieldsImpl) this.target).setFieldArray((int) obj, (CTField) obj2);
			break;
		case 9:
			((CTColsImpl) this.target).setColArray((int) obj, (CTCol) obj2);
			break;
		case 10:
			((CTCommentListImpl) this.target).setCommentArray((int) obj, (CTComment) obj2);
			break;
		case 11:
			((CTConditionalFormattingImpl) this.target).setCfRuleArray((int) obj, (CTCfRule) obj2);
			break;
		case 12:
			((CTControlsImpl) this.target).setControlArray((int) obj, (CTControl) obj2);
			break;
		case 13:
			((CTCustomPropertiesImpl) this.target).setCustomPrArray((int) obj, (CTCustomProperty) obj2);
			break;
		case 14:
			((CTCustomSheetViewsImpl) this.target).setCustomSheetViewArray((int) obj, (CTCustomSheetView) obj2);
			break;
		case 15:
			((CTCustomWorkbookViewsImpl) this.target).setCustomWorkbookViewArray((int) obj, (CTCustomWorkbookView) obj2);
			break;
		case 16:
			((CTDataBarImpl) this.target).setCfvoArray((int) obj, (CTCfvo) obj2);
			break;
		case 17:
			((CTDataFieldsImpl) this.target).setDataFieldArray((int) obj, (CTDataField) obj2);
			break;
		case 18:
			((CTDataValidationsImpl) this.target).setDataValidationArray((int) obj, (CTDataValidation) obj2);
			break;
		case 19:
			((CTDefinedNamesImpl) this.target).setDefinedNameArray((int) obj, (CTDefinedName) obj2);
			break;
		case 20:
			((CTDxfsImpl) this.target).setDxfArray((int) obj, (CTDxf) obj2);
			break;
		case 21:
			((CTExtensionListImpl) this.target).setExtArray((int) obj, (CTExtension) obj2);
			break;
		case 22:
			((CTExternalDefinedNamesImpl) this.target).setDefinedNameArray((int) obj, (CTExternalDefinedName) obj2);
			break;
		case 23:
			((CTExternalReferencesImpl) this.target).setExternalReferenceArray((int) obj, (CTExternalReference) obj2);
			break;
		case 24:
			((CTExternalRowImpl) this.target).setCellArray((int) obj, (CTExternalCell) obj2);
			break;
		case 25:
			((CTExternalSheetDataImpl) this.target).setRowArray((int) obj, (CTExternalRow) obj2);
			break;
		case 26:
			((CTExternalSheetDataSetImpl) this.target).setSheetDataArray((int) obj, (CTExternalSheetData) obj2);
			break;
		case 27:
			((CTExternalSheetNamesImpl) this.target).setSheetNameArray((int) obj, (CTExternalSheetName) obj2);
			break;
		case 28:
			((CTFillsImpl) this.target).setFillArray((int) obj, (CTFill) obj2);
			break;
		default:
			((CTFontsImpl) this.target).setFontArray((int) obj, (CTFont) obj2);
		}
	}

}
