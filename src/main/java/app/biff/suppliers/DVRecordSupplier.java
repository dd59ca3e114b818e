/*
 * Adapts one DVRecord to a Supplier whose get returns one part of the record, chosen by kind: a
 * title, a text, a formula or a static helper's result.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DVRecord;

public final class DVRecordSupplier implements Supplier {
    public final DVRecord record;
    public final int kind;

    public DVRecordSupplier(final DVRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // Kind 0 calls helper b, and any kind above 6 or below 0 calls helper a; kinds 1 to 6 use
        // the named getters.
        return switch (this.kind) {
            case 0 -> DVRecord.b(record);
            case 1 -> record.getPromptTitle();
            case 2 -> record.getErrorTitle();
            case 3 -> record.getPromptText();
            case 4 -> record.getErrorText();
            case 5 -> record.getFormula1();
            case 6 -> record.getFormula2();
            default -> DVRecord.a(record);
        };
    }
}
