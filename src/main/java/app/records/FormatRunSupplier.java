package app.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FormatRun;

/**
 * A {@link Supplier} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class FormatRunSupplier implements Supplier {
    /**
     * 0 returns the character position; any other value returns the font index.
     */
    public final int index;
    public final FormatRun run;

    //region CONSTRUCTOR
    public FormatRunSupplier(FormatRun run, int index) {
        this.index = index;
        this.run = run;
    }
    //endregion

    @Override
    public Object get() {
        // Both results are boxed on return, because Supplier here is raw.
        switch (index) {
            case 0: return run.getCharacterPos();
            default:
                return run.getFontIndex();
        }
    }
}
