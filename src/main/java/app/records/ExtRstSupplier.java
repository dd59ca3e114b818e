package app.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.ExtRst;

/**
 * A {@link Supplier} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class ExtRstSupplier implements Supplier {
    /**
     * 1 to 5 call the named getters, 0 uses a helper, and every other value uses the second
     * helper.
     */
    public final int index;
    public final ExtRst rst;

    //region CONSTRUCTOR
    public ExtRstSupplier(ExtRst rst, int index) {
        this.index = index;
        this.rst = rst;
    }
    //endregion

    @Override
    public Object get() {
        // Primitive getter results are boxed because Supplier is raw; the fields are read when
        // get() runs, not when the supplier is built.
        switch (index) {
            case 0: return ExtRst.c(rst);
            case 1: return rst.getFormattingFontIndex();
            case 2: return rst.getFormattingOptions();
            case 3: return rst.getNumberOfRuns();
            case 4: return rst.getPhoneticText();
            case 5: return rst.getPhRuns();
            default:
                return ExtRst.a(rst);
        }
    }
}
