/*
 * Adapts one CountryRecord to a Supplier: kind 0 makes get return the default country, and every
 * other kind returns the current country, read from the record on each call.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CountryRecord;

public final class CountryRecordSupplier implements Supplier {
    public final CountryRecord record;
    public final int kind;

    public CountryRecordSupplier(final CountryRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> record.getDefaultCountry();
            default -> record.getCurrentCountry();
        };
    }
}
