// Stand-in for the runtime's property names (the ones the app sets or reads).
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
    PROP_PLAN, PROP_URL, PROP_METHODE, PROP_CONTENTTYPE, PROP_CONTENU, PROP_VISIBLE, PROP_SON,
    PROP_VIBRATION, PROP_TITRE, PROP_MESSAGE, PROP_ACTIVEAPPLICATION, PROP_ACTIONCLIC, PROP_SUPPRIMABLE
}
