// Stand-in for the platform's description.
package gama.api.compilation.descriptions;

public interface IDescription {
	String getName();
}
