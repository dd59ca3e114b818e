/*
 * Reads one value from a target chosen at construction, with a kind code fixing both the expected
 * type and which getter runs, and returns it through Supplier.get. Kinds 0 to 6 report the length
 * of a repeated child list on Visio and VML XMLBeans types. These are the same lists that
 * ElementRemover kinds 0 to 4, 9 and 10 delete from by index, so a caller can read a size and then
 * remove within it. Kinds 7 to 28 read one field of a spreadsheet record, and any other kind turns
 * an IntList into an array. Nothing is cached, so each get calls the getter afresh.
 */
package app.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.AutoFilterInfoRecord;
import org.apache.poi.hssf.record.BackupRecord;
import org.apache.poi.hssf.record.BookBoolRecord;
import org.apache.poi.hssf.record.BottomMarginRecord;
import org.apache.poi.hssf.record.CalcCountRecord;
import org.apache.poi.hssf.record.CalcModeRecord;
import org.apache.poi.hssf.record.CodepageRecord;
import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.DateWindow1904Record;
import org.apache.poi.hssf.record.DefaultColWidthRecord;
import org.apache.poi.hssf.record.DeltaRecord;
import org.apache.poi.hssf.record.ExternSheetRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.FtCfSubRecord;
import org.apache.poi.hssf.record.FtPioGrbitSubRecord;
import org.apache.poi.hssf.record.GridsetRecord;
import org.apache.poi.hssf.record.GroupMarkerSubRecord;
import org.apache.poi.hssf.record.HCenterRecord;
import org.apache.poi.hssf.record.HeaderFooterBase;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.HideObjRecord;
import org.apache.poi.util.IntList;

public final class RecordFieldGetter
implements Supplier {
    // Selects the target type and the value read from it.
    public final int kind;
    /**
     * Held as Object, so its type must match kind, or the cast in get throws ClassCastException.
     */
    public final Object target;

    public RecordFieldGetter(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final Object get() {
        // Every case returns directly, so no case falls into the next. Any primitive result is
        // autoboxed because get returns Object.
        switch (this.kind) {
            case 0: {
                // A size bounds the valid indices. With 3 RefBy entries, indices 0 to 2 can be
                // read through CellRefAccessor or removed through ElementRemover kind 0.
                return ((CellTypeImpl)this.target).sizeOfRefByArray();
            }
            case 1: {
                return ((ConnectsTypeImpl)this.target).sizeOfConnectArray();
            }
            case 2: {
                return ((PagesTypeImpl)this.target).sizeOfPageArray();
            }
            case 3: {
                return ((ShapesTypeImpl)this.target).sizeOfShapeArray();
            }
            case 4: {
                return ((StyleSheetsTypeImpl)this.target).sizeOfStyleSheetArray();
            }
            case 5: {
                return ((CTFormulasImpl)this.target).sizeOfFArray();
            }
            case 6: {
                return ((CTHandlesImpl)this.target).sizeOfHArray();
            }
            case 7: {
                // From this case on, the target is a spreadsheet record rather than an XML
                // element.
                return ((AutoFilterInfoRecord)this.target).getNumEntries();
            }
            case 8: {
                return ((BackupRecord)this.target).getBackup();
            }
            case 9: {
                return ((BookBoolRecord)this.target).getSaveLinkValues();
            }
            case 10: {
                return ((BottomMarginRecord)this.target).getMargin();
            }
            case 11: {
                return ((CalcCountRecord)this.target).getIterations();
            }
            case 12: {
                return ((CalcModeRecord)this.target).getCalcMode();
            }
            case 13: {
                return ((CodepageRecord)this.target).getCodepage();
            }
            case 14: {
                return ((ContinueRecord)this.target).getData();
            }
            case 15: {
                return ((DateWindow1904Record)this.target).getWindowing();
            }
            case 16: {
                return ((DefaultColWidthRecord)this.target).getColWidth();
            }
            case 17: {
                return ((DeltaRecord)this.target).getMaxChange();
            }
            case 18: {
                // Kinds 18, 20, 24 and 27 pass the record to a static method of its own class
                // instead of calling an instance getter.
                return ExternSheetRecord.a((ExternSheetRecord)this.target);
            }
            case 19: {
                return ((FnGroupCountRecord)this.target).getCount();
            }
            case 20: {
                return FtCblsSubRecord.a((FtCblsSubRecord)this.target);
            }
            case 21: {
                return ((FtCfSubRecord)this.target).getFlags();
            }
            case 22: {
                return ((FtPioGrbitSubRecord)this.target).getFlags();
            }
            case 23: {
                return ((GridsetRecord)this.target).getGridset();
            }
            case 24: {
                return GroupMarkerSubRecord.a((GroupMarkerSubRecord)this.target);
            }
            case 25: {
                return ((HCenterRecord)this.target).getHCenter();
            }
            case 26: {
                // Cast to HeaderFooterBase, so kind 26 accepts any subclass of it.
                return ((HeaderFooterBase)this.target).getText();
            }
            case 27: {
                return HeaderFooterRecord.a((HeaderFooterRecord)this.target);
            }
            case 28: {
                return ((HideObjRecord)this.target).getHideObj();
            }
        }
        // Any kind outside 0 to 28 ends here and needs the target to be an IntList.
        return ((IntList)this.target).toArray();
    }
}
