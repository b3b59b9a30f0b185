/*
 * Describes a query that lists each distinct value of the Type column in the Forfait file, with no
 * filter or sort. initArbre builds the tree of clauses and getCodeSQL returns the matching SQL
 * text.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** Requête TypeService. */
public class GWDRTypeService extends WDDescRequeteWDR
{

	@Override
	public WDDescRequeteWDR.Requete initArbre()
	{
		WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
		// Type 0 here goes with SELECT DISTINCT in the SQL text. The queries in this document that
		// use type 1 have no DISTINCT.
		select.setType(0);

		WDDescRequeteWDR.Rubrique rec=new WDDescRequeteWDR.Rubrique();
		rec.setNom("TYPE");
		rec.setAlias("TYPE");
		rec.setNomFichier("Forfait");
		rec.setAliasFichier("Forfait");
		select.ajouterElement(rec);

		WDDescRequeteWDR.From from=new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fichier=new WDDescRequeteWDR.Fichier();
		fichier.setNom("Forfait");
		fichier.setAlias("Forfait");
		from.ajouterElement(fichier);

		WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		WDDescRequeteWDR.Limit limit=new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

	@Override
	public final String getCodeSQL()
	{
		return " SELECT DISTINCT  Forfait.Type AS Type  FROM  Forfait";
	}

	@Override
	public final String getNomFichier(int num)
	{
		// Index 0 maps to Forfait. Any other index returns null.
		String str=null;
		switch(num)
		{
		case 0:
			str="Forfait";
			break;
		}
		return str;
	}

	@Override
	public final String getAliasFichier(int num)
	{
		String str=null;
		switch(num)
		{
		case 0:
			str="Forfait";
			break;
		}
		return str;
	}

	@Override
	public String getNomLogique()
	{
		return "TypeService";
	}


}
