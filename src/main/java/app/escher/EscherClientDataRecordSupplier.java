/*
 * Turns an EscherClientDataRecord into a Supplier of one value. Selector 0 goes through a static
 * helper on the record class, and any other selector yields the remaining data.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientDataRecord;

public final class EscherClientDataRecordSupplier implements Supplier {
	public final int selector;
	public final EscherClientDataRecord record;
	public EscherClientDataRecordSupplier(EscherClientDataRecord record,
			int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherClientDataRecord.a(record);
		default:
			return record.getRemainingData();
		}
	}
}
