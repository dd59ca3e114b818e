/*
 * Adapts one OldSheetRecord to a Supplier: kind 0 gives the BOF position, 1 and 2 call the static
 * helpers b and a in that order, and any other kind gives the sheet name.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldSheetRecord;

public final class OldSheetRecordSupplier implements Supplier {
    public final OldSheetRecord record;
    public final int kind;

    public OldSheetRecordSupplier(final OldSheetRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> record.getPositionOfBof();
            case 1 -> OldSheetRecord.b(record);
            case 2 -> OldSheetRecord.a(record);
            default -> record.getSheetname();
        };
    }
}
