/*
 * Wraps table-control operations: adding a row, clearing all rows, displaying, reading the
 * selection and deleting a row. Each runs inside a runtime context entered with a name from a
 * 27-entry string table and the value 12, and left in a finally block. Each operation resolves its
 * argument to a TableControl through findTable and calls the matching control method. Every public
 * method except clear is synchronized on the class, so only one of them runs at a time. clear
 * delegates to display with an empty string.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.errors.ObjectLookupException;
import fr.pcsoft.wdjava.core.errors.TypeMismatchException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.TableControl;
import fr.pcsoft.wdjava.ui.utils.ControlUtils;

public class TableFunctions {

	private static final String[] strings = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")) };

	public static void clear(final WDObjet table) {
		// clear works through display, so it uses display's context name and class lock rather
		// than its own.
		display(table, new WDChaine(""));
	}

	public static synchronized WDEntier4 addRow(WDObjet table, final Object[] values) {
		final WDContexte contexte = ContextManager.enter(strings[14], 12);
		try {
			// The values array is passed to the control as given, and the WDEntier4 it returns is
			// handed back unchanged.
			return findTable(table, TableControl.class)._tableAjouteLigne(values);
		} finally {
			contexte.leave();
		}
	}

	public static synchronized void removeAll(WDObjet table) {
		final WDContexte contexte = ContextManager.enter(strings[10], 12);
		try {
			findTable(table, TableControl.class)._tableSupprimeTout();
		} finally {
			contexte.leave();
		}
	}

	public static synchronized void display(WDObjet table, WDObjet toDisplay) {
		final WDContexte contexte = ContextManager.enter(strings[9], 12);
		TableControl builtInTable = null;
		try {
			builtInTable = findTable(table, TableControl.class);
			// A numeric value uses the int overload and anything else uses the string overload, so
			// a number and its text form can reach different overloads.
			if (toDisplay.isNumerique()) {
				builtInTable._tableAffiche(toDisplay.getInt());
			} else {
				builtInTable._tableAffiche(toDisplay.getString());
			}
		} finally {
			contexte.leave();
		}
	}

	public static synchronized WDEntier4 getSelectedRow(WDObjet table) {
		final WDContexte contexte = ContextManager.enter(strings[12], 12);
		try {
			return findTable(table, TableControl.class)._tableSelect();
		} finally {
			contexte.leave();
		}
	}

	public static synchronized void deleteRow(WDObjet table, int row, int options) {
		final WDContexte contexte = ContextManager.enter(strings[13], 12);
		try {
			// row and options are passed to _tableSupprime unchanged.
			findTable(table, TableControl.class)._tableSupprime(row, options);
		} finally {
			contexte.leave();
		}
	}

	/**
	 * Returns the control found by ControlUtils. If the lookup throws ObjectLookupException or
	 * TypeMismatchException, an error is signalled with an empty array and t is returned still
	 * null.
	 */
	private static <T extends TableControl> T findTable(final WDObjet table, final Class<T> classe) {
		T t = null;
		try {
			t = ControlUtils.findControl(table, classe);
		} catch (ObjectLookupException e) {

			WDErreurManager.signalErrors(new String[]{});
		} catch (TypeMismatchException e1) {
			WDErreurManager.signalErrors(new String[]{});
		}
		return t;
	}

	// Decodes a string with a five-character rotating XOR key
	private static String decode(final char[] chars) {
		// The keys cycle 64, 11, 28, 86, 96 by index mod 5, so index 7 uses 28. The array is
		// modified in place and the result is interned.
		final int length = chars.length;
		for (int index = 0; index < length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 64;
				break;
			case 1:
				key = 11;
				break;
			case 2:
				key = 28;
				break;
			case 3:
				key = 86;
				break;
			default:
				key = 96;
				break;
			}
			chars[index] = (char) (key ^ chars[index]);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String s) {
		final char[] chars = s.toCharArray();
		if (chars.length == 1) {
			// 0x60 equals the last key, 96, while decode applies 64 at index 0, so a single
			// character receives both keys.
			chars[0] ^= 0x60;
		}
		return chars;
	}
}
