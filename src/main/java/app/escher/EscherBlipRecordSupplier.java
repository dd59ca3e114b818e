/*
 * Lazily yields one value of an EscherBlipRecord. Selector 0 calls a static helper on the record
 * class, and every other selector returns the picture data.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBlipRecord;

public final class EscherBlipRecordSupplier implements Supplier {
	public final int selector;
	public final EscherBlipRecord record;
	public EscherBlipRecordSupplier(EscherBlipRecord record, int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherBlipRecord.a(record);
		default:
			return record.getPicturedata();
		}
	}
}
