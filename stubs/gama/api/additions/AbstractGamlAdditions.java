// Stand-in for the platform's base of additions.
package gama.api.additions;

import gama.api.compilation.descriptions.IDescription;
import gama.api.runtime.IScope;
import java.lang.reflect.Method;
import java.util.*;

public abstract class AbstractGamlAdditions {

	public static final int PRIM = 0;
	public static final boolean F = false;
	public static final String[] AS = {};
	public static final Class<?>[] SC = { IScope.class };
	public static final Map<String, Object> ADDED = new HashMap<>();

	public abstract void initialize() throws Exception;

	protected String[] S(String... facets) {
		return facets;
	}

	protected String Ti(Class<?> type) {
		return type.getName();
	}

	protected IDescription desc(int kind, String[] facets) {
		return _arg(facets[List.of(facets).indexOf("name") + 1], 0, F);
	}

	/**
	 * This stub ignores the kind and the children and returns only an argument named by the facet
	 * after "name", where the platform builds a full description from them.
	 */
	protected IDescription desc(int kind, UtilsForGamlAdditions.Children children, String[] facets) {
		return desc(kind, facets);
	}

	protected IDescription _arg(String name, int type, boolean optional) {
		return () -> name;
	}

	protected void _var(Class<?> skill, IDescription desc, GamaHelper.Body getter, Object init, Object setter) {
		ADDED.put(desc.getName(), getter);
	}

	protected void _action(GamaHelper helper, IDescription desc, Method method) {
		ADDED.put(desc.getName(), helper.body());
	}

	protected void _skill(String name, Class<?> skill, String[] species) {
		ADDED.put(name, skill);
	}
}
