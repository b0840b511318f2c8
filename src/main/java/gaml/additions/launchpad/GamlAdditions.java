/*
 * Registers a GAML skill named "launchpadskill" backed by LaunchPadSkill, with two variables and
 * four actions. Variable getters read state from the agent's skill instance, and each action
 * forwards only the scope to the LaunchPadSkill method of the same name and returns null.
 * initialize registers variables, then actions, then the skill.
 */
package gaml.additions.launchpad;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.additions.GamaHelper;
import gama.api.additions.UtilsForGamlAdditions;
import gama.api.compilation.descriptions.IDescription;
import gama.plugin.launchpad.skills.LaunchPadSkill;

/**
 * Registers the launchpad skill with its variables and actions.
 */
public class GamlAdditions extends AbstractGamlAdditions {

	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		// Each getMethod lookup below throws NoSuchMethodException if LaunchPadSkill lacks a
		// method with that name taking one SC-typed parameter, which is why initialize declares
		// it.
		initializeVars();
		initializeAction();
		initializeSkill();
	}

	public void initializeVars() {
		// The getter yields null when no skill instance is given; both trailing nulls mean no
		// initializer or setter is registered.
		_var(LaunchPadSkill.class, desc(4, S("type", "4", "name", "buttonPressed")),
				(s, a, skill, field) -> skill == null ? null
				: ((LaunchPadSkill) skill).getButtonPressed(),
				null, null);

		_var(LaunchPadSkill.class, desc(7, S("type", "7", "name", "padPressed")),
				(s, a, skill, field) -> skill == null ? null
				: ((LaunchPadSkill) skill).getPadPressed(),
				null, null);
	}

	public void initializeAction() throws SecurityException, NoSuchMethodException {
		_action(
				new GamaHelper("resetPad", LaunchPadSkill.class,
						(s, a, t, v) -> {
							((LaunchPadSkill) t).resetPad(s);
							// Returns null because each action is declared with a void type.
							return null;
						}),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[0]),
						new String[] { "name", "resetPad", "type", Ti(void.class), "void", "true" }),
				LaunchPadSkill.class.getMethod("resetPad", SC));

		_action(
				new GamaHelper("setButtonLight", LaunchPadSkill.class,
						(s, a, t, v) -> {
							((LaunchPadSkill) t).setButtonLight(s);
							return null;
						}),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] { _arg("colors", 5, F) }),
						new String[] { "name", "setButtonLight", "type", Ti(void.class), "void", "true" }),
				LaunchPadSkill.class.getMethod("setButtonLight", SC));

		_action(
				new GamaHelper("setPadLight", LaunchPadSkill.class,
						(s, a, t, v) -> {
							((LaunchPadSkill) t).setPadLight(s);
							return null;
						}),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] { _arg("color", 4, F) }),
						new String[] { "name", "setPadLight", "type", Ti(void.class), "void", "true" }),
				LaunchPadSkill.class.getMethod("setPadLight", SC));

		_action(
				new GamaHelper("updateDisplay", LaunchPadSkill.class,
						(s, a, t, v) -> {
							((LaunchPadSkill) t).updateDisplay(s);
							return null;
						}),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[0]),
						new String[] { "name", "updateDisplay", "type", Ti(void.class), "void", "true" }),
				LaunchPadSkill.class.getMethod("updateDisplay", SC));

	}

	public void initializeSkill() {
		// Uses the name by which GAML code refers to this skill.
		_skill("launchpadskill", LaunchPadSkill.class, AS);
	}
}
