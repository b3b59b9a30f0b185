/*
 * Describes a query that returns every row of the LigneEcriture file, eight columns, sorted by
 * DateEcriture with the newest first. initArbre builds the query as a tree of select, from, order
 * by and limit clauses, and getCodeSQL returns the same query as SQL text, so the two must be kept
 * in step. No where clause is built, so the result is not filtered and no parameter is needed.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** Requête Requête_Historique. */
public class GWDRRequete_Historique extends WDDescRequeteWDR
{

	@Override
	public WDDescRequeteWDR.Requete initArbre()
	{
		WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
		select.setType(1);

		// Columns are added in this order, which fixes their zero-based positions: DateEcriture is
		// 0 and IDMouvement is 7. Several column names carry accented letters and must match the
		// SQL text exactly.
		WDDescRequeteWDR.Rubrique rec=new WDDescRequeteWDR.Rubrique();
		rec.setNom("DateEcriture");
		rec.setAlias("DateEcriture");
		rec.setNomFichier("LigneEcriture");
		rec.setAliasFichier("LigneEcriture");
		select.ajouterElement(rec);

		WDDescRequeteWDR.Rubrique rec2=new WDDescRequeteWDR.Rubrique();
		rec2.setNom("IDLigneEcriture");
		rec2.setAlias("IDLigneEcriture");
		rec2.setNomFichier("LigneEcriture");
		rec2.setAliasFichier("LigneEcriture");
		select.ajouterElement(rec2);

		WDDescRequeteWDR.Rubrique rec3=new WDDescRequeteWDR.Rubrique();
		rec3.setNom("LibelléEcriture");
		rec3.setAlias("LibelléEcriture");
		rec3.setNomFichier("LigneEcriture");
		rec3.setAliasFichier("LigneEcriture");
		select.ajouterElement(rec3);

		WDDescRequeteWDR.Rubrique rec4=new WDDescRequeteWDR.Rubrique();
		rec4.setNom("DébitEcriture");
		rec4.setAlias("DébitEcriture");
		rec4.setNomFichier("LigneEcriture");
		rec4.setAliasFichier("LigneEcriture");
		select.ajouterElement(rec4);

		WDDescRequeteWDR.Rubrique rec5=new WDDescRequeteWDR.Rubrique();
		rec5.setNom("CréditEcriture");
		rec5.setAlias("CréditEcriture");
		rec5.setNomFichier("LigneEcriture");
		rec5.setAliasFichier("LigneEcriture");
		select.ajouterElement(rec5);

		WDDescRequeteWDR.Rubrique rec6=new WDDescRequeteWDR.Rubrique();
		rec6.setNom("CompteCrédit");
		rec6.setAlias("CompteCrédit");
		rec6.setNomFichier("LigneEcriture");
		rec6.setAliasFichier("LigneEcriture");
		select.ajouterElement(rec6);

		WDDescRequeteWDR.Rubrique rec7=new WDDescRequeteWDR.Rubrique();
		rec7.setNom("CompteDébit");
		rec7.setAlias("CompteDébit");
		rec7.setNomFichier("LigneEcriture");
		rec7.setAliasFichier("LigneEcriture");
		select.ajouterElement(rec7);

		WDDescRequeteWDR.Rubrique rec8=new WDDescRequeteWDR.Rubrique();
		rec8.setNom("IDMouvement");
		rec8.setAlias("IDMouvement");
		rec8.setNomFichier("LigneEcriture");
		rec8.setAliasFichier("LigneEcriture");
		select.ajouterElement(rec8);

		WDDescRequeteWDR.From from=new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fichier=new WDDescRequeteWDR.Fichier();
		fichier.setNom("LigneEcriture");
		fichier.setAlias("LigneEcriture");
		from.ajouterElement(fichier);

		WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		WDDescRequeteWDR.OrderBy orderBy=new WDDescRequeteWDR.OrderBy();

		WDDescRequeteWDR.Rubrique rec9=new WDDescRequeteWDR.Rubrique();
		rec9.setNom("DateEcriture");
		rec9.setAlias("DateEcriture");
		rec9.setNomFichier("LigneEcriture");
		rec9.setAliasFichier("LigneEcriture");
		// TRI "1" matches the DESC in getCodeSQL, as it does in Liste_Message. INDEX_RUB "0"
		// points at DateEcriture, the first select column, so moving that column means changing
		// this index.
		rec9.ajouterOption(EWDOptionRequete.TRI, "1");
		rec9.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rec9);

		requete.ajouterClause(orderBy);

		// The limit is built with the same type, count and offset values as in the other queries
		// here, and the SQL text has no LIMIT clause.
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
		return " SELECT  LigneEcriture.DateEcriture AS DateEcriture,\t LigneEcriture.IDLigneEcriture AS IDLigneEcriture,\t LigneEcriture.LibelléEcriture AS LibelléEcriture,\t LigneEcriture.DébitEcriture AS DébitEcriture,\t LigneEcriture.CréditEcriture AS CréditEcriture,\t LigneEcriture.CompteCrédit AS CompteCrédit,\t LigneEcriture.CompteDébit AS CompteDébit,\t LigneEcriture.IDMouvement AS IDMouvement  FROM  LigneEcriture  ORDER BY  DateEcriture DESC";
	}

	@Override
	public final String getNomFichier(int num)
	{
		// Only index 0 maps to a file. Other indexes return null, and getAliasFichier follows the
		// same rule.
		String str=null;
		switch(num)
		{
		case 0:
			str="LigneEcriture";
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
			str="LigneEcriture";
			break;
		}
		return str;
	}

	@Override
	public String getNomLogique()
	{
		// The logical name keeps its accent, while the class name drops it.
		return "Requête_Historique";
	}


}
