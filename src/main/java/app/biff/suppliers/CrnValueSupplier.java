/*
 * Adapts one CRNRecord to a Supplier whose get passes the wrapped record to one of the static
 * helpers c, a, b or d on CRNRecord, chosen by kind 0, 1, 2 or any other value.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNRecord;

public final class CrnValueSupplier implements Supplier {
    public final CRNRecord record;
    public final int kind;

    public CrnValueSupplier(final CRNRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> CRNRecord.c(record);
            case 1 -> CRNRecord.a(record);
            case 2 -> CRNRecord.b(record);
            default -> CRNRecord.d(record);
        };
    }
}
