/*
 * Turns an UnknownEscherRecord into a Supplier of one value. Selector 0 goes through a static
 * helper on the record class, and any other selector returns the raw data.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.UnknownEscherRecord;

public final class UnknownEscherRecordSupplier implements Supplier {
	public final int selector;
	public final UnknownEscherRecord record;
	public UnknownEscherRecordSupplier(UnknownEscherRecord record, int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return UnknownEscherRecord.a(record);
		default:
			return record.getData();
		}
	}
}
