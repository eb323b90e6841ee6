-- Analysis "pocketo": one table per data file (each file is its own database <name>.fic), its items and
-- the indexes of its keys. Declared types give the item types: BIGINT = 8-byte integer (ids), INT = 4-byte
-- integer, INTEGER PRIMARY KEY = automatic id, BOOLEAN, REAL = currency, TEXT = text, MEMO TEXT = memo,
-- DATE TEXT = date "AAAAMMJJ", TIME TEXT = time "HHMM". Text keys browsed in order use COLLATE NOCASE.

CREATE TABLE etablissements (idetablissements BIGINT, etablissement_ch TEXT, typestructure_ch TEXT, select_bo BOOLEAN);
CREATE UNIQUE INDEX etablissements_idetablissements ON etablissements (idetablissements);
CREATE INDEX etablissements_typestructure_ch ON etablissements (typestructure_ch COLLATE NOCASE);
CREATE INDEX etablissements_select_bo ON etablissements (select_bo);

CREATE TABLE accueils (idaccueils BIGINT, accueil_ch TEXT, idetablissements BIGINT, liste_valeurs_ch TEXT,
  selection_multiple_bo BOOLEAN, select_bo BOOLEAN);
CREATE UNIQUE INDEX accueils_idaccueils ON accueils (idaccueils);
CREATE INDEX accueils_idetablissements ON accueils (idetablissements);
CREATE INDEX accueils_select_bo ON accueils (select_bo);

CREATE TABLE valeurlibre (idvaleurlibre INTEGER PRIMARY KEY, valeur_ch TEXT);
CREATE INDEX valeurlibre_valeur_ch ON valeurlibre (valeur_ch);

CREATE TABLE valeurlibre_accueils (idaccueils BIGINT, idvaleurlibre BIGINT);

CREATE TABLE periode (idperiode BIGINT, libelleperiode_ch TEXT, idaccueils BIGINT, debut_da DATE TEXT, fin_da DATE TEXT,
  select_bo BOOLEAN);
CREATE UNIQUE INDEX periode_idperiode ON periode (idperiode);
CREATE INDEX periode_select_bo ON periode (select_bo);

CREATE TABLE groupe_inscription (idgroupe_inscription BIGINT, libellegroupe_ch TEXT, typestructure_ch TEXT,
  idetablissement_ch TEXT, select_bo BOOLEAN);
CREATE INDEX groupe_inscription_select_bo ON groupe_inscription (select_bo);

CREATE TABLE etablissements_groupes (idgroupe_inscription BIGINT, idetablissements BIGINT);

CREATE TABLE rubriqueplanning (idrubriqueplanning BIGINT, libellerubplanning_ch TEXT, accueilsrubrique_ch TEXT,
  couleur_ch TEXT, select_bo BOOLEAN);
CREATE UNIQUE INDEX rubriqueplanning_idrubriqueplanning ON rubriqueplanning (idrubriqueplanning);
CREATE INDEX rubriqueplanning_select_bo ON rubriqueplanning (select_bo);

CREATE TABLE rubriqueplanning_accueils (idaccueils BIGINT, idrubriqueplanning BIGINT);

CREATE TABLE jours_periodes (idperiode BIGINT, date_da DATE TEXT);

CREATE TABLE autorisations (idautorisations BIGINT, autorisation_ch TEXT);

CREATE TABLE ecole (idecole BIGINT, ecole_ch TEXT, select_bo BOOLEAN);
CREATE INDEX ecole_select_bo ON ecole (select_bo);

CREATE TABLE classe_scolaire (idclasse_scolaire BIGINT, classe_ch TEXT, idecole BIGINT, select_bo BOOLEAN);
CREATE INDEX classe_scolaire_select_bo ON classe_scolaire (select_bo);

CREATE TABLE classe_periode (idperiode BIGINT, idclasse_scolaire BIGINT);

CREATE TABLE dossier_inscription (iddossier_inscription BIGINT, typereferent_ch TEXT, numdossier_ch TEXT,
  debutinscription_da DATE TEXT, fininscription_da DATE TEXT, forfait_ch TEXT, idreferent BIGINT, type_structure_ch TEXT,
  idetablissements BIGINT, idaccueils BIGINT, idperiodes_ch TEXT, idclasse_scolaire BIGINT, idgroupes_ch TEXT,
  nomreferent_ch TEXT, idenfants_adherent BIGINT, codeinternereferent_ch TEXT, prenom2_ch TEXT, sexe_ch TEXT,
  depnaissance_ch TEXT, naissance_da DATE TEXT, lieunaissance_ch TEXT, codepostal_ch TEXT, ville_ch TEXT, numsecu_ch TEXT,
  nationalite_ch TEXT, sommeil_me MEMO TEXT, activite_me MEMO TEXT, habitude_me MEMO TEXT, commentaire_me MEMO TEXT,
  chlibre1referent TEXT, chlibre2referent TEXT, chcalc1referent TEXT, chcalc2referent TEXT, tablibre1referent TEXT,
  tablibre2referent TEXT, tablibre3referent TEXT, tablibre4referent TEXT, idfamilles BIGINT, codeinternefamille_ch TEXT,
  civilite_ch TEXT, nomfamille_ch TEXT, numrue_ch TEXT, rue_ch TEXT, rue2_ch TEXT, rue3_ch TEXT, codepostalfamille_ch TEXT,
  villefamille_ch TEXT, telephone_ch TEXT, telephone2_ch TEXT, tel_lr_in INT, tel2_lr_in INT, telecopie_ch TEXT,
  email_ch TEXT, situation_ch TEXT, nbtotalenfants_en INT, nbenfantsacharge_en INT, nompere_ch TEXT, prenompere_ch TEXT,
  autoriteparentalepere_in INT, naissancepere_da DATE TEXT, numruepere_ch TEXT, ruepere_ch TEXT, rue2pere_ch TEXT,
  rue3pere_ch TEXT, codepostalpere_ch TEXT, villepere_ch TEXT, telephonepere_ch TEXT, telephone2pere_ch TEXT,
  telpere_lr_in INT, telpere2_lr_in INT, telecopie_pere_ch TEXT, profpere_ch TEXT, lieutravpere_ch TEXT,
  cptravpere_ch TEXT, villetravpere_ch TEXT, telprofpere_ch TEXT, tel2profpere_ch TEXT, telmobilepere_ch TEXT,
  emailpere_ch TEXT, nommere_ch TEXT, nomjeunefille_ch TEXT, prenommere_ch TEXT, autoriteparentalemere_in INT,
  naissancemere_da DATE TEXT, numruemere_ch TEXT, ruemere_ch TEXT, rue2mere_ch TEXT, rue3mere_ch TEXT,
  codepostalmere_ch TEXT, villemere_ch TEXT, telephonemere_ch TEXT, telephone2mere_ch TEXT, telmere_lr_in INT,
  tel2mere_lr_in INT, telecopiemere_ch TEXT, profmere_ch TEXT, lieutravmere_ch TEXT, cptravmere_ch TEXT,
  villetravmere_ch TEXT, telprofmere_ch TEXT, tel2prof_mere_ch TEXT, telmobilemere_ch TEXT, emailmere_ch TEXT,
  numassurance_ch TEXT, nomassurance_ch TEXT, numallocataire_ch TEXT, allocataire_ch TEXT, chlibre1famille_ch TEXT,
  chlibre2famille_ch TEXT, chcalc1famille_ch TEXT, chcalc2famille_ch TEXT, commentairefamille_me MEMO TEXT,
  tablelibre1famille_ch TEXT, tablelibre2famille_ch TEXT, tablelibre3famille_ch TEXT, tablelibre4famille_ch TEXT,
  secteur_ch TEXT, zone_ch TEXT, regime_ch TEXT, idgroupes_ordre_ch TEXT, solde_ch TEXT, crc TEXT);
CREATE UNIQUE INDEX dossier_inscription_iddossier_inscription ON dossier_inscription (iddossier_inscription);
CREATE INDEX dossier_inscription_nomreferent_ch ON dossier_inscription (nomreferent_ch COLLATE NOCASE);

CREATE TABLE dossier_inscription_groupes (iddossier_inscription BIGINT, idgroupe_inscription BIGINT, ordre_en INT);
CREATE INDEX dossier_inscription_groupes_iddossier_inscription ON dossier_inscription_groupes (iddossier_inscription);

CREATE TABLE dossier_inscription_periode (iddossier_inscription BIGINT, idperiode BIGINT, idaccueils BIGINT,
  idetablissements BIGINT);
CREATE INDEX dossier_inscription_periode_iddossier_inscription ON dossier_inscription_periode (iddossier_inscription);

CREATE TABLE contact_autorise (id_enr BIGINT, idenfants BIGINT, type_ch TEXT, lienfamille_ch TEXT, pere_mere_ch TEXT,
  commentaire_ch TEXT, typepersonne_ch TEXT, nom_ch TEXT, prenom_ch TEXT, rue_ch TEXT, rue2_ch TEXT, rue3_ch TEXT,
  codepostal_ch TEXT, ville_ch TEXT, telephone_ch TEXT, telephone2_ch TEXT, adresseint_ch TEXT, commentaire_me MEMO TEXT,
  crc TEXT);
CREATE UNIQUE INDEX contact_autorise_id_enr ON contact_autorise (id_enr);

CREATE TABLE autorisations_enfants (idautorisations_enfants BIGINT, idenfants BIGINT, idautorisations BIGINT,
  valeur_ch TEXT, commentaire_ch TEXT, crc TEXT);
CREATE UNIQUE INDEX autorisations_enfants_idautorisations_enfants ON autorisations_enfants (idautorisations_enfants);
CREATE INDEX autorisations_enfants_idenfants ON autorisations_enfants (idenfants);

CREATE TABLE presences_absences (idpresences_absences BIGINT, presenceabsence_ch TEXT, date_da DATE TEXT,
  dureereelle_mo REAL, dureearrondie_mo REAL, matin_bo BOOLEAN, apresmidi_bo BOOLEAN, nuit_bo BOOLEAN,
  petitdej_bo BOOLEAN, collation_bo BOOLEAN, repasmidi_bo BOOLEAN, gouter_bo BOOLEAN, repassoir_bo BOOLEAN,
  periscolairematin_bo BOOLEAN, periscolairemidi_bo BOOLEAN, periscolairesoir_bo BOOLEAN, idrubriqueplanning BIGINT,
  iddossier_inscription BIGINT, idfacture BIGINT, idperiode BIGINT, plage1deb_he TIME TEXT, plage2deb_he TIME TEXT,
  plage3deb_he TIME TEXT, plage1fin_he TIME TEXT, plage2fin_he TIME TEXT, plage3fin_he TIME TEXT, previsionnel_bo BOOLEAN,
  notes_me MEMO TEXT, idassistantes BIGINT, absence_non_justifee_bo BOOLEAN, crc TEXT);
CREATE UNIQUE INDEX presences_absences_idpresences_absences ON presences_absences (idpresences_absences);

CREATE TABLE activite (idactivite BIGINT, codeactivite_ch TEXT, libelle_activite_ch TEXT, nbplacemaxi_en INT,
  couleur_en INT, couleur_texte_en INT, prix_mo REAL, automatique_bo BOOLEAN, matin_bo BOOLEAN, apresmidi_bo BOOLEAN,
  debut1_he TIME TEXT, fin1_he TIME TEXT, debut2_he TIME TEXT, fin2_he TIME TEXT, heure_prioritaire_in INT,
  critere_age_bo BOOLEAN, age_mini_en INT, age_maxi_en INT, idetablissements BIGINT, idaccueils BIGINT, idperiode BIGINT,
  idrubriqueplanning BIGINT, crc TEXT);
CREATE UNIQUE INDEX activite_idactivite ON activite (idactivite);

CREATE TABLE jours_activite (idjours_activite BIGINT, date_da DATE TEXT, jour_exclu_bo BOOLEAN, nbplacemaxi_en INT,
  prix_mo REAL, automatique_bo BOOLEAN, matin_bo BOOLEAN, apresmidi_bo BOOLEAN, debut_he TIME TEXT, fin_he TIME TEXT,
  codegroupe_ch TEXT, idrubriqueplanning BIGINT, idbaremes BIGINT, idactivite BIGINT, idperiode BIGINT, crc TEXT);
CREATE UNIQUE INDEX jours_activite_idjours_activite ON jours_activite (idjours_activite);

CREATE TABLE presences_activite (idpresences_activite BIGINT, idpresences_absence BIGINT, date_da DATE TEXT,
  idactivite BIGINT, iddossier_inscription BIGINT, crc TEXT);
CREATE UNIQUE INDEX presences_activite_idpresences_activite ON presences_activite (idpresences_activite);

CREATE TABLE medecins (dossiermedical_medecin_cc TEXT, idenfants BIGINT, medecin_ch TEXT, specialite_ch TEXT,
  telephone_ch TEXT, telephone2_ch TEXT, rue_ch TEXT, rue2_ch TEXT, rue3_ch TEXT, codepostal_ch TEXT, ville_ch TEXT,
  crc TEXT);
CREATE UNIQUE INDEX medecins_dossiermedical_medecin_cc ON medecins (dossiermedical_medecin_cc);

CREATE TABLE vaccins (dossiermedical_vaccins_cc TEXT, idenfants BIGINT, vaccin_ch TEXT, type_ch TEXT,
  derniere_da DATE TEXT, prochaine_da DATE TEXT, crc TEXT);
CREATE UNIQUE INDEX vaccins_dossiermedical_vaccins_cc ON vaccins (dossiermedical_vaccins_cc);

CREATE TABLE medicaments (dossiermedical_medicaments_cc TEXT, idenfants BIGINT, medicament_ch TEXT, debut_da DATE TEXT,
  fin_da DATE TEXT, note_me MEMO TEXT, commentaire_me MEMO TEXT, crc TEXT);
CREATE UNIQUE INDEX medicaments_dossiermedical_medicaments_cc ON medicaments (dossiermedical_medicaments_cc);

CREATE TABLE regimes_alimentaires (dossiermedical_regimes_cc TEXT, idenfants BIGINT, regime_ch TEXT,
  commentaire_me MEMO TEXT, crc TEXT);
CREATE UNIQUE INDEX regimes_alimentaires_dossiermedical_regimes_cc ON regimes_alimentaires (dossiermedical_regimes_cc);

CREATE TABLE antecedents_medicaux (idenfants BIGINT, commentaire_ch TEXT, crc TEXT);
CREATE INDEX antecedents_medicaux_idenfants ON antecedents_medicaux (idenfants);

CREATE TABLE allergies (dossiermedical_allergies_cc TEXT, idenfants BIGINT, allergie_ch TEXT, type_ch TEXT,
  commentaire_me MEMO TEXT, crc TEXT);
CREATE UNIQUE INDEX allergies_dossiermedical_allergies_cc ON allergies (dossiermedical_allergies_cc);

CREATE TABLE maladies (dossiermedical_maladies_cc TEXT, idenfants BIGINT, maladie_ch TEXT, debut_da DATE TEXT,
  fin_da DATE TEXT, observations_me MEMO TEXT, crc TEXT);
CREATE UNIQUE INDEX maladies_dossiermedical_maladies_cc ON maladies (dossiermedical_maladies_cc);

CREATE TABLE pai (idenfants BIGINT, pai_in INT, pai_me MEMO TEXT, crc TEXT);
CREATE INDEX pai_idenfants ON pai (idenfants);

CREATE TABLE pointages (iddossier_inscription BIGINT, date_da DATE TEXT, heure_he TIME TEXT, depart_arrivee_ch TEXT,
  idperiode BIGINT, petitdej_in INT, collation_in INT, repasmidi_in INT, gouter_in INT, repassoir_in INT);
