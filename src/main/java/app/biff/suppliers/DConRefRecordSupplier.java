/*
 * Adapts one DConRefRecord to a Supplier whose get returns one property picked by kind, read again
 * from the record on every call.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DConRefRecord;

public final class DConRefRecordSupplier implements Supplier {
    public final DConRefRecord record;
    public final int kind;

    public DConRefRecordSupplier(final DConRefRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // Kinds 0 to 3 give the first and last row and column, 4 and 5 call the static helpers a
        // and b, and any other kind returns the readable path.
        return switch (this.kind) {
            case 0 -> record.getFirstRow();
            case 1 -> record.getLastRow();
            case 2 -> record.getFirstColumn();
            case 3 -> record.getLastColumn();
            case 4 -> DConRefRecord.a(record);
            case 5 -> DConRefRecord.b(record);
            default -> record.getReadablePath();
        };
    }
}
