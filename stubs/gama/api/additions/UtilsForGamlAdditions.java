// Stand-in for the platform's utilities.
package gama.api.additions;

import gama.api.compilation.descriptions.IDescription;

public class UtilsForGamlAdditions {

	public record Children(IDescription[] children) {}
}
