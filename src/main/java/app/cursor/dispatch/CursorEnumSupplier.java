package app.cursor.dispatch;

import java.io.Serializable;
import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.poi.util.GenericRecordUtil;
import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier over two argument shapes:
 *
 * <p><b>Kind 0</b> — {@code (Cursor, QName, int)}, passed to
 * {@code Cursor.Y}.
 *
 * <p><b>Kind 1</b> — {@code (int, Enum[], Enum)}, passed to
 * {@code GenericRecordUtil.b}.
 *
 * <p>The kind is fixed by the constructor used.
 */
public final class CursorEnumSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** Captured integer used by both forms. */
    public final int index;

    /**
     * Captured object: <br>
     * Kind 0 → {@link Cursor} <br>
     * Kind 1 → {@code Enum[]}
     */
    public final Object values;

    /**
     * Captured value: <br>
     * Kind 0 → {@link QName} <br>
     * Kind 1 → {@link Enum}
     */
    public final Serializable value;

    /**
     * @param cursor the cursor argument
     * @param qname  the {@link QName} argument
     * @param index  the integer argument
     */
    public CursorEnumSupplier(Cursor cursor, QName qname, int index) {
        // kind 0 stores the Cursor in values and the QName in value. get() depends on this exact
        // placement.
        this.kind = 0;
        this.values = cursor;
        this.value = qname;
        this.index = index;
    }

    /**
     * @param index  the integer argument
     * @param values the enum array argument
     * @param value  the enum argument
     */
    public CursorEnumSupplier(int index, Enum[] values, Enum value) {
        // kind 1 reuses the same two fields for the Enum[] and the Enum. Both constructors set
        // index.
        this.kind = 1;
        this.index = index;
        this.values = values;
        this.value = value;
    }

    /**
     * Dispatch to the method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // The casts hold only because each constructor fixes kind together with the field types.
        // The fields are final, so they cannot drift afterwards.
        switch (kind) {
            case 0: {
                QName qname = (QName) value;
                int idx = index;
                return Cursor.Y((Cursor) values, qname, idx);
            }
            default: {
                Enum[] arr = (Enum[]) values;
                Enum base = (Enum) value;
                return GenericRecordUtil.b(index, arr, base);
            }
        }
    }
}
