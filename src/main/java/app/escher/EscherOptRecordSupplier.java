/*
 * Exposes one value of an AbstractEscherOptRecord through get(). Selector 0 calls a static helper,
 * 1 gives the container flag as a Boolean, and any other value returns the property list.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.AbstractEscherOptRecord;

public final class EscherOptRecordSupplier implements Supplier {
	public final int selector;
	public final AbstractEscherOptRecord record;
	public EscherOptRecordSupplier(AbstractEscherOptRecord record, int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return AbstractEscherOptRecord.b(record);
		case 1:
			return record.isContainerRecord();
		default:
			return record.getEscherProperties();
		}
	}
}
