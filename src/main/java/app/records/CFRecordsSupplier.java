/*
 * Supplies either the header of a conditional-format records aggregate or the result of the static
 * `CFRecordsAggregate.a` on it, chosen by a fixed code.
 */
package app.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;

public final class CFRecordsSupplier implements Supplier {
    public final int type;
    public final CFRecordsAggregate aggregate;

    /**
     * Only code 0 returns the header; any other code calls `CFRecordsAggregate.a` with the wrapped
     * aggregate.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.aggregate.getHeader();
            default:
                return CFRecordsAggregate.a(this.aggregate);
        }
    }

    public CFRecordsSupplier(CFRecordsAggregate aggregate, int i) {
        this.type = i;
        this.aggregate = aggregate;
    }
}
