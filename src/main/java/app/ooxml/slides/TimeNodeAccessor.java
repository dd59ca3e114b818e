/*
 * Gives Function-style access to the many child lists of a timing node list, with each call
 * mapping an index to an existing child or to a newly inserted one. The selector, fixed at
 * construction, decides both the child kind and whether the call reads or inserts.
 */
package app.ooxml.slides;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeAccessor implements Function {

	// chooses which time node array is read from or inserted into
	public final int selector;

	public final CTTimeNodeListImpl target;

	public TimeNodeAccessor(final CTTimeNodeListImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object obj) {
		// Reads and inserts are not paired in order: audio is read at 0 but inserted at 9, and seq
		// children are read at 22 but inserted only by the default. For example, selector 14 with
		// index 0 returns the first par child, and any selector above 24 inserts a seq child.
		switch (this.selector) {
		case 0:
			return this.target.getAudioArray((int) obj);
		case 1:
			return this.target.getAnimMotionArray((int) obj);
		case 2:
			return this.target.insertNewAnimMotion((int) obj);
		case 3:
			return this.target.getAnimEffectArray((int) obj);
		case 4:
			return this.target.insertNewAnimEffect((int) obj);
		case 5:
			return this.target.getAnimScaleArray((int) obj);
		case 6:
			return this.target.insertNewAnimScale((int) obj);
		case 7:
			return this.target.getAnimRotArray((int) obj);
		case 8:
			return this.target.insertNewAnimRot((int) obj);
		case 9:
			return this.target.insertNewAudio((int) obj);
		case 10:
			return this.target.getExclArray((int) obj);
		case 11:
			return this.target.insertNewExcl((int) obj);
		case 12:
			return this.target.getAnimClrArray((int) obj);
		case 13:
			return this.target.insertNewAnimClr((int) obj);
		case 14:
			return this.target.getParArray((int) obj);
		case 15:
			return this.target.insertNewPar((int) obj);
		case 16:
			return this.target.getSetArray((int) obj);
		case 17:
			return this.target.insertNewSet((int) obj);
		case 18:
			return this.target.getVideoArray((int) obj);
		case 19:
			return this.target.insertNewVideo((int) obj);
		case 20:
			return this.target.getAnimArray((int) obj);
		case 21:
			return this.target.insertNewAnim((int) obj);
		case 22:
			return this.target.getSeqArray((int) obj);
		case 23:
			return this.target.getCmdArray((int) obj);
		case 24:
			return this.target.insertNewCmd((int) obj);
		default:
			return this.target.insertNewSeq((int) obj);
		}
	}

}
