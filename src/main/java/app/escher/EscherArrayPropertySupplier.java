/*
 * Exposes one value of an EscherArrayProperty as a lazy Supplier. The selector fixed at
 * construction picks which value get() returns, and primitive results come back autoboxed.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherArrayProperty;

public final class EscherArrayPropertySupplier implements Supplier {
	public final int selector;
	public final EscherArrayProperty property;
	public EscherArrayPropertySupplier(EscherArrayProperty property, int i) {
		super();
		selector = i;
		this.property = property;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherArrayProperty.c(property);
		case 1:
			return property.getNumberOfElementsInArray();
		case 2:
			return property.getNumberOfElementsInMemory();
		case 3:
			return property.getSizeOfElements();
		// Selectors 4 and up, and negative ones, fall through to this helper.
		default:
			return EscherArrayProperty.b(property);
		}
	}
}
