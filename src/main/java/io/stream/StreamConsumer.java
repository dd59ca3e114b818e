/*
 * Adapts two static helpers to IOConsumer. Id 0 casts the argument to ThresholdingOutputStream and
 * passes it to IOUtils.b. Any other id passes the argument unchanged to IOConsumer.b.
 */
package io.stream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class StreamConsumer implements IOConsumer {
   public final int id;

   public StreamConsumer(int id) {
      this.id = id;
   }

   @Override
   public final void accept(Object value) {
      switch(this.id) {
         case 0:
            IOUtils.b((ThresholdingOutputStream)value);
            break;
         default:
            IOConsumer.b(value);
      }
   }
}
