/*
 * Adapts one OldCellRecord to a Supplier whose get returns the row, the column, the isBiff2 flag,
 * the cell attributes or, for any kind above 3 or below 0, the XF index.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldCellRecord;

public final class OldCellRecordSupplier implements Supplier {
    public final OldCellRecord record;
    public final int kind;

    public OldCellRecordSupplier(final OldCellRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> record.getRow();
            case 1 -> record.getColumn();
            case 2 -> record.isBiff2();
            case 3 -> record.getCellAttrs();
            default -> record.getXFIndex();
        };
    }
}
