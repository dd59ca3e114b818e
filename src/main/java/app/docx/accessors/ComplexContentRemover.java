/*
 * Removes one child element, by position, from an XmlBeans complex-content node that holds a
 * repeated element list, covering OOXML math, PresentationML and SpreadsheetML node types. The
 * constructor fixes the node and a selector number. Each accept call then takes the position as a
 * boxed Integer, casts the node to the concrete class the selector names, and calls that class's
 * generated remove method. The node is held only as the shared base type, so the caller must
 * choose the selector and the node's real class together, or the cast fails at run time.
 */
package app.docx.accessors;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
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

/**
 * This is a raw Consumer, so accept receives an Object, and only an Integer argument gets past the
 * unboxing cast.
 */
public final class ComplexContentRemover implements Consumer {

    // Selects the target's concrete type and which remove method is invoked.
    public final int index;
    /**
     * The node is held as the common XmlBeans base class. It is final, so one instance always
     * removes from the same node, and each case below must downcast it.
     */
    public final XmlComplexContentImpl target;

    /**
     * The constructor checks nothing. A target that does not match the index only fails later,
     * inside accept, with a ClassCastException.
     */
    public ComplexContentRemover(XmlComplexContentImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        // A non-Integer argument throws ClassCastException here, and null throws
        // NullPointerException, both before anything is removed.
        int position = (Integer) value;
        // Each case casts to exactly one concrete class. For example, index 13 with a
        // CTBordersImpl target and value 2 removes that node's third border element, because
        // XmlBeans array positions start at zero.
        switch (index) {
            case 0:
                ((CTMRImpl) this.target).removeE(position);
                break;
            case 1:
                ((CTOMathParaImpl) this.target).removeOMath(position);
                break;
            case 2:
                ((CTCommentAuthorListImpl) this.target).removeCmAuthor(position);
                break;
            // This is the PresentationML comment list. Case 23 uses the SpreadsheetML class with
            // the same simple name, which is why that case spells out its package in full.
            case 3:
                ((CTCommentListImpl) this.target).removeCm(position);
                break;
            case 4:
                ((CTCustomerDataListImpl) this.target).removeCustData(position);
                break;
            case 5:
                ((CTEmbeddedFontListImpl) this.target).removeEmbeddedFont(position);
                break;
            case 6:
                ((CTExtensionListImpl) this.target).removeExt(position);
                break;
            case 7:
                ((CTSlideIdListImpl) this.target).removeSldId(position);
                break;
            case 8:
                ((CTSlideMasterIdListImpl) this.target).removeSldMasterId(position);
                break;
            case 9:
                ((CTTLTimeConditionListImpl) this.target).removeCond(position);
                break;
            case 10:
                ((CTAuthorsImpl) this.target).removeAuthor(position);
                break;
            case 11:
                ((CTAutoFilterImpl) this.target).removeFilterColumn(position);
                break;
            case 12:
                ((CTBookViewsImpl) this.target).removeWorkbookView(position);
                break;
            case 13:
                ((CTBordersImpl) this.target).removeBorder(position);
                break;
            case 14:
                ((CTCacheFieldImpl) this.target).removeMpMap(position);
                break;
            case 15:
                ((CTCacheFieldsImpl) this.target).removeCacheField(position);
                break;
            case 16:
                ((CTCalcChainImpl) this.target).removeC(position);
                break;
            case 17:
                ((CTCellStyleXfsImpl) this.target).removeXf(position);
                break;
            case 18:
                ((CTCellWatchesImpl) this.target).removeCellWatch(position);
                break;
            // This case calls the same removeXf method name as case 17, but on CTCellXfsImpl
            // rather than CTCellStyleXfsImpl. The two indexes cannot be swapped without the cast
            // failing.
            case 19:
                ((CTCellXfsImpl) this.target).removeXf(position);
                break;
            case 20:
                ((CTCfRuleImpl) this.target).removeFormula(position);
                break;
            case 21:
                ((CTColFieldsImpl) this.target).removeField(position);
                break;
            case 22:
                ((CTColsImpl) this.target).removeCol(position);
                break;
            // This is the fully qualified SpreadsheetML comment list, as distinct from the
            // PresentationML class imported for case 3.
            case 23:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) this.target).removeComment(position);
                break;
            case 24:
                ((CTConditionalFormattingImpl) this.target).removeCfRule(position);
                break;
            case 25:
                ((CTControlsImpl) this.target).removeControl(position);
                break;
            case 26:
                ((CTCustomPropertiesImpl) this.target).removeCustomPr(position);
                break;
            case 27:
                ((CTCustomSheetViewsImpl) this.target).removeCustomSheetView(position);
                break;
            case 28:
                ((CTCustomWorkbookViewsImpl) this.target).removeCustomWorkbookView(position);
                break;
            // Index 29 and every unlisted number, including negatives and anything above 29, land
            // here. A bad selector is therefore treated as the data-bar cfvo case, not rejected.
            default:
                ((CTDataBarImpl) this.target).removeCfvo(position);
        }
    }
}
