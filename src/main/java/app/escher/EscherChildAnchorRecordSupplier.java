/*
 * Supplies one field of an EscherChildAnchorRecord on demand, with the constructor's selector
 * fixing which one. Selector 0 uses a static helper, and 1 to 4 read the corner offsets.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherChildAnchorRecord;

public final class EscherChildAnchorRecordSupplier implements Supplier {
	public final int selector;
	public final EscherChildAnchorRecord record;
	public EscherChildAnchorRecordSupplier(EscherChildAnchorRecord record,
			int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherChildAnchorRecord.a(record);
		case 1:
			return record.getDx1();
		case 2:
			return record.getDy1();
		case 3:
			return record.getDx2();
		// Selector 4 and any unmatched value read Dy2.
		default:
			return record.getDy2();
		}
	}
}
