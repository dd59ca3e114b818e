/*
 * Exposes one property of a UnicodeString through a Supplier, chosen by a fixed case number and
 * read again on every call.
 */
package app.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.UnicodeString;

public final class UnicodeStringSupplier implements Supplier {
    /**
     * Values 0 to 2 select the character count, option flags and text, 3 passes the string to a
     * static helper of its class, and any other value returns its ExtRst part.
     */
    public final int index;
    public final UnicodeString string;

    //region CONSTRUCTOR
    public UnicodeStringSupplier(UnicodeString string, int index) {
        this.index = index;
        this.string = string;
    }
    //endregion

    @Override
    public Object get() {
        switch (index) {
            case 0: return string.getCharCount();
            case 1: return string.getOptionFlags();
            case 2: return string.getString();
            case 3: return UnicodeString.a(string);
            default:
                return string.getExtendedRst();
        }
    }
}
