/*
 * Adapts one OldFormulaRecord to a Supplier: kind 0 calls the static helper a on the record, 1
 * returns the options, 2 the formula, and any other kind the value.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldFormulaRecord;

public final class OldFormulaRecordSupplier implements Supplier {
    public final OldFormulaRecord record;
    public final int kind;

    public OldFormulaRecordSupplier(final OldFormulaRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> OldFormulaRecord.a(record);
            case 1 -> record.getOptions();
            case 2 -> record.getFormula();
            default -> record.getValue();
        };
    }
}
