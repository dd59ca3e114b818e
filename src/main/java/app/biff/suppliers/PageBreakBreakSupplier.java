/*
 * Adapts one entry of the nested Break type of PageBreakRecord to a Supplier whose get calls one
 * of that type's static helpers on it.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PageBreakRecord;

public final class PageBreakBreakSupplier implements Supplier {
    public final PageBreakRecord.Break pageBreak;
    public final int kind;

    public PageBreakBreakSupplier(final PageBreakRecord.Break pageBreak, final int kind) {
        this.kind = kind;
        this.pageBreak = pageBreak;
    }

    @Override
    public Object get() {
        // Kind 0 uses c, 1 uses a, and any other kind, negative values included, uses b.
        return switch (this.kind) {
            case 0 -> PageBreakRecord.Break.c(pageBreak);
            case 1 -> PageBreakRecord.Break.a(pageBreak);
            default -> PageBreakRecord.Break.b(pageBreak);
        };
    }
}
