/*
 * Removes one child element, by position, from an XMLBeans spreadsheet node, with an opcode fixed
 * at construction choosing the node class and the child list. It follows the same pattern as
 * ComplexContentRemover but covers another set of types, and its opcodes are numbered on their
 * own: 0 here removes a data field, while 0 there removes from a row. One instance is built per
 * node and list and passed on as a Consumer<Integer>. Opcodes 0 and 1 act on the same lists that
 * DataFieldAccessor and DataValidationAccessor read and insert into.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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

public final class PivotElementRemover implements Consumer<Integer> {
    /**
     * Values 0 to 28 select a named case; every other value, including negatives, falls to the
     * default branch and treats target as a CTRowFieldsImpl.
     */
    public final int opcode;
    /**
     * Only the cast in accept checks this object's class, so a target that does not match the
     * opcode is accepted by the constructor and fails on the first accept with ClassCastException.
     */
    public final XmlComplexContentImpl target;

    /**
     * No checks are made here; a null target surfaces as NullPointerException inside accept.
     */
    public PivotElementRemover(XmlComplexContentImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * The index is unboxed for the call, so null throws NullPointerException. Example: an instance
     * built with a CTMergeCellsImpl and opcode 19 turns accept(0) into removeMergeCell(0).
     * Positions count only that one child list, so removing several entries in one pass goes from
     * the highest index down.
     */
    @Override public final void accept(Integer i) {
        switch (opcode) {
            case 0: ((CTDataFieldsImpl)target).removeDataField(i); break;
            case 1: ((CTDataValidationsImpl)target).removeDataValidation(i); break;
            case 2: ((CTDefinedNamesImpl)target).removeDefinedName(i); break;
            // Cases 2 and 5 both call removeDefinedName, and cases 7 and 8 remove a cell and a row
            // from two different external-data types; the opcode alone decides which cast is
            // applied.
            case 3: ((CTDxfsImpl)target).removeDxf(i); break;
            case 4: ((CTExtensionListImpl)target).removeExt(i); break;
            case 5: ((CTExternalDefinedNamesImpl)target).removeDefinedName(i); break;
            case 6: ((CTExternalReferencesImpl)target).removeExternalReference(i); break;
            case 7: ((CTExternalRowImpl)target).removeCell(i); break;
            case 8: ((CTExternalSheetDataImpl)target).removeRow(i); break;
            case 9: ((CTExternalSheetDataSetImpl)target).removeSheetData(i); break;
            case 10: ((CTExternalSheetNamesImpl)target).removeSheetName(i); break;
            case 11: ((CTFillsImpl)target).removeFill(i); break;
            case 12: ((CTFontsImpl)target).removeFont(i); break;
            case 13: ((CTFunctionGroupsImpl)target).removeFunctionGroup(i); break;
            case 14: ((CTHyperlinksImpl)target).removeHyperlink(i); break;
            // Cfvo entries are removed here from a CTIconSetImpl; DataBarCfvoAccessor reads and
            // inserts the Cfvo list of a different type, CTDataBarImpl.
            case 15: ((CTIconSetImpl)target).removeCfvo(i); break;
            case 16: ((CTIgnoredErrorsImpl)target).removeIgnoredError(i); break;
            case 17: ((CTIndexedColorsImpl)target).removeRgbColor(i); break;
            case 18: ((CTItemsImpl)target).removeItem(i); break;
            case 19: ((CTMergeCellsImpl)target).removeMergeCell(i); break;
            case 20: ((CTNumFmtsImpl)target).removeNumFmt(i); break;
            case 21: ((CTOleObjectsImpl)target).removeOleObject(i); break;
            case 22: ((CTPageBreakImpl)target).removeBrk(i); break;
            case 23: ((CTPageFieldsImpl)target).removePageField(i); break;
            case 24: ((CTPivotCacheRecordsImpl)target).removeR(i); break;
            case 25: ((CTPivotCachesImpl)target).removePivotCache(i); break;
            case 26: ((CTPivotFieldsImpl)target).removePivotField(i); break;
            case 27: ((CTProtectedRangeImpl)target).removeSecurityDescriptor(i); break;
            case 28: ((CTProtectedRangesImpl)target).removeProtectedRange(i); break;
            // No case 29 is written: any opcode without its own case lands here and throws
            // ClassCastException unless target is a CTRowFieldsImpl.
            default: ((CTRowFieldsImpl)target).removeField(i); break;
        }
    }
}
