// Stand-in for the Launchpad, printing what it is sent; main does the platform's part.
import static gama.api.additions.AbstractGamlAdditions.ADDED;
import static javax.sound.midi.ShortMessage.*;

import gama.api.additions.GamaHelper;
import gama.api.runtime.IScope;
import gaml.additions.launchpad.GamlAdditions;
import java.lang.reflect.Proxy;
import java.util.*;
import javax.sound.midi.*;
import javax.sound.midi.spi.MidiDeviceProvider;

public class Launchpad extends MidiDeviceProvider {

	static Receiver skill;
	static Object device = Proxy.newProxyInstance(null, new Class[] { MidiDevice.class, Receiver.class, Transmitter.class },
			(proxy, method, args) -> switch (method.getName()) {
				case "send" -> System.out.printf("%s%n", HexFormat.of().formatHex(((MidiMessage) args[0]).getMessage()));
				case "setReceiver" -> skill = (Receiver) args[0];
				case "getReceiver", "getTransmitter" -> proxy;
				case "getMaxReceivers", "getMaxTransmitters" -> -1;
				// Every other call, such as open or close, does nothing here and returns null,
				// whereas a real device opens or releases its port.
				default -> null;
			});

	public MidiDevice.Info[] getDeviceInfo() {
		return new MidiDevice.Info[] { new MidiDevice.Info("Launchpad", "", "", "") {} };
	}

	public MidiDevice getDevice(MidiDevice.Info info) {
		return (MidiDevice) device;
	}

	public static void main(String[] args) throws Exception {
		new GamlAdditions().initialize();
		Object pad = ((Class<?>) ADDED.get("launchpadskill")).getConstructor().newInstance();
		skill.send(new ShortMessage(NOTE_ON, 0x23, 127), -1);
		skill.send(new ShortMessage(NOTE_ON, 0x44, 0), -1);
		skill.send(new ShortMessage(CONTROL_CHANGE, 105, 127), -1);
		IScope scope = (name, type) -> name.equals("color") ? "red" : List.of("green", "amber", "blue");
		for (String name : List.of("padPressed", "buttonPressed", "setPadLight", "setButtonLight", "updateDisplay", "resetPad"))
			System.out.println(((GamaHelper.Body) ADDED.get(name)).run(scope, null, pad, null));
	}
}
