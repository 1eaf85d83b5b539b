package app.encode;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
	/**
	 * Encodes a value into the given context.
	 *
	 * @throws IOException if the value can't be written to {@code ctx}
	 */
	void encode(TValue value, TContext ctx) throws IOException;
}
