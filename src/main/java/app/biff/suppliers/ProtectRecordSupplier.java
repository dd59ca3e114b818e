/*
 * Adapts one ProtectRecord to a Supplier: kind 0 passes the record to the static helper a, and any
 * other kind returns getProtect, read on each get.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ProtectRecord;

public final class ProtectRecordSupplier implements Supplier {
    public final ProtectRecord record;
    public final int kind;

    public ProtectRecordSupplier(final ProtectRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> ProtectRecord.a(record);
            default -> record.getProtect();
        };
    }
}
