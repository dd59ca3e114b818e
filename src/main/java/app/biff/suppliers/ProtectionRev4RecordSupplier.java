/*
 * Adapts one ProtectionRev4Record to a Supplier whose get returns the result of the static helper
 * a on the record for kind 0 and getProtect for every other kind.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ProtectionRev4Record;

public final class ProtectionRev4RecordSupplier implements Supplier {
    public final ProtectionRev4Record record;
    public final int kind;

    public ProtectionRev4RecordSupplier(final ProtectionRev4Record record, final int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object get() {
        return switch (this.kind) {
            case 0 -> ProtectionRev4Record.a(record);
            default -> record.getProtect();
        };
    }
}
