/*
 * Implements Renderers.Factory so that every create call yields a new ImageRenderer, given the
 * caller's target, request, options and context as they arrive.
 */
package app.render.factory;

import android.content.Context;

import app.render.factory.core.Renderers;
import app.render.factory.core.RenderOptions;
import app.render.factory.core.RenderRequest;
import ui.media.image.render.impl.ImageRenderer;

/**
 * An application renderer factory.
 *
 * <p>This produces the application's renderers.</p>
 */
public final class RendererFactory implements Renderers.Factory {
	/**
	 * Each call builds a new renderer; nothing is cached or shared between calls.
	 */
	@Override
	public Renderer create(RenderTarget target, RenderRequest request, RenderOptions options, Context context) {
		return new ImageRenderer(target, request, options, context);
	}
}
