/*
 * Writes a value at an Integer index in a DownloadedSchemaEntryImpl's schema location array, with
 * kind choosing the write form.
 */
package xsdownload.functions;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;

public final class SchemaLocationSetter implements BiConsumer {
    public final int kind;
    public final DownloadedSchemaEntryImpl impl;

    public SchemaLocationSetter(DownloadedSchemaEntryImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object t, Object u) {
        int i = this.kind;
        int index = (Integer) t;
        // Kind 0 sets an XmlAnyURI, kind 1 overwrites with a String, and any other kind inserts a
        // String; this is the reverse of SchemaLocationFunction, where kind 1 inserts.
        if (i == 0) {
            XmlAnyURI xmlAnyURI = (XmlAnyURI) u;
            impl.xsetSchemaLocationArray(index, xmlAnyURI);
        } else if (i != 1) {
            String location = (String) u;
            impl.insertSchemaLocation(index, location);
        } else {
            String location = (String) u;
            impl.setSchemaLocationArray(index, location);
        }
    }
}
