/*
 * Supplies one header value of any EscherRecord on demand: selector 0 gives the record id, 1 the
 * version, 2 the instance and 3 the options.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherRecord;

public final class EscherRecordSupplier implements Supplier {
	public final int selector;
	public final EscherRecord record;
	public EscherRecordSupplier(EscherRecord record, int i) {
		super();
		selector = i;
		this.record = record;

	}

	public final Object get() {
		switch (selector) {
		case 0:
			return record.getRecordId();
		case 1:
			return record.getVersion();
		case 2:
			return record.getInstance();
		case 3:
			return record.getOptions();
		// Every other selector returns the record size.
		default:
			return record.getRecordSize();
		}
	}
}
