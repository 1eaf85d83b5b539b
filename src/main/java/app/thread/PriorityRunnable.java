package app.thread;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
    }

    
	@Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        this.runnable.run();
    }
}
