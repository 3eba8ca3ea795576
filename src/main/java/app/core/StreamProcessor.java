/*
 * Wraps one StreamContext, kept by reference in a final field.
 */
package app.core;

public class StreamProcessor {
	public final StreamContext context;

	public StreamProcessor(StreamContext context) {
		this.context = context;
	}
}
