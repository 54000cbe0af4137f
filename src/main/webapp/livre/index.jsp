<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Livres</title></head>
<body>
	<h1>Liste des livres</h1>
	<c:if test="${erreur != null}"><p>Erreur : <c:out value="${erreur.message}"/></p></c:if>
	<table border="1">
		<tr><th>Numéro</th><th>Titre</th><th></th></tr>
		<c:forEach items="${livres}" var="l">
			<tr><td>${l.numero}</td><td><c:out value="${l.titre}"/></td>
				<td><a href="Livre?action=MODIF&amp;numero=${l.numero}">Modifier</a> <a href="Livre?action=SUPPR&amp;numero=${l.numero}">Supprimer</a></td></tr>
		</c:forEach>
	</table>
	<p><a href="Livre?action=AJOUT">Ajouter un livre</a></p>
</body>
</html>
