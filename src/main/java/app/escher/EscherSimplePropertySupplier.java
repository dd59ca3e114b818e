/*
 * Wraps an EscherSimpleProperty as a Supplier of one value. Selector 0 goes through a static
 * helper on the property class, and any other selector yields the property value.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSimpleProperty;

public final class EscherSimplePropertySupplier implements Supplier {
	public final int selector;
	public final EscherSimpleProperty property;
	public EscherSimplePropertySupplier(EscherSimpleProperty property,
			int i) {
		super();
		selector = i;
		this.property = property;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherSimpleProperty.a(property);
		default:
			return property.getPropertyValue();
		}
	}
}
