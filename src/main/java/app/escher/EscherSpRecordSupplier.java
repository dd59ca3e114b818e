/*
 * Reads one value of an EscherSpRecord lazily. Selector 0 uses a static helper, 1 gives the shape
 * type and 2 the shape id.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSpRecord;

public final class EscherSpRecordSupplier implements Supplier {
	public final int selector;
	public final EscherSpRecord record;
	public EscherSpRecordSupplier(EscherSpRecord record, int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherSpRecord.a(record);
		case 1:
			return record.getShapeType();
		case 2:
			return record.getShapeId();
		// Any other selector returns the flags.
		default:
			return record.getFlags();
		}
	}
}
