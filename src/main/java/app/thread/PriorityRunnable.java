package app.thread;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public PriorityRunnable(Runnable runnable, int i) {
        this.runnable = runnable;
    }

    
	@Override
    public final void run() {
        Process.setThreadPriority(0);
        this.runnable.run();
    }
}
