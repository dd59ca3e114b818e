/*
 * Maps an object to an int by casting it to the type chosen by kind and reading one int from it;
 * kind is the only state kept.
 */
package app.biff.suppliers;

import java.util.function.ToIntFunction;

import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.util.BitField;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.soap.SOAPArrayType;

public final class ObjectIntExtractor implements ToIntFunction {
    public final int kind;

    public ObjectIntExtractor(final int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object o) {
        // An object of the wrong type throws ClassCastException, and a null input throws on every
        // kind except 2, which passes the string to SOAPArrayType's static helper b.
        return switch (this.kind) {
            case 0 -> ((HSSFRecordTypes) o).getSid();
            case 1 -> ((SimpleValue) o).getIntValue();
            case 2 -> SOAPArrayType.b((String) o);
            case 3 -> ((BitField) o).getMask();
            default -> ((EscherProperty) o).getPropertyNumber();
        };
    }
}
