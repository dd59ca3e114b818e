/*
 * Runs one of four static ContentLoadingProgressBar helpers on a fixed bar. Kind 0 calls d, 1
 * calls c, 2 calls a, and any other value calls b.
 */
package app.progress;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarTask implements Runnable {
   public final int kind;
   public final ContentLoadingProgressBar bar;
   public ProgressBarTask(ContentLoadingProgressBar bar, int kind) { this.kind = kind; this.bar = bar; }
   final public void run() {
      switch(kind) {
         case 0: ContentLoadingProgressBar.d(bar);
            break;
         case 1: ContentLoadingProgressBar.c(bar);
            break;
         case 2: ContentLoadingProgressBar.a(bar);
            break;
         default: ContentLoadingProgressBar.b(bar);
      }
   }
}
