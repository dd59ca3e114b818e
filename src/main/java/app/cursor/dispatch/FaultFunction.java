/*
 * Binds a SOAP fault so that a function over Dom values can call one of six static DomImpl methods
 * with the fault and the applied Dom. Kinds 0 to 4 pick f1, I, U, a and r0, and any other kind
 * picks M. The input is cast to DomImpl.Dom first, so a non-Dom argument throws ClassCastException
 * before any call is made.
 */
package app.cursor.dispatch;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Function that calls DomImpl.method(fault, dom) with the captured fault.
 */
public final class FaultFunction implements Function {
    public final int kind;
    public final SOAPFault fault;

    public FaultFunction(SOAPFault fault, int kind) {
        this.kind = kind;
        this.fault = fault;
    }

    @Override
    public Object apply(Object o) {
        DomImpl.Dom dom = (DomImpl.Dom) o;
        switch (kind) {
            case 0:
                return DomImpl.f1(fault, dom);
            case 1:
                return DomImpl.I(fault, dom);
            case 2:
                return DomImpl.U(fault, dom);
            case 3:
                return DomImpl.a(fault, dom);
            case 4:
                return DomImpl.r0(fault, dom);
            default:
                return DomImpl.M(fault, dom);
        }
    }
}
