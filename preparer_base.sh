#!/usr/bin/env bash
# Installe MariaDB s'il manque, le démarre, laisse root entrer par TCP sans mot de passe
# et charge le schéma de biblio. Peut être relancé.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mysqladmin ping >/dev/null 2>&1 || service mariadb start
mysql -e "ALTER USER root@localhost IDENTIFIED BY ''"
mysql < src/main/resources/biblio.sql
