package app.thread;

import app.util.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
	public final ThreadFactory threadFactory;
	public final String name;

	public NamedThreadFactory(String name) {
		this.threadFactory = Executors.defaultThreadFactory();
		Preconditions.checkNotNull(name, "Name must not be null");
		this.name = name;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		Thread result = this.threadFactory
				.newThread(new PriorityRunnable(runnable, 0));
		result.setName(this.name);
		return result;
	}
}
