-- Base et table que Connexion atteint (jdbc:mysql://localhost:3306/biblio).
CREATE DATABASE IF NOT EXISTS biblio;
USE biblio;
CREATE TABLE IF NOT EXISTS livre (
	numero INT PRIMARY KEY,
	titre VARCHAR(255)
);
