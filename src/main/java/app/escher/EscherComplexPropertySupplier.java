/*
 * Turns an EscherComplexProperty into a Supplier of one value. Selector 0 goes through a static
 * helper on the property class, and any other selector yields the complex data.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherComplexProperty;

public final class EscherComplexPropertySupplier implements Supplier {
	public final int selector;
	public final EscherComplexProperty property;
	public EscherComplexPropertySupplier(EscherComplexProperty property,
			int i) {
		super();
		selector = i;
		this.property = property;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherComplexProperty.a(property);
		default:
			return property.getComplexData();
		}
	}
}
