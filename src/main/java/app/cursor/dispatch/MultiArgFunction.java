/*
 * Packs four captured values and a selector into one Function. It forwards them, with the applied
 * value, to DomImpl.G for kind 0 or to TSPTimeStampService.i for any other kind. The field types
 * are loose, so what each field and the applied value mean depends on kind, and each is cast only
 * when apply runs.
 */
package app.cursor.dispatch;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that passes four captured values, together with the applied value,
 * to the static method selected by kind.
 */
public final class MultiArgFunction implements Function {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Serializable argument;
    public final Object config;

    /**
     * The parameter order differs from the call order: argument comes second here but third in
     * both calls. For kind 0 it must be a String, and otherwise an X509Certificate.
     */
    public MultiArgFunction(int kind, Serializable argument, Object target, Object value, Object config) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.argument = argument;
        this.config = config;
    }

    @Override
    public Object apply(Object dom) {
        switch (kind) {
            case 0:
                return DomImpl.G((SOAPEnvelope) target, (String) value, (String) argument, (String) config, (DomImpl.Dom) dom);
            default:
                // Here the applied value must be a String, not a Dom as in kind 0.
                return TSPTimeStampService.i((TSPTimeStampService) target, (List) value, (X509Certificate) argument, (SignatureConfig) config, (String) dom);
        }
    }
}
