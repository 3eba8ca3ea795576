/*
 * Renderer that only records its four constructor arguments in public final fields, with no other
 * state. Each construction makes a distinct object that holds the very references it was given.
 */
package ui.media.image.render.impl;

import android.content.Context;

import app.render.factory.RenderTarget;
import app.render.factory.Renderer;
import app.render.factory.core.RenderOptions;
import app.render.factory.core.RenderRequest;

/** Renders an image for a target, keeping what it was built from. */
public class ImageRenderer implements Renderer {
	public final RenderTarget target;
	public final RenderRequest request;
	public final RenderOptions options;
	public final Context context;

	public ImageRenderer(RenderTarget target, RenderRequest request, RenderOptions options, Context context) {
		this.target = target;
		this.request = request;
		this.options = options;
		this.context = context;
	}
}
