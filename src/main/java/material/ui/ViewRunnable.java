/*
 * Lets one Runnable class run either of two static view helpers on a stored View. Id 0 calls
 * BottomAppBar.a. Any other id casts the view to EditText, which throws ClassCastException if it
 * is not one, and then calls DateSelector.a.
 */
package material.ui;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewRunnable implements Runnable {
   public final int id;

   public final View view;

   public ViewRunnable(View view, int id) {
      this.id = id;
      this.view = view;
   }

   @Override
   public final void run() {
      switch(this.id) {
         case 0:
            BottomAppBar.a(this.view);
            break;
         default:
            DateSelector.a((EditText)this.view);
      }
   }
}
