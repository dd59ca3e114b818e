/*
 * One class serves as the callback for many library interfaces. Kind picks the static helper in
 * each method that switches, and every other value falls to that method's default branch. Several
 * methods ignore kind and always call the same target.
 */
package app.firebase;

import android.content.Context;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;
import org.apache.poi.ss.formula.IStabilityClassifier;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Count;
import org.apache.poi.ss.formula.functions.CountUtils;
import org.apache.poi.ss.formula.functions.Counta;
import org.apache.poi.ss.formula.functions.Countblank;
import org.apache.poi.ss.formula.functions.Sumx2my2;
import org.apache.poi.ss.formula.functions.Sumx2py2;
import org.apache.poi.ss.formula.functions.Sumxmy2;
import org.apache.poi.ss.formula.functions.XYNumericFunction;
import org.apache.poi.xdgf.usermodel.XDGFMasterContents;
import org.apache.poi.xdgf.usermodel.XDGFMasters;
import org.apache.poi.xdgf.usermodel.XDGFPages;

public final class DispatchAdapter implements LibraryVersionComponent.VersionExtractor, Continuation, ComponentRegistrarProcessor,
                                       Authenticator, Dns, TimeStampSimpleHttpClient.MethodHandler, Transformer, ImmutableSortedMap.Builder.KeyTranslator,
                                       IStabilityClassifier, Listener, CountUtils.I_MatchPredicate,
                                       XYNumericFunction.Accumulator, SuccessContinuation, POIXMLRelation.PackagePartConstructor {
    /**
     * The kind ranges differ per interface: 0 to 3 for extract, 4 to 16 for then(Task), 17 to 19
     * for matches, 20 to 22 for accumulate, 24 to 26 for then(Object), and 27 to 29 for init. For
     * example, with kind 20, accumulate calls Sumx2my2.a while extract falls to
     * FirebaseCommonRegistrar.a.
     */
    public final int kind;
    public DispatchAdapter(int kind) { this.kind = kind; }
    /**
     * The Object parameter is cast to Context, so any other argument type throws a
     * ClassCastException.
     */
    @Override final public String extract(Object context) {
                 switch(kind) {
                    case 0: return FirebaseCommonRegistrar.c((Context)context);
                    case 1: return FirebaseCommonRegistrar.b((Context)context);
                    case 2: return FirebaseCommonRegistrar.d((Context)context);
                    default: return FirebaseCommonRegistrar.a((Context)context);
                 }}
    /**
     * The same static helper is called for every kind.
     */
    @Override final public Object translate(Object key) { return ImmutableSortedMap.Builder.a(key); }
    /**
     * Kind 24 expects a ConfigContainer. Kind 25 and every other kind cast the value to
     * ConfigFetchHandler.FetchResponse.
     */
    @Override final public Task then(Object config) {
                 switch(kind) {
                    case 24: return FirebaseRemoteConfig.c((ConfigContainer)config);
                    case 25: return FirebaseRemoteConfig.e((ConfigFetchHandler.FetchResponse)config);
                    default: return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse)config);
                 }
    }
    /**
     * Any kind outside 4, 5, 13, 14 and 16 reaches Util.e, including values meant for other
     * interfaces.
     */
    public @Override final Object then(Task task) throws FirebaseFirestoreException {
                 switch(kind) {
                    case 4: return DefaultFirebaseAppCheck.b(task);
                    case 5: return DefaultFirebaseAppCheck.f(task);
                    case 13: return FirebaseAppCheckTokenProvider.c(task);
                    case 14: return FirestoreClient.h(task);
                    case 16: return Transaction.b(task);
                    default: return Util.e(task);
                 }
    }
    /**
     * The value is cast to String before it is forwarded.
     */
    @Override final public void onValue(Object list) { FirestoreClient.m((String)list); }
    /**
     * The row, column and index are passed on unchanged, whatever the kind.
     */
    @Override final public boolean isCellFinal(int r, int c, int i) { return IStabilityClassifier.c(r, c, i); }
    /**
     * The registrar's component list is returned as is, with no filtering.
     */
    @Override final public List processRegistrar(ComponentRegistrar registrar) { return registrar.getComponents(); }
    /**
     * Both this lookup and the authenticate method below delegate to static helpers on the okhttp
     * interfaces themselves.
     */
    @Override final public List lookup(String hostname) { return Dns.a(hostname); }
    @Override final public void handle(HttpURLConnection connection) { TimeStampSimpleHttpClient.c(connection); }
    @Override final public Request authenticate(Route route, Response response) { return Authenticator.b(route, response); }
    /**
     * The input must be a CrashlyticsReport, or the cast fails.
     */
    @Override final public Object apply(final Object report) { return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)report); }
    /**
     * Kind 17 counts through Count, 18 through Counta, and any other kind through Countblank.
     */
    @Override final public boolean matches(final ValueEval arg) {
                 switch(kind) {
                    case 17: return Count.a((ValueEval)arg);
                    case 18: return Counta.a((ValueEval)arg);
                    default: return Countblank.a((ValueEval)arg);
                 }
    }
    /**
     * Both values go to the chosen helper in the same order: 20 uses Sumx2my2, 21 uses Sumx2py2,
     * and the rest use Sumxmy2.
     */
    @Override final public double accumulate(double arg0, double arg1) {
                 switch(kind) {
                    case 20: return Sumx2my2.a(arg0, arg1);
                    case 21: return Sumx2py2.a(arg0, arg1);
                    default: return Sumxmy2.a(arg0, arg1);
                 }
    }
    /**
     * Each call builds a new part object around the given package part. Kind 27 builds masters, 28
     * builds master contents, and any other kind builds pages.
     */
    @Override final public POIXMLDocumentPart init(PackagePart part) {
                 switch(kind) {
                    case 27: return (XDGFMasters)(new XDGFMasters(part));
                    case 28: return (XDGFMasterContents)(new XDGFMasterContents(part));
                    default: return (XDGFPages)(new XDGFPages(part));
                 }
    }
}
