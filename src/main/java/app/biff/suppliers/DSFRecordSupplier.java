/*
 * Adapts one DSFRecord to a Supplier: kind 0 returns the result of the static helper a on the
 * record, and any other kind returns isBiff5BookStreamPresent.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DSFRecord;

public final class DSFRecordSupplier implements Supplier {
    public final DSFRecord record;
    public final int kind;

    public DSFRecordSupplier(final DSFRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> DSFRecord.a(record);
            default -> record.isBiff5BookStreamPresent();
        };
    }
}
