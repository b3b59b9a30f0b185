CREATE TABLE IF NOT EXISTS Client (IDClient INTEGER PRIMARY KEY, TelPortable TEXT, MotDePasse TEXT);
CREATE TABLE IF NOT EXISTS LigneEcriture (IDLigneEcriture INTEGER, IDMouvement TEXT, DateEcriture TEXT, CompteDébit TEXT, CompteCrédit TEXT, LibelléEcriture TEXT, DébitEcriture TEXT, CréditEcriture TEXT, Valider INTEGER);
CREATE INDEX IF NOT EXISTS LigneEcriture_IDMouvement ON LigneEcriture (IDMouvement);
CREATE TABLE IF NOT EXISTS Messages (IDMessages INTEGER UNIQUE, ContenuMessage TEXT, Origine TEXT, Date TEXT, Lu INTEGER);
CREATE TABLE IF NOT EXISTS Forfait (IDForfait INTEGER PRIMARY KEY, Nom TEXT, Type TEXT, CodeUSSD TEXT);
CREATE TABLE IF NOT EXISTS Notes (Matricule TEXT, Discipline TEXT, Note TEXT, NomPrenom TEXT);
