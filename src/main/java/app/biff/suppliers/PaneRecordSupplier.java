/*
 * Adapts one PaneRecord to a Supplier whose get returns, by kind, the X value, the Y value, the
 * top row, the left column, or for any other kind the active pane.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PaneRecord;

public final class PaneRecordSupplier implements Supplier {
    public final PaneRecord record;
    public final int kind;
    
    public PaneRecordSupplier(final PaneRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> record.getX();
            case 1 -> record.getY();
            case 2 -> record.getTopRow();
            case 3 -> record.getLeftColumn();
            default -> record.getActivePane();
        };
    }
}
