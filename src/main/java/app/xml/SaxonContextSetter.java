/*
 * Binds a namespace prefix to a URL in a Saxon context. With kind 0 the context is treated as an
 * IndependentContext for XPath, and with any other kind as a StaticQueryContext for XQuery.
 * Because the BiConsumer is raw, arguments of the wrong type fail only at the casts.
 */
package app.xml;

import java.util.function.BiConsumer;

import net.sf.saxon.query.StaticQueryContext;
import net.sf.saxon.sxpath.IndependentContext;

import org.apache.xmlbeans.impl.xpath.saxon.SaxonXPath;
import org.apache.xmlbeans.impl.xpath.saxon.SaxonXQuery;

public final class SaxonContextSetter implements BiConsumer {
   public final int kind;
   public final Object context;
   public SaxonContextSetter(Object context, int kind) { this.kind = kind; this.context = context; }
   /**
    * Both arguments are cast to String, and the stored context is cast to IndependentContext.
    */
   private void xpathContext(Object prefix, Object url) { SaxonXPath.a((IndependentContext)context, (String)prefix, (String)url); }
   private void xqueryContext(Object prefix, Object url) { SaxonXQuery.a((StaticQueryContext)context, (String)prefix, (String)url); }
   final public void accept(Object prefix, Object url) {
      switch(kind) {
         // The kind check runs on every call rather than once at construction.
         case 0: xpathContext(prefix, url); break;
         default: xqueryContext(prefix, url);
      }
   }
}
