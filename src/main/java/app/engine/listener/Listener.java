/*
 * Contract for receiving text and events, accepting productions, reporting state, and creating
 * stubs.
 */
package app.engine.listener;

import app.core.Stub;
import app.engine.Event;
import app.tree.Production;

public interface Listener {
	void onText(CharSequence text);

	void onEvent(Event event);

	boolean accept(Production productionResult);

	Production current();

	void reset();

	boolean isActive();

	boolean isFinished();

	Stub createStub(Caller caller);
}
