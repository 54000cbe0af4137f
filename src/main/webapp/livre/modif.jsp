<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Modifier un livre</title></head>
<body>
	<h1>Modifier le livre ${param.numero}</h1>
	<c:if test="${erreur != null}"><p>Erreur : <c:out value="${erreur.message}"/></p></c:if>
	<form method="post" action="Livre?action=MODIF">
		<input type="hidden" name="numero" value="${param.numero}">
		<p>Nouveau titre : <input type="text" name="titre"></p>
		<p><input type="submit" value="Modifier"></p>
	</form>
	<p><a href="Livre">Retour à la liste</a></p>
</body>
</html>
