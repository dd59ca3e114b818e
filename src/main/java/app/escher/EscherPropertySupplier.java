/*
 * Lazily reads the id, name, number or size of an EscherProperty by selector. Unlike its sibling
 * suppliers, the constructor takes the selector before the property.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherProperty;

public final class EscherPropertySupplier implements Supplier {

	public final int selector;
	public final EscherProperty property;

	public EscherPropertySupplier(int i, EscherProperty property) {
		super();
		selector = i;
		this.property = property;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return property.getId();
		case 1:
			return property.getName();
		case 2:
			return property.getPropertyNumber();
		// Selector 3 and any unmatched value return the property size.
		default:
			return property.getPropertySize();
		}
	}
}
