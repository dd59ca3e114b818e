/*
 * Adapts one DrawingRecord to a Supplier: kind 0 returns getRecordData, and any other kind returns
 * the result of the static helper a on the record.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DrawingRecord;

public final class DrawingRecordSupplier implements Supplier {
    public final DrawingRecord record;
    public final int kind;

    public DrawingRecordSupplier(final DrawingRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> record.getRecordData();
            default -> DrawingRecord.a(record);
        };
    }
}
