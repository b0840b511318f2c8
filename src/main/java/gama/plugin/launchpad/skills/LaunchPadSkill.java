/*
 * Connects a MIDI Launchpad to the platform: the constructor makes this object the receiver of the
 * default transmitter, send records the last pressed pad or top button for the getters, and the
 * light methods send note-on and control-change messages to the default receiver.
 */
package gama.plugin.launchpad.skills;

import gama.api.runtime.IScope;
import java.awt.Point;
import java.util.*;
import javax.sound.midi.*;

import static javax.sound.midi.ShortMessage.*;

/** The launchpadskill: reads a Launchpad's presses and sets its lights. */
public class LaunchPadSkill implements Receiver {

	static final String[] BUTTONS = { "up", "down", "left", "right", "session", "user1", "user2", "mixer" };
	private final Receiver launchpad = MidiSystem.getReceiver();
	private String buttonPressed;
	private Point padPressed;

	public LaunchPadSkill() throws Exception {
		MidiSystem.getTransmitter().setReceiver(this);
		resetPad(null);
	}

	@Override
	public void send(MidiMessage message, long timeStamp) {
		// Messages with a zero second data byte, which MIDI uses as note-off, are ignored, so each
		// field keeps the last press.
		if (message instanceof ShortMessage m && m.getData2() > 0) {
			// Controllers 104 to 111 index BUTTONS in order, e.g. 105 gives "down"; a note such as
			// 35 gives pad (35 % 16, 35 / 16) = (3, 2).
			if (m.getCommand() == CONTROL_CHANGE) buttonPressed = BUTTONS[m.getData1() - 104];
			else padPressed = new Point(m.getData1() % 16, m.getData1() / 16);
		}
	}

	@Override
	public void close() {}

	public String getButtonPressed() {
		return buttonPressed;
	}

	public Point getPadPressed() {
		return padPressed;
	}

	// 16 x green + red; flags 0 set the hidden buffer
	static int color(Object name) {
		// An unknown name gives 0, as "blue" does; amber is 16 × 3 + 3 = 51.
		return Map.of("red", 3, "amber", 51, "green", 48).getOrDefault(name, 0);
	}

	void light(int command, int key, int value) throws Exception {
		launchpad.send(new ShortMessage(command, key, value), -1);
	}

	public void setPadLight(IScope scope) throws Exception {
		// This needs a press first, since padPressed starts null; pad (3, 2) maps back to key 16 ×
		// 2 + 3 = 35.
		light(NOTE_ON, 16 * padPressed.y + padPressed.x, color(scope.getArg("color", 4)));
	}

	public void setButtonLight(IScope scope) throws Exception {
		List<?> colors = (List<?>) scope.getArg("colors", 5);
		for (int i = 0; i < colors.size(); i++) light(CONTROL_CHANGE, 104 + i, color(colors.get(i)));
	}

	public void updateDisplay(IScope scope) throws Exception {
		light(CONTROL_CHANGE, 0, 0x31);
		light(CONTROL_CHANGE, 0, 0x24);
	}

	public void resetPad(IScope scope) throws Exception {
		light(CONTROL_CHANGE, 0, 0);
		updateDisplay(scope);
	}
}
