/*
 * Describes a query that lists the messages from one sender, newest first, reading only the
 * Messages file. The same query is held twice. initArbre builds it as a tree of select, from,
 * where, order by and limit clauses, and getCodeSQL returns it as SQL text, so a change to either
 * must be mirrored in the other. getNomFichier and getAliasFichier expose the single file it
 * reads.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** Requête Liste_Message. */
public class GWDRListe_Message extends WDDescRequeteWDR
{

	@Override
	public WDDescRequeteWDR.Requete initArbre()
	{
		WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
		select.setType(1);

		WDDescRequeteWDR.Rubrique rec=new WDDescRequeteWDR.Rubrique();
		rec.setNom("Origine");
		rec.setAlias("Origine");
		rec.setNomFichier("Messages");
		rec.setAliasFichier("Messages");
		select.ajouterElement(rec);

		WDDescRequeteWDR.Rubrique rec2=new WDDescRequeteWDR.Rubrique();
		rec2.setNom("Lu");
		rec2.setAlias("Lu");
		rec2.setNomFichier("Messages");
		rec2.setAliasFichier("Messages");
		select.ajouterElement(rec2);

		WDDescRequeteWDR.Rubrique rec3=new WDDescRequeteWDR.Rubrique();
		rec3.setNom("ContenuMessage");
		rec3.setAlias("ContenuMessage");
		rec3.setNomFichier("Messages");
		rec3.setAliasFichier("Messages");
		select.ajouterElement(rec3);

		WDDescRequeteWDR.Rubrique rec4=new WDDescRequeteWDR.Rubrique();
		rec4.setNom("DATE");
		rec4.setAlias("DATE");
		rec4.setNomFichier("Messages");
		rec4.setAliasFichier("Messages");
		select.ajouterElement(rec4);

		WDDescRequeteWDR.From from=new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fichier=new WDDescRequeteWDR.Fichier();
		fichier.setNom("Messages");
		fichier.setAlias("Messages");
		from.ajouterElement(fichier);

		WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		// The compared value is not fixed here. The placeholder is filled from the
		// Param_Expediteur parameter element added below, which shows up as {Param_Expediteur#0}
		// in the SQL text.
		WDDescRequeteWDR.Expression expression=new WDDescRequeteWDR.Expression(9, "=", "Messages.Origine = {Param_Expediteur}");
		WDDescRequeteWDR.Rubrique rec5=new WDDescRequeteWDR.Rubrique();
		rec5.setNom("Messages.Origine");
		rec5.setAlias("Origine");
		rec5.setNomFichier("Messages");
		rec5.setAliasFichier("Messages");
		expression.ajouterElement(rec5);

		WDDescRequeteWDR.Parametre parametre=new WDDescRequeteWDR.Parametre();
		parametre.setNom("Param_Expediteur");
		expression.ajouterElement(parametre);

		WDDescRequeteWDR.Where where=new WDDescRequeteWDR.Where();
		where.ajouterElement(expression);

		requete.ajouterClause(where);

		WDDescRequeteWDR.OrderBy orderBy=new WDDescRequeteWDR.OrderBy();

		WDDescRequeteWDR.Rubrique rec6=new WDDescRequeteWDR.Rubrique();
		rec6.setNom("DATE");
		rec6.setAlias("DATE");
		rec6.setNomFichier("Messages");
		rec6.setAliasFichier("Messages");
		// INDEX_RUB gives the zero-based position of DATE in the select list (Origine 0, Lu 1,
		// ContenuMessage 2, DATE 3), so inserting or reordering columns above it means updating
		// this value. TRI "1" goes with the DESC order in getCodeSQL.
		rec6.ajouterOption(EWDOptionRequete.TRI, "1");
		rec6.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		orderBy.ajouterElement(rec6);

		requete.ajouterClause(orderBy);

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
		return " SELECT  Messages.Origine AS Origine,\t Messages.Lu AS Lu,\t Messages.ContenuMessage AS ContenuMessage,\t Messages.Date AS Date  FROM  Messages  WHERE   Messages.Origine = {Param_Expediteur#0}  ORDER BY  Date DESC";
	}

	@Override
	public final String getNomFichier(int num)
	{
		String str=null;
		// Index 0 is the only file. Any other index yields null, and getAliasFichier follows the
		// same rule.
		switch(num)
		{
		case 0:
			str="Messages";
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
			str="Messages";
			break;
		}
		return str;
	}

	@Override
	public String getNomLogique()
	{
		// Logical name of the query, which is not the same as the class name.
		return "Liste_Message";
	}


}
