package app.records;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FeatProtection;

/**
 * A {@link Supplier} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class FeatProtectionSupplier implements Supplier {
    /**
     * 0 to 2 pick the named getters; every other value goes to the static helper.
     */
    public final int index;
    public final FeatProtection protection;

    //region CONSTRUCTOR
    public FeatProtectionSupplier(FeatProtection protection, int index) {
        this.index = index;
        this.protection = protection;
    }
    //endregion

    @Override
    public Object get() {
        // Reads the protection record on every call, so the result reflects the record's state at
        // call time.
        switch (index) {
            case 0: return protection.getFSD();
            case 1: return protection.getPasswordVerifier();
            case 2: return protection.getTitle();
            default:
                return FeatProtection.a(protection);
        }
    }
}
