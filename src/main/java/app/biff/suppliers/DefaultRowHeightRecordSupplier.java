/*
 * Adapts one DefaultRowHeightRecord to a Supplier: get returns the option flags when kind is 0 and
 * the row height for any other kind, boxing the primitive result.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DefaultRowHeightRecord;

public final class DefaultRowHeightRecordSupplier implements Supplier {
    public final DefaultRowHeightRecord record;
    public final int kind;

    public DefaultRowHeightRecordSupplier(final DefaultRowHeightRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> record.getOptionFlags();
            default -> record.getRowHeight();
        };
    }
}
