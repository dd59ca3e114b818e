/*
 * Defers one read from an EscherBitmapBlip until get() is called. Selector 0 uses a static helper,
 * 1 reads the UID, and any other value reads the marker.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBitmapBlip;

public final class EscherBitmapBlipSupplier implements Supplier {
	public final int selector;
	public final EscherBitmapBlip blip;
	public EscherBitmapBlipSupplier(EscherBitmapBlip blip, int i) {
		super();
		selector = i;
		this.blip = blip;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherBitmapBlip.b(blip);
		case 1:
			return blip.getUID();
		default:
			return blip.getMarker();
		}
	}
}
