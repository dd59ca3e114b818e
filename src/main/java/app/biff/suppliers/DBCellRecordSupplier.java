/*
 * Adapts one DBCellRecord to a Supplier: get passes the wrapped record to the static helper a when
 * kind is 0, and to b for any other kind.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DBCellRecord;

public final class DBCellRecordSupplier implements Supplier {
    public final DBCellRecord record;
    public final int kind;

    public DBCellRecordSupplier(final DBCellRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> DBCellRecord.a(record);
            default -> DBCellRecord.b(record);
        };
    }
}
