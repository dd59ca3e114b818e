/*
 * A Consumer holding two captured objects that it forwards, together with the consumed value, to a
 * three-argument helper chosen by kind. Kinds 0 to 6 pair Dom nodes with SOAP parts, elements,
 * strings or a Source. Kind 7 feeds Escher records, kind 8 handles an X509Certificate for a
 * signature facet, and kind 9 and the default process slides. The casts are the only type check,
 * so first, second and value must fit the kind.
 */
package app.cursor.dispatch;

import com.zaxxer.sparsebits.SparseBitSet;

import java.security.cert.X509Certificate;
import java.util.BitSet;
import java.util.Iterator;
import java.util.function.Consumer;

import javax.xml.transform.Source;

import org.apache.poi.hssf.record.EscherAggregate;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESXLSignatureFacet;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.soap.SOAPHeaderElement;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.etsi.uri.x01903.v13.CertIDListType;

public final class DomSwitchConsumer implements Consumer
{
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is first, second, kind.
     */
    public DomSwitchConsumer(Object first, Object second, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Always kind 3; note the argument order is (second, first)
    public DomSwitchConsumer(String second, String first)
    {
        kind = 3;
        // With new DomSwitchConsumer("a", "b"), second holds "a" and first holds "b". Case 3 then
        // calls M0(second, first, value), which is M0("a", "b", value), so the strings reach M0 in
        // the order the caller gave.
        this.second = second;
        this.first = first;
    }

    @Override
    public void accept(Object value)
    {
        switch(kind)
        {
            case 0 -> DomImpl.t(((Node)first), ((String)second), ((DomImpl.Dom)value));
            case 1 -> DomImpl.u(((Node)first), ((SOAPElement)second), ((DomImpl.Dom)value));
            case 2 -> DomImpl.Z(((SOAPPart)first), ((String)second), ((DomImpl.Dom)value));
            case 3 -> DomImpl.M0(((String)second), ((String)first), ((DomImpl.Dom)value));
            case 4 -> DomImpl.Y0(((SOAPElement)first), ((String)second), ((DomImpl.Dom)value));
            case 5 -> DomImpl.V0(((SOAPHeaderElement)first), ((String)second), ((DomImpl.Dom)value));
            case 6 -> DomImpl.p0(((SOAPPart)first), ((Source)second), ((DomImpl.Dom)value));

            case 7 -> EscherAggregate.a(((EscherAggregate)first), ((Iterator)second), ((Record)value));
            case 8 -> XAdESXLSignatureFacet.a(((CertIDListType)first), ((SignatureConfig)second), ((X509Certificate)value));
            // Case 9 and the default differ only in casting second to BitSet or to SparseBitSet.
            case 9 -> SlideShowExtractor.d(((SlideShowExtractor)first), ((BitSet)second), ((Slide<?, ?>)value));

            default -> SlideShowExtractor.c(((SlideShowExtractor)first), ((SparseBitSet)second), ((Slide<?, ?>)value));
        }
    }
}
