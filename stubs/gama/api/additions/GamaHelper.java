// Stand-in for the platform's helper.
package gama.api.additions;

import gama.api.runtime.IScope;

public record GamaHelper(String name, Class<?> skill, Body body) {

	public interface Body {
		Object run(IScope scope, Object agent, Object skill, Object value) throws Exception;
	}
}
