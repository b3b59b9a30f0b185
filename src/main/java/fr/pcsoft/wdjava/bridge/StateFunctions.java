/*
 * Exposes licence checks and a set of shared default values to the runtime. The public static
 * fields start as no-argument instances and are filled by initializeFields. That happens at class
 * load when a project instance already exists, and later through initialize. So if the class loads
 * before a project exists, the fields keep their no-argument values until initialize is called.
 * isRegistered and isActivated follow the same pattern: enter a debug context, query the platform,
 * report a message when the answer is negative or a PlatformException occurs, and release the
 * context.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.platform.PlatformException;
import fr.pcsoft.wdjava.platform.WDPlateForme;

public class StateFunctions 
{
  private static final String[] strings = new String[] 
     {
       decode(stringToChars("")),
       decode(stringToChars("")),
       decode(stringToChars("")),
       decode(stringToChars("")),
       decode(stringToChars("")),
       decode(stringToChars("")),
       decode(stringToChars("")),
       decode(stringToChars("")),
       decode(stringToChars("")),
       decode(stringToChars(""))
     };

  public static WDDateHeure    defaultDateTime = new WDDateHeure();
  public static WDBooleen      defaultBoolean = new WDBooleen();
  public static WDEntier4      defaultInteger = new WDEntier4();
  public static WDChaine       defaultText1 = new WDChaine();
  public static WDChaine       defaultText2 = new WDChaine();
  public static WDChaine       platformName = new WDChaine();
  public static WDEntier4      defaultLevel = new WDEntier4();
  
  static 
  {
    // getInstance returning null means no project is loaded yet; the fields are then left as
    // constructed above.
    if (WDProjet.getInstance() != null)
      initializeFields();
    
  }
  

  public static WDBooleen isRegistered(int level) {
	  WDBooleen mbResult = null;
	  
	  WDContexte debug = ContextManager.enter(strings[7], 1);
	  
	  try {
		  // Level 2 triggers a report of the message at strings[1] before the platform is queried;
		  // other levels skip it.
		  if (level == 2) 
        WDErreurManager.report(Messages.format( strings[1], new String[] {  }) );
		  
		  boolean hasLicense = WDPlateForme.isRegistered();
	
			if (!hasLicense) {
				try {
					WDErreurManager.report(debug, Messages.format( strings[8],
							new String[] {  }));
				} finally {
				}
			}
			mbResult = new WDBooleen(hasLicense);

		} catch(PlatformException ex) {
			WDErreurManager.report(debug, ex);
			// On a platform failure the returned boolean comes from the exception's own return
			// value rather than a fixed false.
			mbResult = new WDBooleen(ex.getReturnValue());
		}finally {
			debug.release();
		}

		return mbResult;
  }
  
  public static WDBooleen isActivated(int level) {
	  WDBooleen mbResult = null;
	  
	  WDContexte debug = ContextManager.enter(strings[9], 1);
	  
	  try {
		  if (level == 2) 
        WDErreurManager.report(Messages.format( strings[1], new String[] {  }) );
		  
		  boolean hasLicense = WDPlateForme.isActivated();
	
			if (!hasLicense) {
				try {
					WDErreurManager.report(debug, Messages.format( strings[8],
							new String[] {  }));
				} finally {
				}
			}
			mbResult = new WDBooleen(hasLicense);

		} catch(PlatformException ex) {
			WDErreurManager.report(debug, ex);
			mbResult = new WDBooleen(ex.getReturnValue());
		}finally {
			debug.release();
		}

		return mbResult;
  }
  
  // Resets the global variables.
	public static void initialize() {
    initializeFields();
	}
	
  // Strings shorter than two characters get an extra mask on their first character.
  private static char[] stringToChars(String s)
  {
    // For a one-character string this mask combines with decode's index-0 key, so the character
    // ends up XORed with 0x6C ^ 0x1C = 0x70.
    char[] c = s.toCharArray();
    
    if (c.length == 1)
      c[0] ^= 0x6C;
    
    return c;
  }

  // XOR-decodes the characters in place with a repeating five-key cycle.
  private static String decode(char[] c)
  {
    for (int i = 0, iLen = c.length; iLen > i; ++i)
    {
      switch (i % 5)
      {
        case 0: c[i] ^= 0x1c; break;
        case 1: c[i] ^= 0x70; break;
        case 2: c[i] ^= 0x33; break;
        case 3: c[i] ^= 0x76; break;
        default: c[i] ^= 0x6c;
      }
    }

    return new String(c).intern();
  }

  private final static void initializeFields()
  {
    // defaultDateTime is updated in place, while every other field is replaced with a new object,
    // so references taken earlier see the new date but keep the old value of the others.
    defaultDateTime.setValeur("");
    defaultBoolean = new WDBooleen(true);
    defaultInteger = new WDEntier4(0);
    defaultText1 = new WDChaine("");
    defaultText2 = new WDChaine("");
    platformName = new WDChaine(WDPlateForme.getName());
    defaultLevel= new WDEntier4(1);
  }
}
