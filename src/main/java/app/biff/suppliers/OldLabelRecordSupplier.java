/*
 * Adapts one OldLabelRecord to a Supplier: kind 0 calls the static helper a, 1 returns the string
 * length, and any other kind returns the value, read again on each get.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldLabelRecord;

public final class OldLabelRecordSupplier implements Supplier {
    public final OldLabelRecord record;
    public final int kind;

    public OldLabelRecordSupplier(final OldLabelRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> OldLabelRecord.a(record);
            case 1 -> record.getStringLength();
            default -> record.getValue();
        };
    }
}
