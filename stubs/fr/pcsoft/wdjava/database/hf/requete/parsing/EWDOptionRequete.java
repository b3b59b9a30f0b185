// Stand-in for the runtime's query-tree option names (sort direction, selected column index).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete {
    TRI, INDEX_RUB
}
