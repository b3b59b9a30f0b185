/*
 * Shows a notification message while a runtime context is active, with the context entered under a
 * key built once in the static initializer. The one-argument form fills in fixed values for the
 * other three fields and calls the four-argument form. That form enters the context, hands a new
 * Notification to NotificationDisplay, and leaves the context in a finally block.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.display.NotificationDisplay;
import fr.pcsoft.wdjava.notification.Notification;

public class Notifier {

	private static final String contextKey;

	// Decodes the key with a five-character rotating XOR key
	static {
		final char[] chars = "".toCharArray();
		// A one-character array gets an extra XOR with 0x51 before the rotating pass, so its
		// single character is changed by both 0x51 and key 99.
		if (chars.length == 1) {
			chars[0] ^= 0x51;
		}
		final int length = chars.length;
		for (int index = 0; index < length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 99;
				break;
			case 1:
				key = 70;
				break;
			case 2:
				key = 74;
				break;
			case 3:
				key = 34;
				break;
			default:
				key = 81;
				break;
			}
			chars[index] = (char) (key ^ chars[index]);
		}
		contextKey = new String(chars).intern();
	}

	public static final void show(final String notification) {
		show(notification, 0, 2, 1);
	}

	public static final void show(final String message, int timeLeft, int duration, int type) {
		final WDContexte contexte = ContextManager.enter(contextKey);
		try {
			NotificationDisplay.show(new Notification(message, timeLeft, duration, type));
		} finally {
			// Leaving in finally means the context is left even when building or showing the
			// notification throws.
			contexte.leave();
		}
	}
}
