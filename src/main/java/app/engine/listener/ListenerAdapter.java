/*
 * Gives Listener no-op defaults: the callbacks ignore their input and every boolean query returns
 * false, leaving current and createStub to subclasses.
 */
package app.engine.listener;

import app.engine.Event;
import app.tree.Production;

public abstract class ListenerAdapter implements Listener {
	@Override
	public void onText(CharSequence text) {
	}

	@Override
	public void onEvent(Event event) {
	}

	@Override
	public boolean accept(Production productionResult) {
		return false;
	}

	@Override
	public void reset() {
	}

	@Override
	public boolean isActive() {
		return false;
	}

	@Override
	public boolean isFinished() {
		return false;
	}
}
