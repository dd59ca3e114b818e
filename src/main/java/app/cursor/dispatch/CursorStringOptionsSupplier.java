package app.cursor.dispatch;

import java.io.Serializable;
import java.util.function.Supplier;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Supplier over two argument shapes:
 *
 * <ul>
 *   <li><b>Kind 0</b> — {@code (Cursor, QName, String)}, passed to
 *       {@code Cursor.H}.</li>
 *   <li><b>Kind 1</b> — {@code (Cursor, String, XmlOptions)}, passed to
 *       {@code Cursor.h}.</li>
 * </ul>
 *
 * <p>The kind is fixed by the constructor used.
 */
public final class CursorStringOptionsSupplier implements Supplier<Object> {

    /** Selector — see {@link #get()} for the value list. */
    public final int kind;

    /** The cursor argument. */
    public final Cursor cursor;

    /** The string argument. */
    public final String text;

    /**
     * The third argument — the {@link QName} for kind 0 or the
     * {@link XmlOptions} for kind 1.
     */
    public final Serializable value;

    /**
     * @param cursor  the cursor argument
     * @param qname   the {@link QName} argument
     * @param attrStr the string argument
     */
    public CursorStringOptionsSupplier(Cursor cursor, QName qname, String attrStr) {
        // This constructor fixes kind 0, which makes get() cast value back to QName. The two
        // constructors must stay paired with the two switch branches.
        this.kind = 0;
        this.cursor = cursor;
        this.value = qname;
        this.text = attrStr;
    }

    /**
     * @param cursor     the cursor argument
     * @param fileName   the string argument
     * @param xmlOptions the {@link XmlOptions} argument
     */
    public CursorStringOptionsSupplier(Cursor cursor, String fileName, XmlOptions xmlOptions) {
        // This constructor fixes kind 1, so value always holds XmlOptions when get() takes the
        // default branch. A null XmlOptions is stored and passed on as null.
        this.kind = 1;
        this.cursor = cursor;
        this.text = fileName;
        this.value = xmlOptions;
    }

    /**
     * Dispatch to the Cursor method selected by {@link #kind}.
     *
     * @return the result of the selected method
     */
    @Override
    public Object get() {
        // The casts are safe only because each constructor sets kind and value together. No public
        // path can mix them, since the fields are final.
        switch (kind) {
            case 0: {
                QName qname = (QName) value;
                return Cursor.H(cursor, qname, text);
            }
            default: {
                XmlOptions opts = (XmlOptions) value;
                return Cursor.h(cursor, text, opts);
            }
        }
    }
}
