package app.cursor.dispatch;

import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.common.ValidationContext;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.w3c.dom.Document;

/**
 * Function that passes two captured objects and the applied value to one of
 * several static helpers, chosen by {@link #kind}. Kinds 0 to 7 call
 * {@link DomImpl} with a DOM node; any other kind calls {@code XmlListImpl.b}
 * with a string.
 */
public final class DomFunction implements Function {

    /** Selector — see {@link #apply(Object)} for the value list. */
    public final int kind;

    /** The first captured object. */
    public final Object target;

    /** The second captured object. */
    public final Object argument;

    /**
     * @param target   the first captured object
     * @param argument the second captured object
     * @param kind     the helper to call, see {@link #apply(Object)}
     */
    public DomFunction(Object target, Object argument, int kind) {
        // The types of target and argument must fit the kind chosen. Nothing is checked until
        // apply().
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * @param arg a DOM node, or a string for the last kind
     * @return the result of the selected method
     */
    @Override
    public Object apply(Object arg) {
        // Kinds 0 to 7 expect arg to be a DomImpl.Dom. The default expects a String instead, so
        // the same instance cannot serve both.
        switch (kind) {
            case 0: {
                QName inputQName = (QName) argument;
                DomImpl.Dom inputDom = (DomImpl.Dom) arg;
                return DomImpl.T0((QName) target, inputQName, inputDom);
            }
            case 1: {
                Name inputName = (Name) argument;
                DomImpl.Dom inputDom = (DomImpl.Dom) arg;
                // Kinds 1, 2, 4 and 5 cast target to different SOAP types. Kinds 2 and 5 both need
                // a SOAPBody, but 2 takes a Name argument and 5 takes a Document.
                return DomImpl.C((Detail) target, inputName, inputDom);
            }
            case 2: {
                Name inputName = (Name) argument;
                DomImpl.Dom inputDom = (DomImpl.Dom) arg;
                return DomImpl.O((SOAPBody) target, inputName, inputDom);
            }
            case 3: {
                String inputString = (String) argument;
                DomImpl.Dom inputDom = (DomImpl.Dom) arg;
                return DomImpl.y0((SOAPEnvelope) target, inputString, inputDom);
            }
            case 4: {
                Name inputName = (Name) argument;
                DomImpl.Dom inputDom = (DomImpl.Dom) arg;
                return DomImpl.k0((SOAPHeader) target, inputName, inputDom);
            }
            case 5: {
                Document inputDocument = (Document) argument;
                DomImpl.Dom inputDom = (DomImpl.Dom) arg;
                return DomImpl.j((SOAPBody) target, inputDocument, inputDom);
            }
            case 6: {
                String inputUri = (String) argument;
                DomImpl.Dom inputDom = (DomImpl.Dom) arg;
                return DomImpl.c((SOAPPart) target, inputUri, inputDom);
            }
            case 7: {
                String inputNodeName = (String) argument;
                DomImpl.Dom inputDom = (DomImpl.Dom) arg;
                return DomImpl.K((DomImpl.Dom) target, inputNodeName, inputDom);
            }
            // Any kind outside 0 to 7 lands here and casts target to SchemaType.
            default: {
                ValidationContext inputContext = (ValidationContext) argument;
                String inputToken = (String) arg;
                return XmlListImpl.b((SchemaType) target, inputContext, inputToken);
            }
        }
    }
}
