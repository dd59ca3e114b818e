/*
 * Maps a fixed integer kind to one object source, so callers can hold a Supplier instead of the
 * object itself. The branches cover static factory calls on xmlbeans store classes, on POI record,
 * cell style and crypto classes, and on a class from the emoji2 flatbuffer package. They also
 * cover constructors for a Guava table builder, a sparse bit set, five encryption-info builders,
 * four signature facets and ten database formula functions. The supplier keeps no state but kind,
 * so one instance can be called repeatedly.
 */
package app.cursor.dispatch;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.google.common.collect.ImmutableTable;
import com.zaxxer.sparsebits.SparseBitSet;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.crypt.agile.AgileEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.cryptoapi.CryptoAPIEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.dsig.facets.KeyInfoSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.OOXMLSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.Office2010SignatureFacet;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESSignatureFacet;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionInfoBuilder;
import org.apache.poi.poifs.crypt.xor.XOREncryptionInfoBuilder;
import org.apache.poi.ss.formula.functions.DCount;
import org.apache.poi.ss.formula.functions.DCountA;
import org.apache.poi.ss.formula.functions.DGet;
import org.apache.poi.ss.formula.functions.DMax;
import org.apache.poi.ss.formula.functions.DMin;
import org.apache.poi.ss.formula.functions.DProduct;
import org.apache.poi.ss.formula.functions.DStdevp;
import org.apache.poi.ss.formula.functions.DSum;
import org.apache.poi.ss.formula.functions.DVar;
import org.apache.poi.ss.formula.functions.DVarp;
import org.apache.xmlbeans.impl.store.CharUtil;
import org.apache.xmlbeans.impl.store.Locale;

/**
 * Supplier that creates or fetches the object selected by kind.
 */
public final class FactorySupplier implements Supplier {
    /**
     * Selects the branch in get. Values outside 0 to 28 all reach the default DCountA branch, so
     * kind 29 and any negative or larger kind behave the same.
     */
    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return CharUtil.a();
            case 1:
                // Locale here is the xmlbeans store class imported above, not java.util.Locale.
                return Locale.d();
            case 2:
                return ExternalNameRecord.a();
            case 3:
                return IndexRecord.a();
            case 4:
                // Branches that use new, like this one, hand back a fresh instance on every get
                // call. Whether the static a(), d() or j() calls return new or shared objects is
                // decided by those methods, not here.
                return new ImmutableTable.Builder<>();
            case 5:
                return HSSFCellStyle.a();
            case 6:
                return new SparseBitSet();
            // Kind numbers are the only link between callers and these branches. Renumbering an
            // existing case silently changes what every caller holding that number receives.
            case 7:
                return Decryptor.a();
            case 8:
                return new BinaryRC4EncryptionInfoBuilder();
            case 9:
                return new CryptoAPIEncryptionInfoBuilder();
            case 10:
                return new StandardEncryptionInfoBuilder();
            case 11:
                return new AgileEncryptionInfoBuilder();
            case 12:
                return new XOREncryptionInfoBuilder();
            case 13:
                return Encryptor.a();
            case 14:
                return new OOXMLSignatureFacet();
            case 15:
                return new KeyInfoSignatureFacet();
            case 16:
                return new XAdESSignatureFacet();
            case 17:
                return new Office2010SignatureFacet();
            case 18:
                return TSPTimeStampService.j();
            case 19:
                return Utf8Old.a();
            case 20:
                return new DGet();
            case 21:
                return new DStdevp();
            case 22:
                return new DVar();
            case 23:
                return new DVarp();
            case 24:
                return new DProduct();
            case 25:
                return new DMin();
            case 26:
                return new DMax();
            case 27:
                return new DSum();
            case 28:
                return new DCount();
            default:
                return new DCountA();
        }
    }
}
