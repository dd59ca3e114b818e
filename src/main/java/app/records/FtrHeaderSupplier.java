/*
 * Exposes one field of an FtrHeader through a Supplier, namely its record type, grbit flags or
 * associated range, chosen by a fixed case number.
 */
package app.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FtrHeader;

public final class FtrHeaderSupplier implements Supplier {
    /**
     * Value 0 selects the record type, 1 the grbit flags, and any other value the associated
     * range; primitive results are boxed.
     */
    public final int index;
    public final FtrHeader header;

    //region CONSTRUCTOR
    public FtrHeaderSupplier(FtrHeader header, int index) {
        this.index = index;
        this.header = header;
    }
    //endregion

    @Override
    public Object get() {
        switch (index) {
            case 0: return header.getRecordType();
            case 1: return header.getGrbitFrt();
            default:
                return header.getAssociatedRange();
        }
    }
}
