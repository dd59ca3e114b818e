/*
 * Adapts one CellRecord to a Supplier that reads a single cell property, chosen by kind, each time
 * get is called.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CellRecord;

public final class CellRecordSupplier implements Supplier {
    public final CellRecord record;
    public final int kind;

    public CellRecordSupplier(final CellRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // Kind 0 gives the row and 1 the column; any other value, negative ones included, falls to
        // the XF index.
        return switch (this.kind) {
            case 0 -> record.getRow();
            case 1 -> record.getColumn();
            default -> record.getXFIndex();
        };
    }
}
