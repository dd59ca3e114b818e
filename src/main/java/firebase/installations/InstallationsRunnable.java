/*
 * Packs a FirebaseInstallations instance and a boolean so that either of two static methods can
 * run later as a Runnable. Id 0 runs c, and every other id runs b; both receive the same two
 * stored values.
 */
package firebase.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
   public final int id;

   public final FirebaseInstallations installations;

   public final boolean parallel;

   public InstallationsRunnable(FirebaseInstallations installations, boolean parallel, int id) {
      this.id = id;
      this.installations = installations;
      this.parallel = parallel;
   }

   @Override
   public final void run() {
      switch(this.id) {
         case 0:
            FirebaseInstallations.c(this.installations, this.parallel);
            break;
         default:
            FirebaseInstallations.b(this.installations, this.parallel);
      }
   }
}
