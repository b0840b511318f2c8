// Stand-in for the platform's scope.
package gama.api.runtime;

public interface IScope {
	Object getArg(String name, int type);
}
