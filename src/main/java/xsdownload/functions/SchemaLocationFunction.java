/*
 * Index function over a DownloadedSchemaEntryImpl's schema location array, with kind choosing the
 * access form.
 */
package xsdownload.functions;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;

public final class SchemaLocationFunction implements Function {
    public final int kind;
    public final DownloadedSchemaEntryImpl impl;

    public SchemaLocationFunction(DownloadedSchemaEntryImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int i = this.kind;
        int index = (Integer) t;
        // Kind 0 uses the xget form, kind 1 inserts a new location, and any other kind returns the
        // plain value from getSchemaLocationArray.
        if (i == 0) {
            return impl.xgetSchemaLocationArray(index);
        }
        if (i != 1) {
            return impl.getSchemaLocationArray(index);
        }
        return impl.insertNewSchemaLocation(index);
    }
}
