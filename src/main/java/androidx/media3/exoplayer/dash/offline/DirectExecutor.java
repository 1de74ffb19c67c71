/*
 * execute returns only after the task has completed. Tasks submitted from one thread therefore
 * finish in the order they were submitted, with no extra thread or queue involved.
 */
package androidx.media3.exoplayer.dash.offline;

import java.util.concurrent.Executor;

// Executor that runs a task in the thread that invokes execute.
public final class DirectExecutor implements Executor {

  public final int code;

  public DirectExecutor(int i) {
    this.code = i;
  }

  @Override
  public final void execute(Runnable command) {
    // An exception thrown by the task reaches the caller of execute directly.
    switch (this.code) {
      case 0:
        command.run();
        return;
      default:
        command.run();
        return;
    }
  }
}
