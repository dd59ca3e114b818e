/*
 * Adapts one CommonObjectDataSubRecord to a Supplier whose get returns one of six fields, picked
 * by kind, with any primitive result boxed into the returned Object.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CommonObjectDataSubRecord;

public final class CommonObjectDataSupplier implements Supplier {
    public final CommonObjectDataSubRecord record;
    public final int kind;

    public CommonObjectDataSupplier(final CommonObjectDataSubRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        // Kinds 0 to 4 select the object type, object id, option and first two reserved fields;
        // any other kind yields the third reserved field.
        return switch (this.kind) {
            case 0 -> record.getObjectType();
            case 1 -> record.getObjectId();
            case 2 -> record.getOption();
            case 3 -> record.getReserved1();
            case 4 -> record.getReserved2();
            default -> record.getReserved3();
        };
    }
}
