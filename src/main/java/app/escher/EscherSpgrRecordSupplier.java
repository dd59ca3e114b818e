/*
 * Supplies one value of an EscherSpgrRecord when get() runs. Selector 0 calls a static helper, and
 * selectors 1 to 4 read the group rectangle's corner coordinates.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSpgrRecord;

public final class EscherSpgrRecordSupplier implements Supplier {
	public final int selector;
	public final EscherSpgrRecord record;
	public EscherSpgrRecordSupplier(EscherSpgrRecord record, int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherSpgrRecord.a(record);
		case 1:
			return record.getRectX1();
		case 2:
			return record.getRectY1();
		case 3:
			return record.getRectX2();
		// Selector 4 and any unmatched value read RectY2.
		default:
			return record.getRectY2();
		}
	}
}
