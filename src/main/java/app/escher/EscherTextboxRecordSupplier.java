/*
 * Supplies one value of an EscherTextboxRecord on demand. Selector 0 calls a static helper, 1
 * gives the container flag as a Boolean, and any other value returns the raw data.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherTextboxRecord;

public final class EscherTextboxRecordSupplier implements Supplier {
	public final int selector;
	public final EscherTextboxRecord record;
	public EscherTextboxRecordSupplier(EscherTextboxRecord record,
			int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherTextboxRecord.a(record);
		case 1:
			return record.isContainerRecord();
		default:
			return record.getData();
		}
	}
}
