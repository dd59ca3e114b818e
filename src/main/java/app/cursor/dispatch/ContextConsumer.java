/*
 * Bundles three captured values with a selector so one Consumer can forward them, plus the
 * accepted item, to one of four static methods in DomImpl, HSSFShapeFactory or
 * GenericRecordXmlWriter. The fields are typed Object, so accept casts each one to what the chosen
 * method expects. A value of the wrong type fails with ClassCastException only when accept runs,
 * not at construction.
 */
package app.cursor.dispatch;

import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.hssf.record.EscherAggregate;
import org.apache.poi.hssf.usermodel.HSSFShapeFactory;
import org.apache.poi.hssf.usermodel.HSSFShapeGroup;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Consumer that captures three values and passes them, together with the accepted item,
 * to the method selected by kind.
 */
public final class ContextConsumer implements Consumer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ContextConsumer(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    /**
     * This String-only constructor fixes kind to 1. Its parameters come in the order second,
     * first, third, which is the order DomImpl.Z0 receives them in accept.
     */
    public ContextConsumer(String second, String first, String third) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public void accept(Object dom) {
        switch (kind) {
            case 0:
                DomImpl.g((SOAPFault) first, (String) second, (Locale) third, (DomImpl.Dom) dom);
                return;
            case 1:
                DomImpl.Z0((String) second, (String) first, (String) third, (DomImpl.Dom) dom);
                return;
            case 2:
                // For kind 2 the accepted item must be an EscherContainerRecord rather than a Dom.
                HSSFShapeFactory.a((EscherAggregate) first, (HSSFShapeGroup) second, (DirectoryNode) third, (EscherContainerRecord) dom);
                return;
            // Kind 3, any larger kind and any negative kind land here. third is passed without a
            // cast, and the accepted item must be a Map.Entry.
            default:
                GenericRecordXmlWriter.e((GenericRecordXmlWriter) first, (String) second, third, (Map.Entry) dom);
        }
    }
}
