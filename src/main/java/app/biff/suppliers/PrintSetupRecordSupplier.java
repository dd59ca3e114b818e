/*
 * Adapts one PrintSetupRecord to a Supplier whose get returns one of eleven print settings, chosen
 * by kind and read from the record on every call.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PrintSetupRecord;

public final class PrintSetupRecordSupplier implements Supplier {
    public final PrintSetupRecord record;
    public final int kind;

    public PrintSetupRecordSupplier(final PrintSetupRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // The header margin sits in the default branch, so it answers any kind outside 0 to 9,
        // while the footer margin is kind 1.
        return switch (this.kind) {
            case 0 -> record.getPaperSize();
            case 1 -> record.getFooterMargin();
            case 2 -> record.getCopies();
            case 3 -> record.getScale();
            case 4 -> record.getPageStart();
            case 5 -> record.getFitWidth();
            case 6 -> record.getFitHeight();
            case 7 -> record.getOptions();
            case 8 -> record.getHResolution();
            case 9 -> record.getVResolution();
            default -> record.getHeaderMargin();
        };
    }
}
