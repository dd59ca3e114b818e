/*
 * Supplies one FontHeader value per instance, picked by the selector. Contrast and stroke come
 * from public getters, and the rest come from one-letter static helpers on FontHeader.
 */
package fontdata;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderPanoseSupplier implements Supplier {
	public final int selector;
	public final FontHeader header;
	public FontHeaderPanoseSupplier(FontHeader header, int i) {
		super();
		selector = i;
		this.header = header;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return header.getPanoseContrast();
		case 1:
			return header.getPanoseStroke();
		case 2:
			return FontHeader.t(header);
		case 3:
			return FontHeader.q(header);
		case 4:
			return FontHeader.f(header);
		case 5:
			return FontHeader.e(header);
		case 6:
			return FontHeader.a(header);
		case 7:
			return FontHeader.o(header);
		// Selectors 8 and above, and negative ones, use this last helper.
		default:
			return FontHeader.g(header);
		}
	}
}
