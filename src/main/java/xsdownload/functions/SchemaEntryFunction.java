/*
 * Index function over a DownloadedSchemasImpl's entry array: kind 0 fetches the entry at the
 * Integer index, and any other kind returns what insertNewEntry gives for that index.
 */
package xsdownload.functions;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;

public final class SchemaEntryFunction implements Function {
    public final int kind;
    public final DownloadedSchemasDocumentImpl.DownloadedSchemasImpl impl;

    public SchemaEntryFunction(DownloadedSchemasDocumentImpl.DownloadedSchemasImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        int i = kind;
        return i != 0 ? impl.insertNewEntry((Integer) t) : impl.getEntryArray((Integer) t);
    }
}
