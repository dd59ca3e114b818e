/*
 * Adapts one RKRecord to a Supplier: kind 0 passes the record to the static helper a, and any
 * other kind returns getRKNumber, read again on each get.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RKRecord;

public final class RKRecordSupplier implements Supplier {
    public final RKRecord record;
    public final int kind;

    public RKRecordSupplier(final RKRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> RKRecord.a(record);
            default -> record.getRKNumber();
        };
    }
}
