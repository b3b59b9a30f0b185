/*
 * Describes a query that returns the Matricule, Discipline, Note and NomPrenom columns of the
 * Notes rows whose Matricule equals the ParamMatricule parameter. initArbre builds it as a tree of
 * select, from, where and limit clauses, and getCodeSQL returns the same query as SQL text, so the
 * two must be kept in step.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** Requête Requête_Notes. */
public class GWDRRequete_Notes extends WDDescRequeteWDR
{

	@Override
	public WDDescRequeteWDR.Requete initArbre()
	{
		WDDescRequeteWDR.Select select=new WDDescRequeteWDR.Select();
		select.setType(1);

		WDDescRequeteWDR.Rubrique rec=new WDDescRequeteWDR.Rubrique();
		rec.setNom("Matricule");
		rec.setAlias("Matricule");
		rec.setNomFichier("Notes");
		rec.setAliasFichier("Notes");
		select.ajouterElement(rec);

		WDDescRequeteWDR.Rubrique rec2=new WDDescRequeteWDR.Rubrique();
		rec2.setNom("Discipline");
		rec2.setAlias("Discipline");
		rec2.setNomFichier("Notes");
		rec2.setAliasFichier("Notes");
		select.ajouterElement(rec2);

		WDDescRequeteWDR.Rubrique rec3=new WDDescRequeteWDR.Rubrique();
		rec3.setNom("Note");
		rec3.setAlias("Note");
		rec3.setNomFichier("Notes");
		rec3.setAliasFichier("Notes");
		select.ajouterElement(rec3);

		WDDescRequeteWDR.Rubrique rec4=new WDDescRequeteWDR.Rubrique();
		rec4.setNom("NomPrenom");
		rec4.setAlias("NomPrenom");
		rec4.setNomFichier("Notes");
		rec4.setAliasFichier("Notes");
		select.ajouterElement(rec4);

		WDDescRequeteWDR.From from=new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fichier=new WDDescRequeteWDR.Fichier();
		fichier.setNom("Notes");
		fichier.setAlias("Notes");
		from.ajouterElement(fichier);

		// No order by clause is built here or in the SQL text, so this query does not set the
		// order of the returned rows.
		WDDescRequeteWDR.Requete requete=new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		// The expression text names the placeholder {ParamMatricule}. The parameter element added
		// below carries the same name, and the SQL text refers to it as {ParamMatricule#0}, so
		// renaming the parameter means changing all three.
		WDDescRequeteWDR.Expression expression=new WDDescRequeteWDR.Expression(9, "=", "Notes.Matricule = {ParamMatricule}");
		WDDescRequeteWDR.Rubrique rec5=new WDDescRequeteWDR.Rubrique();
		rec5.setNom("Notes.Matricule");
		rec5.setAlias("Matricule");
		rec5.setNomFichier("Notes");
		rec5.setAliasFichier("Notes");
		expression.ajouterElement(rec5);

		WDDescRequeteWDR.Parametre parametre=new WDDescRequeteWDR.Parametre();
		parametre.setNom("ParamMatricule");
		expression.ajouterElement(parametre);

		WDDescRequeteWDR.Where where=new WDDescRequeteWDR.Where();
		where.ajouterElement(expression);

		requete.ajouterClause(where);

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
		return " SELECT  Notes.Matricule AS Matricule,\t Notes.Discipline AS Discipline,\t Notes.Note AS Note,\t Notes.NomPrenom AS NomPrenom  FROM  Notes  WHERE   Notes.Matricule = {ParamMatricule#0}";
	}

	@Override
	public final String getNomFichier(int num)
	{
		// Index 0 is the only file the query reads. Any other index gives null, here and in
		// getAliasFichier.
		String str=null;
		switch(num)
		{
		case 0:
			str="Notes";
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
			str="Notes";
			break;
		}
		return str;
	}

	@Override
	public String getNomLogique()
	{
		return "Requête_Notes";
	}


}
