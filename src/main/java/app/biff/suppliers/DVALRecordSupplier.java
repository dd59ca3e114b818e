/*
 * Adapts one DVALRecord to a Supplier whose get returns a single field chosen by kind, reading the
 * wrapped record again each time.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DVALRecord;

public final class DVALRecordSupplier implements Supplier {
    public final DVALRecord record;
    public final int kind;

    public DVALRecordSupplier(final DVALRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // Kinds 0 to 3 return the options, the horizontal and vertical positions and the object
        // id; every other kind returns getDVRecNo.
        return switch (this.kind) {
            case 0 -> record.getOptions();
            case 1 -> record.getHorizontalPos();
            case 2 -> record.getVerticalPos();
            case 3 -> record.getObjectID();
            default -> record.getDVRecNo();
        };
    }
}
