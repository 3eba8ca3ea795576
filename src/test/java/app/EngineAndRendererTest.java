/*
 * Tests how an EngineHost is assembled from a builder and how a RendererFactory makes renderers.
 * The first test fills the static CoreRegistry and lets extensions append to the builder's lists.
 * It then checks the order of the host's services and their filtering by extension types. The
 * second test checks that the factory passes each argument through to a new ImageRenderer. The
 * @After hook clears the shared registry, so registrations don't leak between tests.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import app.core.CoreRegistry;
import app.engine.EngineHost;
import app.engine.Interceptor;
import app.engine.listener.BaseListener;
import app.engine.listener.ListenerProvider;
import app.engine.ordering.TokenStream;
import app.render.factory.RenderTarget;
import app.render.factory.RendererFactory;
import app.render.factory.core.RenderOptions;
import app.render.factory.core.RenderRequest;
import app.tree.Production;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.media.image.render.impl.ImageRenderer;

@RunWith(RobolectricTestRunner.class)
public class EngineAndRendererTest {
	interface Heading extends Production {
	}

	interface Paragraph extends Production {
	}

	static class Provider extends BaseListener {
	}

	/**
	 * Returns an extension as a lambda that appends one entry to each builder list when applied.
	 * Using the same interceptor in two extensions therefore gives two interceptor entries.
	 */
	private static EngineHost.Extension extension(ListenerProvider service, Interceptor interceptor, TokenStream stream) {
		return builder -> {
			builder.services.add(service);
			builder.interceptors.add(interceptor);
			builder.tokenStreams.add(stream);
		};
	}

	@After
	public void unregister() {
		// PROVIDERS is static and lives for the whole run. Without clearing it, every later test
		// would see these two providers in its host.
		CoreRegistry.PROVIDERS.clear();
	}

	@Test
	public void hostTakesBuilderServicesThenRegisteredProvidersOfEnabledTypes() {
		Provider heading = new Provider();
		Provider paragraph = new Provider();
		CoreRegistry.PROVIDERS.put(Heading.class, heading);
		CoreRegistry.PROVIDERS.put(Paragraph.class, paragraph);
		Provider own = new Provider();
		Provider first = new Provider();
		Provider second = new Provider();
		Interceptor interceptor = tree -> tree;
		// Null is still appended to the token-stream list; only the identity of that list is
		// checked.
		TokenStream stream = null;

		EngineHost.Builder builder = new EngineHost.Builder();
		builder.services.add(own);
		// The plain EngineExtension and the null entry are expected to add nothing. Only first and
		// second appear in the services between own and the registry providers.
		builder.addExtensions(Arrays.asList(extension(first, interceptor, stream), new EngineExtension() {
		}, null, extension(second, interceptor, stream)));
		EngineHost host = new EngineHost(builder);
		// Expected order: the builder's own services, then each extension's in list order, then
		// registry providers in insertion order, Heading before Paragraph.
		assertEquals(Arrays.<ListenerProvider>asList(own, first, second, heading, paragraph), host.services);
		// The host shares the builder's lists rather than copying them.
		assertSame(builder.interceptors, host.interceptors);
		assertEquals(2, host.interceptors.size());
		assertSame(builder.tokenStreams, host.tokenStreams);
		assertNotNull(host.defaultHost);

		// Limiting extension types to Paragraph drops the Heading provider while keeping the
		// builder's services.
		builder.extensionTypes = Collections.singleton(Paragraph.class);
		assertEquals(Arrays.<ListenerProvider>asList(own, first, second, paragraph), new EngineHost(builder).services);
		// A null list, unlike a null element in it, throws.
		assertThrows(NullPointerException.class, () -> builder.addExtensions(null));
	}

	@Test
	public void factoryBuildsAFreshImageRendererFromItsArguments() {
		RenderTarget target = new RenderTarget() {
		};
		RenderRequest request = new RenderRequest() {
		};
		RenderOptions options = new RenderOptions() {
		};
		Context context = RuntimeEnvironment.getApplication();
		RendererFactory factory = new RendererFactory();
		// The cast pins the factory's product to ImageRenderer.
		ImageRenderer renderer = (ImageRenderer) factory.create(target, request, options, context);
		assertSame(target, renderer.target);
		assertSame(request, renderer.request);
		assertSame(options, renderer.options);
		assertSame(context, renderer.context);
		// Each call builds a new renderer; equal arguments don't return a cached one.
		assertNotSame(renderer, factory.create(target, request, options, context));
	}
}
