/*
 * Maps an int to an object through one of 30 static factory methods, chosen by kind. Kinds 0 to 2
 * use InterfaceExtensionImpl and the rest use CTClientDataImpl. The int argument is always passed
 * unchanged, and the chosen method's result is returned as is.
 */
package app.xmlbeans.config;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class ClientDataFactory implements IntFunction {
    /**
     * Fixed at construction and never validated. A value below 0 or above 28 silently takes the
     * default branch.
     */
    public final int kind;

    public ClientDataFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int value) {
        switch (this.kind) {
            // For example, new ClientDataFactory(1).apply(4) calls InterfaceExtensionImpl.c(4) and
            // returns its result.
            case 0:
                return InterfaceExtensionImpl.b(value);
            case 1:
                return InterfaceExtensionImpl.c(value);
            case 2:
                return InterfaceExtensionImpl.g(value);
            // From kind 3 up, every case calls a CTClientDataImpl method. Kind 3 with value 5
            // calls CTClientDataImpl.P(5).
            case 3:
                return CTClientDataImpl.P(value);
            case 4:
                return CTClientDataImpl.t0(value);
            case 5:
                return CTClientDataImpl.U(value);
            case 6:
                return CTClientDataImpl.Y0(value);
            case 7:
                return CTClientDataImpl.N1(value);
            case 8:
                return CTClientDataImpl.S1(value);
            case 9:
                return CTClientDataImpl.p1(value);
            case 10:
                return CTClientDataImpl.k0(value);
            case 11:
                return CTClientDataImpl.A1(value);
            case 12:
                return CTClientDataImpl.s1(value);
            case 13:
                return CTClientDataImpl.a0(value);
            case 14:
                return CTClientDataImpl.Y(value);
            case 15:
                return CTClientDataImpl.L0(value);
            case 16:
                return CTClientDataImpl.M1(value);
            case 17:
                return CTClientDataImpl.F1(value);
            case 18:
                return CTClientDataImpl.v(value);
            case 19:
                return CTClientDataImpl.C0(value);
            case 20:
                return CTClientDataImpl.q(value);
            case 21:
                return CTClientDataImpl.o0(value);
            case 22:
                return CTClientDataImpl.T(value);
            case 23:
                return CTClientDataImpl.R(value);
            case 24:
                return CTClientDataImpl.H0(value);
            case 25:
                return CTClientDataImpl.b1(value);
            case 26:
                return CTClientDataImpl.O1(value);
            case 27:
                return CTClientDataImpl.G1(value);
            case 28:
                return CTClientDataImpl.l1(value);
            // Reached by kind 29 and by any unlisted kind. Adding a new case changes which kinds
            // still land here.
            default:
                return CTClientDataImpl.t(value);
        }
    }
}
