/*
 * Gives indexed access to a presentation embedded font list through the generic Function
 * interface, returning either an existing font entry or a newly inserted one, as fixed by the
 * selector at construction.
 */
package app.ooxml.slides;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;

public final class EmbeddedFontAccessor implements Function {

	// 0 reads the element at the index, anything else inserts a new one there
	public final int selector;

	public final CTEmbeddedFontListImpl target;

	public EmbeddedFontAccessor(final CTEmbeddedFontListImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object obj) {
		switch (this.selector) {
		case 0:
			return this.target.getEmbeddedFontArray((int) obj);
		default:
			return this.target.insertNewEmbeddedFont((int) obj);
		}
	}

}
