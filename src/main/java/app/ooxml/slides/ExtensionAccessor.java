package app.ooxml.slides;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;

/**
 * Wraps an extension list so reading or inserting an extension at an index can be passed around as
 * a Function.
 */
public final class ExtensionAccessor implements Function {

	// 0 reads the element at the index, anything else inserts a new one there
	public final int selector;

	public final CTExtensionListImpl target;

	public ExtensionAccessor(final CTExtensionListImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object obj) {
		// The argument must be a boxed Integer; null throws on unboxing before the list is
		// touched.
		switch (this.selector) {
		case 0:
			return this.target.getExtArray((int) obj);
		default:
			return this.target.insertNewExt((int) obj);
		}
	}

}
