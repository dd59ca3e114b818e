/*
 * A stateless Function whose kind picks one operation on the argument. Kinds 0 to 18 are DomImpl
 * node and document queries on a Dom, kinds 19 to 28 read or copy POI and XMLBeans objects, and
 * every other kind pretty-prints a QName. Because nothing but kind is stored, one instance per
 * kind can be reused. Since apply returns Object, counts, flags and sids come back boxed.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;
import org.apache.poi.hssf.util.CellRangeAddress8Bit;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.impl.common.QNameHelper;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.TypeStoreUser;

public final class DomNodeGetter implements Function
{
    public final int kind;

    public DomNodeGetter(int kind) { this.kind = kind; }

    @Override
    public Object apply(Object o)
    {
        // The cast in each branch is the only type check, so an argument of the wrong type fails
        // with ClassCastException inside apply.
        return switch(kind)
        {
            case 0 -> DomImpl.attributes_getLength(((DomImpl.Dom)o));
            case 1 -> DomImpl.document_getDocumentElement(((DomImpl.Dom)o));
            case 2 -> DomImpl.impl_saajCallback_ensureSoapTextNode(((DomImpl.Dom)o));
            case 3 -> DomImpl.node_getParentNode(((DomImpl.Dom)o));
            case 4 -> DomImpl.document_createDocumentFragment(((DomImpl.Dom)o));
            case 5 -> DomImpl.node_getOwnerDocument(((DomImpl.Dom)o));
            case 6 -> DomImpl.node_getPreviousSibling(((DomImpl.Dom)o));
            case 7 -> DomImpl.node_getFirstChild(((DomImpl.Dom)o));
            case 8 -> DomImpl.getXmlStreamReader(((DomImpl.Dom)o));
            case 9 -> DomImpl.document_getDoctype(((DomImpl.Dom)o));
            case 10 -> DomImpl.node_hasAttributes(((DomImpl.Dom)o));
            case 11 -> DomImpl.impl_saajCallback_getSaajData(((DomImpl.Dom)o));
            case 12 -> DomImpl.node_getNextSibling(((DomImpl.Dom)o));
            case 13 -> DomImpl.childNodes_getLength(((DomImpl.Dom)o));
            case 14 -> DomImpl.getXmlCursor(((DomImpl.Dom)o));
            case 15 -> DomImpl.attr_getOwnerElement(((DomImpl.Dom)o));
            case 16 -> DomImpl.node_getLastChild(((DomImpl.Dom)o));
            case 17 -> DomImpl.getXmlObject(((DomImpl.Dom)o));
            case 18 -> DomImpl.node_getNodeValue(((DomImpl.Dom)o));

            case 19 -> ((TypeStoreUser)o).get_store();
            // Builds a new InfoSubRecord through its copy constructor instead of returning the
            // argument.
            case 20 -> new ExtSSTRecord.InfoSubRecord(((ExtSSTRecord.InfoSubRecord)o));
            // Cases 21, 23, 24 and 28 return the object's copy() result rather than the object
            // itself.
            case 21 -> ((CellRangeAddress)o).copy();
            case 22 -> ((HSSFRecordTypes)o).getSid();
            case 23 -> ((SubRecord)o).copy();
            case 24 -> ((CellRangeAddress8Bit)o).copy();
            case 25 -> ((SubRecord.SubRecordTypes)o).getSid();
            case 26 -> ((XmlError)o).toString();
            case 27 -> CFRecordsAggregate.b(((CFRuleBase)o));

            case 28 -> ((ColumnInfoRecord)o).copy();

            // Any kind outside 0 to 28, such as 29 or -1, lands here and requires a QName
            // argument.
            default -> QNameHelper.pretty(((QName)o));
        };
    }
}
