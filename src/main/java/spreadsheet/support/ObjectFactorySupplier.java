/*
 * Returns an object on each get call from a fixed table of thirty cases, so one Supplier class can
 * stand in for many factories. Kind picks the entry: POI formula functions, POI Escher drawing
 * records, static helpers from Commons IO, Log4j and POI, or a plain JDK collection or
 * StringBuilder. Constructor cases build a new instance on every call, so two callers using the
 * same supplier never get the same object from those cases.
 */
package spreadsheet.support;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.logging.log4j.message.ThreadDumpMessage;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherBitmapBlip;
import org.apache.poi.ddf.EscherBlipRecord;
import org.apache.poi.ddf.EscherChildAnchorRecord;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherClientDataRecord;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherDgRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.ddf.EscherOptRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.ddf.EscherSpgrRecord;
import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.ddf.EscherTertiaryOptRecord;
import org.apache.poi.ddf.EscherTextboxRecord;
import org.apache.poi.ddf.UnknownEscherRecord;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.ss.formula.functions.DAverage;
import org.apache.poi.ss.formula.functions.DStdev;
import org.apache.poi.ss.formula.ptg.Deleted3DPxg;
import org.apache.poi.ss.usermodel.DateUtil;

public final class ObjectFactorySupplier implements Supplier {
    /**
     * Set once in the constructor, so a given supplier always takes the same branch of get.
     */
    public final int kind;

    public ObjectFactorySupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new DAverage();
            case 1:
                return new DStdev();
            // Cases 2 through 6, 8 and 27 return whatever the named static method returns, so
            // whether each call yields a new object depends on that method, not on this class.
            case 2:
                return Deleted3DPxg.a();
            case 3:
                return DateUtil.a();
            case 4:
                return IOUtils.byteArray();
            case 5:
                return IOUtils.c();
            case 6:
                return ReadAheadInputStream.c();
            case 7:
                return new TreeSet();
            case 8:
                return ThreadDumpMessage.a();
            case 9:
                return new StringBuilder();
            case 10:
                // Cases 10 through 26 each build an Escher record or blip through its no-argument
                // constructor.
                return new EscherContainerRecord();
            case 11:
                return new EscherBlipRecord();
            case 12:
                return new UnknownEscherRecord();
            case 13:
                return new EscherSpRecord();
            case 14:
                return new EscherDggRecord();
            case 15:
                return new EscherBSERecord();
            case 16:
                return new EscherDgRecord();
            case 17:
                return new EscherSpgrRecord();
            case 18:
                return new EscherOptRecord();
            case 19:
                return new EscherTextboxRecord();
            case 20:
                return new EscherChildAnchorRecord();
            case 21:
                return new EscherClientAnchorRecord();
            case 22:
                return new EscherClientDataRecord();
            case 23:
                return new EscherMetafileBlip();
            case 24:
                return new EscherBitmapBlip();
            case 25:
                return new EscherSplitMenuColorsRecord();
            case 26:
                return new EscherTertiaryOptRecord();
            case 27:
                return ExtractorFactory.b();
            case 28:
                return new ArrayList();
            case 29:
            // Kind 29, and any value outside 0 to 28 such as 30 or -1, lands here and yields a new
            // LinkedHashMap instead of an error.
            default:
                return new LinkedHashMap();
        }
    }
}
