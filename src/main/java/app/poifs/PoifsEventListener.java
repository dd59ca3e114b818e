/*
 * Passes each event raised while a POIFSReader walks a file system straight to a static method on
 * POIFSReader, adding no logic of its own.
 */
package app.poifs;

import org.apache.poi.poifs.eventfilesystem.POIFSReader;
import org.apache.poi.poifs.eventfilesystem.POIFSReaderEvent;
import org.apache.poi.poifs.eventfilesystem.POIFSReaderListener;

public final class PoifsEventListener implements POIFSReaderListener {

	@Override
	public final void processPOIFSReaderEvent(final POIFSReaderEvent event) {
		POIFSReader.a(event);
	}
}
