/*
 * Adapts one RecalcIdRecord to a Supplier: kind 0 calls the static helper a on the record, and any
 * other kind returns the engine id from getEngineId.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RecalcIdRecord;

public final class RecalcIdRecordSupplier implements Supplier {
    public final RecalcIdRecord record;
    public final int kind;

    public RecalcIdRecordSupplier(final RecalcIdRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> RecalcIdRecord.a(record);
            default -> record.getEngineId();
        };
    }
}
