/*
 * Bridges a collection insertion call to the core collection classes. addElement checks that the
 * target is an ElementCollection and reports an error when it is not. It then picks an inserter
 * for the requested position and inserts the element. All of this runs inside a debug context,
 * entered under a name from the decoded strings table and released on exit. Insertion failures are
 * reported through the error manager and turned into a false result.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.CollectionException;
import fr.pcsoft.wdjava.core.collection.CollectionInserter;
import fr.pcsoft.wdjava.core.collection.ElementCollection;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class CollectionFunctions {
	private static final String[] strings = new String[] { decode(stringToChars(""))
			, decode(stringToChars(""))
			, decode(stringToChars(""))
			, decode(stringToChars(""))
	};

	/**
	 * Returns true unless a CollectionException is raised, in which case its message is reported
	 * and false is returned; the context is released in the finally block on every path.
	 */
	public static WDBooleen addElement(WDObjet coll, WDObjet elem, int pos) {
		boolean mbResult = true;

		WDContexte debug = ContextManager.enter(strings[3]);

		try {
			ElementCollection mapping = coll.checkType(ElementCollection.class);
			if (mapping == null)
				WDErreurManager.report(Messages.format( strings[2]
						, new String[] {  }) );
			CollectionInserter.forPosition(pos).insert(elem, mapping);

		} catch (CollectionException ex) {
			WDErreurManager.report(ex.getMessage());
			mbResult = false;
		} finally {
			debug.release();
		}
		return new WDBooleen(mbResult);
	}

	// XOR-decodes the characters in place with a repeating five-key cycle.
	private static String decode(char[] c) {
		for (int i = 0, iLen = c.length; iLen > i; ++i) {
			switch (i % 5) {
				case 0:
					c[i] ^= 0x0B;
					break;
				case 1:
					c[i] ^= 0x7A;
					break;
				case 2:
					c[i] ^= 0x71;
					break;
				case 3:
					c[i] ^= 0x75;
					break;
				default:
					c[i] ^= 0x71;
			}
		}

		return new String(c).intern();
	}

	// Strings shorter than two characters get an extra mask on their first character.
	private static char[] stringToChars(String s) {
		char[] c = s.toCharArray();

		if (c.length == 1)
			c[0] ^= 0x71;

		return c;
	}
}
