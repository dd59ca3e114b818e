/*
 * Adapts one ColumnInfoRecord to a Supplier whose get reads one property chosen by kind, querying
 * the record again on every call.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ColumnInfoRecord;

public final class ColumnInfoRecordSupplier implements Supplier {
    public final ColumnInfoRecord record;
    public final int kind;

    /**
     * Unlike the sibling suppliers, this constructor takes kind before the record, so callers must
     * pass the arguments in this order.
     */
    public ColumnInfoRecordSupplier(final int kind, final ColumnInfoRecord record) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // Kinds 0 to 6 map to the listed calls, with 4 going to the static helper a; any other
        // kind returns the collapsed flag.
        return switch (this.kind) {
            case 0 -> record.getFirstColumn();
            case 1 -> record.getLastColumn();
            case 2 -> record.getColumnWidth();
            case 3 -> record.getXFIndex();
            case 4 -> ColumnInfoRecord.a(record);
            case 5 -> record.getHidden();
            case 6 -> record.getOutlineLevel();
            default -> record.getCollapsed();
        };
    }
}
