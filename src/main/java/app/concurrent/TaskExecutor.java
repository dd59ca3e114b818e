/*
 * Runs tasks in a way chosen by kind: 0 runs the task at once on the calling thread, 1 passes it
 * to ArchTaskExecutor.a, and any other value passes it to ArchTaskExecutor.b.
 */
package app.concurrent;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
   public final int kind;
   public TaskExecutor(int kind) { this.kind = kind; }
   final public void execute(Runnable task) {
      switch(kind) {
         case 0: task.run();
            break;
         case 1: ArchTaskExecutor.a(task);
            break;
         default: ArchTaskExecutor.b(task);
      }
   }
}
