/*
 * Adapts one PageBreakRecord to a Supplier: kind 0 returns getNumBreaks, and any other kind
 * returns the result of the static helper a on the record.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PageBreakRecord;

public final class PageBreakRecordSupplier implements Supplier {
    public final PageBreakRecord record;
    public final int kind;

    public PageBreakRecordSupplier(final PageBreakRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> record.getNumBreaks();
            default -> PageBreakRecord.a(record);
        };
    }
}
