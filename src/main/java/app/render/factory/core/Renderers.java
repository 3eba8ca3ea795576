/*
 * Nests the Factory contract, which builds one Renderer from target, request, options and an
 * Android context.
 */
package app.render.factory.core;

import android.content.Context;

import app.render.factory.RenderTarget;
import app.render.factory.Renderer;

public interface Renderers {
	interface Factory {
		Renderer create(RenderTarget target, RenderRequest request, RenderOptions options, Context context);
	}
}
