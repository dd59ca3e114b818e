/*
 * Removes one child element, by position, from an XMLBeans complex-content node in spreadsheet,
 * word-processing or signature markup. An integer opcode fixed at construction chooses which node
 * class to cast to and which child list to remove from. A caller builds one instance per node and
 * list, then hands it on as a plain Consumer<Integer>, so code that only calls accept can delete
 * entries from thirty different element lists without knowing their types. Both fields are final,
 * so an instance always performs the same removal on the same node.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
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

public final class ComplexContentRemover implements Consumer<Integer> {
    /**
     * Chooses the switch branch in accept: 0 to 28 pick a named case, and every other value,
     * negative or above 28, reaches the default branch, which treats target as a
     * SignedInfoTypeImpl.
     */
    public final int opcode;
    /**
     * Held as the common base type so one constructor serves every case; its real class is checked
     * only by the cast inside accept, so a target that does not match the opcode is accepted here
     * and fails later with ClassCastException.
     */
    public final XmlComplexContentImpl target;

    /**
     * Neither argument is checked: a null target passes the cast in accept and then throws
     * NullPointerException on the remove call.
     */
    public ComplexContentRemover(XmlComplexContentImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * The Integer is unboxed for each remove call, so a null index throws NullPointerException
     * before anything is removed. Example: an instance built with a CTSheetDataImpl and opcode 1
     * turns accept(3) into removeRow(3). The index counts only elements of that one child list, so
     * removing several entries in one pass goes from the highest index down, or the later
     * positions will already have shifted.
     */
    @Override public final void accept(Integer i) {
        switch (opcode) {
            case 0: ((CTRowImpl)target).removeC(i); break;
            case 1: ((CTSheetDataImpl)target).removeRow(i); break;
            case 2: ((CTSheetViewsImpl)target).removeSheetView(i); break;
            case 3: ((CTSheetsImpl)target).removeSheet(i); break;
            case 4: ((CTSingleXmlCellsImpl)target).removeSingleXmlCell(i); break;
            case 5: ((CTSortStateImpl)target).removeSortCondition(i); break;
            case 6: ((CTSstImpl)target).removeSi(i); break;
            case 7: ((CTTableColumnsImpl)target).removeTableColumn(i); break;
            case 8: ((CTTablePartsImpl)target).removeTablePart(i); break;
            case 9: ((CTTableStyleImpl)target).removeTableStyleElement(i); break;
            case 10: ((CTTableStylesImpl)target).removeTableStyle(i); break;
            case 11: ((CTWorkbookImpl)target).removeFileRecoveryPr(i); break;
            case 12: ((CTAbstractNumImpl)target).removeLvl(i); break;
            case 13: ((CTColumnsImpl)target).removeCol(i); break;
            case 14: ((CTCommentsImpl)target).removeComment(i); break;
            case 15: ((CTCustomXmlPrImpl)target).removeAttr(i); break;
            case 16: ((CTEndnotesImpl)target).removeEndnote(i); break;
            case 17: ((CTFootnotesImpl)target).removeFootnote(i); break;
            case 18: ((CTLatentStylesImpl)target).removeLsdException(i); break;
            case 19: ((CTNumImpl)target).removeLvlOverride(i); break;
            case 20: ((CTSdtComboBoxImpl)target).removeListItem(i); break;
            // Cases 20 and 21 call a method with the same name on two different types, and so do
            // cases 15 and 23; only the opcode decides which cast applies, so these pairs are not
            // interchangeable.
            case 21: ((CTSdtDropDownListImpl)target).removeListItem(i); break;
            case 22: ((CTSdtEndPrImpl)target).removeRPr(i); break;
            case 23: ((CTSmartTagPrImpl)target).removeAttr(i); break;
            case 24: ((CTStyleImpl)target).removeTblStylePr(i); break;
            case 25: ((CTStylesImpl)target).removeStyle(i); break;
            case 26: ((CTTabsImpl)target).removeTab(i); break;
            case 27: ((CTTblGridBaseImpl)target).removeGridCol(i); break;
            case 28: ((SignatureTypeImpl)target).removeObject(i); break;
            // No case 29 is written: any opcode without its own case lands here, so an unexpected
            // opcode shows up as a ClassCastException unless target really is a
            // SignedInfoTypeImpl.
            default: ((SignedInfoTypeImpl)target).removeReference(i); break;
        }
    }
}
