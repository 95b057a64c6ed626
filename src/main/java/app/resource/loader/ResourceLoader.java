/*
 * Opens raw resources and builds loaders, with behaviour picked by the kind code. Kind 1 opens and
 * closes resources as asset file descriptors, and every other kind uses input streams; r builds a
 * loader matched to the kind. buildComponents separately wires a graph of providers around the
 * stored context. The no-argument constructor leaves the context null and uses kind 5, and the
 * single-argument one uses kind 6.
 */
package app.resource.loader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import br.v_2;

import hk.n;
import hk.r_2;
import hk.s_2;
import hk.x_2;

import java.io.IOException;
import java.io.InputStream;

import app.image.g0_2;

import kn.j_2;
import kn.l_2;

/** Opens raw resources and creates loaders and components for a {@link Context}. */
public final class ResourceLoader implements s_2, hk.f_2 {

	/**
	 * Public and non-final, so it can be set after construction; buildComponents throws
	 * IllegalStateException while it is null.
	 */
	public Context context;
	public final int kind;

	public ResourceLoader() {
		kind = 5;
	}

	public ResourceLoader(Context context, int kind) {
		this.kind = kind;
		this.context = context;
	}

	/**
	 * Instantiates a new resource loader.
	 *
	 * @param context the context
	 */
	public ResourceLoader(Context context) {
		kind = 6;
		// Stores the application context, so the loader keeps no reference to the context passed
		// in.
		this.context = context.getApplicationContext();
	}

	@Override
	public Class a() {
		switch (kind) {
			case 0:
				return InputStream.class;
			case 1:
				return AssetFileDescriptor.class;
			case 2:
				return InputStream.class;
			case 3:
				return InputStream.class;
			case 4:
				break;
			case 5:
				break;
			case 6:
				break;
			default:
				break;
		}
		return InputStream.class;
	}

	public j_2 buildComponents() {
		Context context = this.context;
		if (context != null) {
			// Fields are filled in order because later steps read earlier ones: b feeds d, and d
			// feeds e, which then appears in every part combined into f.
			j_2 component = new j_2();
			component.a = mn.a_2.a(l_2.a);
			gp.e_2 contextProvider = new gp.e_2(context, 1);
			component.b = contextProvider;
			ln.f_2 factory = new ln.f_2(contextProvider, 0);
			component.c = mn.a_2.a(new u7.b_2(10, contextProvider, factory));
			gp.e_2 storedContext = component.b;
			component.d = new ln.f_2(storedContext, 1);
			qt.a_2 innerProvider = mn.a_2.a(new nt.b_2(storedContext, 17));
			ln.f_2 storedFactory = component.d;
			qt.a_2 sharedProvider = mn.a_2.a(new u7.j_2(14, storedFactory, innerProvider));
			component.e = sharedProvider;
			g0_2 config = new g0_2(11);
			gp.e_2 contextForParts = component.b;
			k2.b_2 combined = new k2.b_2(contextForParts, sharedProvider, config, 21);
			qt.a_2 rootProvider = component.a;
			qt.a_2 cachedProvider = component.c;
			am.h_2 firstPart = new am.h_2(rootProvider, cachedProvider, combined, sharedProvider, sharedProvider);
			ae.g_2 secondPart = new ae.g_2(contextForParts, cachedProvider, sharedProvider, combined, rootProvider,
					sharedProvider, sharedProvider, 8);
			v_2 thirdPart = new v_2(rootProvider, sharedProvider, combined, sharedProvider);
			component.f = mn.a_2.a(new k2.b_2(firstPart, secondPart, thirdPart, 6));
			return component;
		} else {
			throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
		}
	}

	@Override
	public Object c(int id, Resources.Theme theme, Resources res) {
		switch (kind) {
			case 0:
				break;
			case 1:
				return res.openRawResourceFd(id);
			case 2:
				break;
			case 3:
				break;
			case 4:
				break;
			case 5:
				break;
			case 6:
				break;
			default:
				break;
		}
		return res.openRawResource(id);
	}

	@Override
	public void d(Object resource) throws IOException {
		// The object must be the one c returned for the same kind, since kind 1 casts it to
		// AssetFileDescriptor and every other kind to InputStream.
		switch (kind) {
			case 0:
				break;
			case 1:
				((AssetFileDescriptor) resource).close();
				return;
			case 2:
				break;
			case 3:
				break;
			case 4:
				break;
			case 5:
				break;
			case 6:
				break;
			default:
				break;
		}
		((InputStream) resource).close();
	}

	@Override
	public r_2 r(x_2 factory) {
		// Only kind 3 uses the factory: it asks for a loader from Integer to InputStream and wraps
		// that. Kinds 1 and 2 wrap this object, and all other kinds build a different loader from
		// the context.
		switch (kind) {
			case 1: {
				Context context = this.context;
				return new hk.b_2(context, this);
			}
			case 2: {
				Context context = this.context;
				return new hk.b_2(context, this);
			}
			case 3: {
				r_2 loader = factory.a(Integer.class, InputStream.class);
				Context context = this.context;
				return new hk.b_2(context, loader);
			}

			default: {
				Context context = this.context;
				return new n(context, 1);
			}
		}
	}
}
