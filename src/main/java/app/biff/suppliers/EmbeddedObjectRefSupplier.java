/*
 * Adapts one EmbeddedObjectRefSubRecord to a Supplier whose get passes the record to one of eight
 * static helpers of that class, chosen by kind and called again on each get.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;

public final class EmbeddedObjectRefSupplier implements Supplier {
    public final EmbeddedObjectRefSubRecord record;
    public final int kind;

    public EmbeddedObjectRefSupplier(final EmbeddedObjectRefSubRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // Kinds 0 to 6 map to a, e, c, f, d, h and g in that order, and any other kind, negative
        // values included, goes to b.
        return switch (this.kind) {
            case 0 -> EmbeddedObjectRefSubRecord.a(record);
            case 1 -> EmbeddedObjectRefSubRecord.e(record);
            case 2 -> EmbeddedObjectRefSubRecord.c(record);
            case 3 -> EmbeddedObjectRefSubRecord.f(record);
            case 4 -> EmbeddedObjectRefSubRecord.d(record);
            case 5 -> EmbeddedObjectRefSubRecord.h(record);
            case 6 -> EmbeddedObjectRefSubRecord.g(record);
            default -> EmbeddedObjectRefSubRecord.b(record);
        };
    }
}
