<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Ajouter un livre</title></head>
<body>
	<h1>Ajouter un livre</h1>
	<c:if test="${erreur != null}"><p>Erreur : <c:out value="${erreur.message}"/></p></c:if>
	<form method="post" action="Livre?action=AJOUT">
		<p>Numéro : <input type="text" name="numero"></p>
		<p>Titre : <input type="text" name="titre"></p>
		<p><input type="submit" value="Ajouter"></p>
	</form>
	<p><a href="Livre">Retour à la liste</a></p>
</body>
</html>
