/*
 * Appends each accepted object to the list given at construction, first casting it to the type
 * chosen by kind, so an object of the wrong type throws ClassCastException before the list is
 * changed.
 */
package app.biff.suppliers;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.sl.usermodel.SlideShowProvider;
import org.apache.poi.ss.usermodel.WorkbookProvider;

public final class ListAddConsumer implements Consumer {
    public final int kind;
    public final List list;

    /**
     * Every accept calls add on this list, so an AbstractList that does not override add throws
     * UnsupportedOperationException on every call.
     */
    public ListAddConsumer(final AbstractList list, final int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object t) {
        // Kinds 3 and 5 both cast to String, and any kind above 9 or below 0 casts to
        // ExtractorProvider.
        switch (this.kind) {
            case 0 -> list.add((SubRecord) t);
            case 1 -> list.add((CFRuleBase) t);
            case 2 -> list.add((ColumnInfoRecord) t);
            case 3 -> list.add((String) t);
            case 4 -> list.add((SlideShowProvider) t);
            case 5 -> list.add((String) t);
            case 6 -> list.add((WorkbookProvider) t);
            case 7 -> list.add((EscherRecord) t);
            case 8 -> list.add((EscherDggRecord.FileIdCluster) t);
            case 9 -> list.add((Entry) t);
            default -> list.add((ExtractorProvider) t);
        }
    }
}
