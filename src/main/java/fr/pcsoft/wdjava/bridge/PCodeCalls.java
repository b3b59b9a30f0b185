/*
 * Runs numbered calls on a clicked target under a runtime context, and also offers an
 * error-message lookup and a fresh false boolean. The two invokePCode overloads pass work to each
 * other. Codes 10 and 9 go from the two-argument form to the three-argument form and on to
 * WDCallback, and code 234 goes to the user-control refresh. Any other code sent to the
 * three-argument form returns to the two-argument form, which resolves the target and calls
 * appelPCode on it. Context names and message keys come from the strings table, filled once at
 * class load by toChars and then decode.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.PCodeTarget;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.PCodeObject;
import fr.pcsoft.wdjava.ui.champs.UserControl;

public class PCodeCalls {

	private static final String strings[] = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

	/**
	 * Resolves the target in steps. A target that is not a WDObjet gives WDObjet.NULL. A
	 * code-bearing value other than a control, column or menu option is replaced by its value. A
	 * string is looked up by name through WDIndirection with 4; a null lookup signals an error and
	 * leaves the string object in place. The result must be code-bearing, otherwise an error
	 * naming its type is signalled.
	 */
	public static WDObjet invokePCode(PCodeTarget objectClicked, final int method) {
		final WDContexte contexte = ContextManager.enter(strings[7]);
		try {
			// Codes 10 and 9 are handled by the callback with no parameters
			if (method == 10 || method == 9) {
				return invokePCode(objectClicked, method, new WDObjet[]{});
			}
			WDObjet objetAppel = null;
			if (objectClicked instanceof WDObjet)
				objetAppel = (WDObjet) objectClicked;
			if (objetAppel == null)
				return WDObjet.NULL;
			if (objetAppel.isObjetAPCode() && !(objetAppel.isChamp() || objetAppel.isColonne() || objetAppel.isOptionMenu()))
				objetAppel = objetAppel.getValeur();
			if (objetAppel.isChaine()) {
				final WDObjet wdTmp = WDIndirection.get2(objetAppel.getString(), 4);
				if (wdTmp == null)
					WDErreurManager.signalError(Messages.getMessage(strings[20], objetAppel.getString()));
				else
					objetAppel = wdTmp;
			}
			if (objetAppel.isObjetAPCode()) {
				final PCodeObject objectAPCode = (PCodeObject) objetAppel;
				// Code 234 goes to the three-argument form instead of to appelPCode, and that
				// form's 234 branch returns without calling back here, so the two overloads never
				// loop.
				if (method == 234) {
					return invokePCode(objetAppel, method, new WDObjet[]{});

				}
				// The result of appelPCode is not passed on; this path returns WDObjet.NULL after
				// the context is left.
				objectAPCode.appelPCode(method);
			} else
				WDErreurManager.signalError(Messages.getMessage(strings[19], "") + Messages.getMessage(strings[18], objetAppel.getNomType(), Messages.getLabel(strings[17], new String[]{})));
		} finally {
			contexte.leave();
		}
		return WDObjet.NULL;
	}

	/**
	 * Both overloads enter the same context name, and each entry is paired with its own leave in
	 * finally, so nested calls between the overloads enter and leave in matching order.
	 */
	public static WDObjet invokePCode(PCodeTarget objectClicked, final int method, final WDObjet[] parameters) {
		final WDContexte contexte = ContextManager.enter(strings[7]);
		try {
			if (method == 10 || method == 9) {
				return WDCallback.call(objectClicked, parameters);
			} else if (method == 234) {
				// Code 234 refreshes the user control's display
				UserControl champUtilisateur = null;
				if (objectClicked instanceof WDObjet)
					champUtilisateur = ((WDObjet) objectClicked).checkType(UserControl.class);
				// A null from checkType skips the refresh; WDObjet.NULL is returned either way.
				if (champUtilisateur != null)
					champUtilisateur.updateUI_WL();
				return WDObjet.NULL;
			} else {
				// Any other code is sent to the two-argument form and the parameters are dropped;
				// that form sends only 10, 9 and 234 back here, and those never reach this branch.
				return invokePCode(objectClicked, method);
			}
		} finally {
			contexte.leave();
		}
	}

	public static WDChaine getErrorMessage(final int errorCode) {
		final WDContexte contexte = ContextManager.enter(strings[10]);
		try {
			// The entered context itself is passed to the error manager along with the code, and
			// the text it returns is wrapped in a new WDChaine.
			return new WDChaine(WDErreurManager.getErrorMessage(contexte, errorCode));
		} finally {
			contexte.leave();
		}
	}

	public static WDBooleen getFalse() {
		// Each call builds a new WDBooleen rather than returning a shared instance.
		return new WDBooleen(false);
	}

	// Decodes a string with a five-character rotating XOR key
	private static String decode(final char[] chars) {
		final int length = chars.length;
		for (int index = 0; index < length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 48;
				break;
			case 1:
				key = 2;
				break;
			case 2:
				key = 87;
				break;
			case 3:
				key = 47;
				break;
			default:
				key = 105;
				break;
			}
			chars[index] = (char) (key ^ chars[index]);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String s) {
		final char[] chars = s.toCharArray();
		// A one-character input is XORed with 0x69 here and then with 48 by decode at index 0, so
		// its character receives both keys.
		if (chars.length == 1) {
			chars[0] ^= 0x69;
		}
		return chars;
	}

}
