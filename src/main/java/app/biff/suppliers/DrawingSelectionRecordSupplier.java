/*
 * Adapts one DrawingSelectionRecord to a Supplier whose get passes the wrapped record to one of
 * five static helpers on that class, chosen by kind.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DrawingSelectionRecord;

public final class DrawingSelectionRecordSupplier implements Supplier {
    public final DrawingSelectionRecord record;
    public final int kind;

    public DrawingSelectionRecordSupplier(final DrawingSelectionRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // The helpers are not in alphabetical order: kinds 0 to 3 map to a, b, e and d, and any
        // other kind maps to c.
        return switch (this.kind) {
            case 0 -> DrawingSelectionRecord.a(record);
            case 1 -> DrawingSelectionRecord.b(record);
            case 2 -> DrawingSelectionRecord.e(record);
            case 3 -> DrawingSelectionRecord.d(record);
            default -> DrawingSelectionRecord.c(record);
        };
    }
}
