/*
 * Exposes one attribute of any AbstractFunctionPtg subclass through Supplier. Kind 0 gives the
 * function index, 1 the name, 2 the operand count, 3 whether the function is external, and
 * anything else the default operand class; primitive results are boxed.
 */
package app.ptg.accessors;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;

public final class FunctionPtgGetter implements Supplier {
    public final int kind;
    public final AbstractFunctionPtg ptg;

    public FunctionPtgGetter(AbstractFunctionPtg ptg, int kind) {
        this.kind = kind;
        this.ptg = ptg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ptg.getFunctionIndex();
            case 1:
                return ptg.getName();
            case 2:
                return ptg.getNumberOfOperands();
            case 3:
                return ptg.isExternalFunction();
            default:
                return ptg.getDefaultOperandClass();
        }
    }
}
