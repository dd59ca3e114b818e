/*
 * Adapts one DimensionsRecord to a Supplier whose get reads a single value, chosen by kind, from
 * the record on every call.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DimensionsRecord;

public final class DimensionsRecordSupplier implements Supplier {
    public final DimensionsRecord record;
    public final int kind;

    public DimensionsRecordSupplier(final DimensionsRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // Kinds 0 to 3 return the first and last row and column; any other kind passes the record
        // to the static helper a.
        return switch (this.kind) {
            case 0 -> record.getFirstRow();
            case 1 -> record.getLastRow();
            case 2 -> record.getFirstCol();
            case 3 -> record.getLastCol();
            default -> DimensionsRecord.a(record);
        };
    }
}
