/*
 * Supplies one value of an EscherContainerRecord on demand. Selector 0 calls a static helper, and
 * any other selector yields the container flag as a boxed Boolean.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherContainerRecord;

public final class EscherContainerRecordSupplier implements Supplier {
	public final int selector;
	public final EscherContainerRecord record;
	public EscherContainerRecordSupplier(EscherContainerRecord record,
			int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherContainerRecord.a(record);
		default:
			return record.isContainerRecord();
		}
	}
}
