/*
 * Reads one property of an EscherMetafileBlip when get() is called, chosen by the constructor's
 * selector. Sizes, bounds and UID come back as objects, and selector 5 yields the compression flag
 * as a boxed Boolean.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherMetafileBlip;

public final class EscherMetafileBlipSupplier implements Supplier {
	public final int selector;
	public final EscherMetafileBlip blip;
	public EscherMetafileBlipSupplier(EscherMetafileBlip blip, int i) {
		super();
		selector = i;
		this.blip = blip;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return blip.getUID();
		case 1:
			return blip.getUncompressedSize();
		case 2:
			return blip.getBounds();
		case 3:
			return blip.getSizeEMU();
		case 4:
			return blip.getCompressedSize();
		case 5:
			return blip.isCompressed();
		// Selector 6 and every unmatched value return the filter.
		default:
			return blip.getFilter();
		}
	}
}
