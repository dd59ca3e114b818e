/*
 * Lazily reads one value of an EscherDgRecord. Selector 0 uses a static helper, 1 and 2 read the
 * shape count and last shape id, and any other value reads the drawing group id.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDgRecord;

public final class EscherDgRecordSupplier implements Supplier {
	public final int selector;

	public final EscherDgRecord record;

	public EscherDgRecordSupplier(EscherDgRecord record, int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherDgRecord.a(record);
		case 1:
			return record.getNumShapes();
		case 2:
			return record.getLastMSOSPID();
		default:
			return record.getDrawingGroupId();
		}
	}
}
